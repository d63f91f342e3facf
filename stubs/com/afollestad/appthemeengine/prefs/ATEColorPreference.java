/*
 * Stand-in for App Theme Engine's colour preference (com.afollestad.appthemeengine), which no
 * registry serves, under the short names the app calls.
 */
package com.afollestad.appthemeengine.prefs;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** A preference row that shows a colour as a round swatch. */
public class ATEColorPreference extends Preference {

    private int color;
    private int border;

    public ATEColorPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows color, ringed with border. */
    public void a(int color, int border) {
        this.color = color;
        this.border = border;
        notifyChanged();
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        ViewGroup frame = (ViewGroup) view.findViewById(android.R.id.widget_frame);
        if (frame == null) {
            return;
        }
        float density = getContext().getResources().getDisplayMetrics().density;
        GradientDrawable swatch = new GradientDrawable();
        swatch.setShape(GradientDrawable.OVAL);
        swatch.setColor(color);
        swatch.setStroke(Math.round(2 * density), border);
        View swatchView = new View(getContext());
        swatchView.setBackground(swatch);
        int size = Math.round(32 * density);
        frame.removeAllViews();
        frame.addView(swatchView, new ViewGroup.LayoutParams(size, size));
        frame.setVisibility(View.VISIBLE);
    }
}
