/*
 * Stand-in for App Theme Engine's apply(View, key) (com.afollestad.appthemeengine), which no
 * registry serves, under the short name the app calls.
 */
package com.afollestad.appthemeengine;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

public final class a_2 {

    private a_2() {
    }

    /** Gives each Toolbar in the view tree the primary colour of the theme key. */
    public static void a(View view, String key) {
        if (view instanceof Toolbar) {
            view.setBackgroundColor(g.c(view.getContext(), key));
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                a(group.getChildAt(i), key);
            }
        }
    }
}
