/*
 * Stand-in for App Theme Engine's activity theme customizer (com.afollestad.appthemeengine), which
 * no registry serves, under the short names the app calls.
 */
package com.afollestad.appthemeengine.a;

import android.support.annotation.StyleRes;

/** An activity that picks its own theme style. */
public interface a {

    @StyleRes
    int c();
}
