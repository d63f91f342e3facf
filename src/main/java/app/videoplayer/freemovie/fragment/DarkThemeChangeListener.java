/*
 * Change handler for the dark_theme preference in SettingsFragment. On any change it calls g.a
 * with the activity for the "light_theme" and "dark_theme" keys, then recreates the activity.
 */
package app.videoplayer.freemovie.fragment;

import android.preference.Preference;

import com.afollestad.appthemeengine.g;

final class DarkThemeChangeListener implements Preference.OnPreferenceChangeListener {
    private SettingsFragment fragment;

    DarkThemeChangeListener(SettingsFragment pFragment) {
        fragment = pFragment;
    }


    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        g.a(fragment.getActivity(), "light_theme");
        g.a(fragment.getActivity(), "dark_theme");
        fragment.getActivity().recreate();
        // Returning true lets the preference store its new value.
        return true;
    }
}
