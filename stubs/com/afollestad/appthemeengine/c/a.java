/*
 * Stand-in for App Theme Engine's colour utilities (com.afollestad.appthemeengine), which no
 * registry serves, under the short names the app calls.
 */
package com.afollestad.appthemeengine.c;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.AttrRes;
import android.support.annotation.ColorInt;
import android.view.View;

public final class a {

    private a() {
    }

    /** The colour with its alpha scaled by factor. */
    @ColorInt
    public static int a(@ColorInt int color, float factor) {
        int alpha = Math.round(Color.alpha(color) * factor);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /** Whether dark text reads best on the colour. */
    public static boolean a(@ColorInt int color) {
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return darkness < 0.5;
    }

    /** The colour the theme gives the attribute, or fallback. */
    @ColorInt
    public static int a(Context context, @AttrRes int attr, int fallback) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, fallback);
        } finally {
            a.recycle();
        }
    }

    public static void a(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /** The colour with its brightness multiplied by by. */
    @ColorInt
    public static int b(@ColorInt int color, float by) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = Math.min(1f, hsv[2] * by);
        return Color.HSVToColor(Color.alpha(color), hsv);
    }
}
