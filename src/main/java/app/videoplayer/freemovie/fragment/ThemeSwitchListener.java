/*
 * Check-change handler for a theme switch in SettingFragment. When the user flips it, it stores
 * the new state in the default shared preferences under "dark_theme", calls g.a with the
 * "light_theme" and "dark_theme" keys, and recreates the activity.
 */
package app.videoplayer.freemovie.fragment;

import android.preference.PreferenceManager;
import android.widget.CompoundButton;

import com.afollestad.appthemeengine.g;

final class ThemeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private SettingFragment fragment;

    ThemeSwitchListener(SettingFragment pFragment) {
        fragment = pFragment;
    }


    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isPressed filters out changes made in code, such as setting the switch's initial state,
        // so only a user's touch writes the preference and recreates.
        if (buttonView.isPressed()) {
            // commit writes synchronously, so the value is saved before recreate runs.
            PreferenceManager.getDefaultSharedPreferences(fragment.getActivity()).edit().putBoolean("dark_theme", isChecked).commit();
            g.a(fragment.getActivity(), "light_theme");
            g.a(fragment.getActivity(), "dark_theme");
            fragment.getActivity().recreate();
        }
    }
}
