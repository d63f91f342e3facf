/*
 * Stand-in for App Theme Engine's configuration (com.afollestad.appthemeengine), which no registry
 * serves, under the short names the app calls. It keeps a primary colour and an accent per theme
 * key ("light_theme", "dark_theme") in preferences.
 */
package com.afollestad.appthemeengine;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.ColorInt;

public final class g {

    private static final String PRIMARY = "primary_color";
    private static final String ACCENT = "accent_color";
    private static final String CHANGED = "changed";

    private g() {
    }

    private static SharedPreferences prefs(Context context, String key) {
        return context.getSharedPreferences("ate_" + key, Context.MODE_PRIVATE);
    }

    private static boolean dark(String key) {
        return "dark_theme".equals(key);
    }

    /** The primary colour of the theme key. */
    @ColorInt
    public static int c(Context context, String key) {
        return prefs(context, key).getInt(PRIMARY, dark(key) ? 0xFF37474F : 0xFF3F51B5);
    }

    /** The dark primary colour: the primary colour, darker. */
    @ColorInt
    public static int d(Context context, String key) {
        return com.afollestad.appthemeengine.c.a.b(c(context, key), 0.8f);
    }

    /** The accent colour of the theme key. */
    @ColorInt
    public static int e(Context context, String key) {
        return prefs(context, key).getInt(ACCENT, dark(key) ? 0xFF80CBC4 : 0xFFFF4081);
    }

    /** The accent colour, as drawn on the dark theme. */
    @ColorInt
    public static int i(Context context, String key) {
        return e(context, key);
    }

    /** Records that the theme of the key changed. */
    public static void a(Context context, String key) {
        prefs(context, key).edit().putLong(CHANGED, System.currentTimeMillis()).apply();
    }

    public static void setPrimaryColor(Context context, String key, @ColorInt int color) {
        prefs(context, key).edit().putInt(PRIMARY, color).apply();
        a(context, key);
    }
}
