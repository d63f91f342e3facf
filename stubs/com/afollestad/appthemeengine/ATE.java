/*
 * Stand-in for App Theme Engine's ATE entry point (com.afollestad.appthemeengine), which no
 * registry serves: the one member the app calls.
 */
package com.afollestad.appthemeengine;

import android.support.v4.app.Fragment;

public final class ATE {

    private ATE() {
    }

    /** Themes the fragment's view, once it has one. */
    public static void apply(Fragment fragment, String key) {
        if (fragment.getView() != null) {
            a_2.a(fragment.getView(), key);
        }
    }
}
