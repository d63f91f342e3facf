/*
 * Click handler for the primary_color preference. It opens a ColorChooserDialog titled with the
 * primary_color string, preselecting the value g.c returns for the activity and the fragment's
 * themeKey.
 */
package app.videoplayer.freemovie.fragment;

import android.preference.Preference;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.activity.SettingActivity;

import com.afollestad.appthemeengine.g;
import com.afollestad.materialdialogs.color.ColorChooserDialog;

final class PrimaryColorClickListener implements Preference.OnPreferenceClickListener {
    private SettingsFragment fragment;

    PrimaryColorClickListener(SettingsFragment pFragment) {
        fragment = pFragment;
    }


    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // The host is cast to SettingActivity both for the builder and for show, so
        // SettingsFragment must be hosted there. themeKey comes from
        // SettingsFragment.onViewCreated.
        new ColorChooserDialog.Builder((SettingActivity) fragment.getActivity(), R.string.primary_color)
                .preselect(g.c(fragment.getActivity(), fragment.themeKey)).show((SettingActivity) fragment.getActivity());
        return true;
    }
}
