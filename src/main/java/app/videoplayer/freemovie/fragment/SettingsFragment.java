/*
 * Settings screen built from R.xml.preferences on the framework PreferenceFragment. onCreate
 * initialises ThemePreferences and registers this fragment as a shared-preference listener, whose
 * callback does nothing. After the view exists, onViewCreated reads the theme name from the host
 * and passes the value g.c returns for it to the primary_color preference. It then attaches
 * PrimaryColorClickListener and DarkThemeChangeListener and passes the view and key to a_2.a.
 */
package app.videoplayer.freemovie.fragment;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.support.annotation.Nullable;
import android.view.View;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;
import app.videoplayer.freemovie.freemusic.util.ThemePreferences;
import app.videoplayer.freemovie.activity.BaseMusicActivity;

import com.afollestad.appthemeengine.a_2;
import com.afollestad.appthemeengine.g;
import com.afollestad.appthemeengine.prefs.ATEColorPreference;

public final class SettingsFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Package-private and set in onViewCreated. PrimaryColorClickListener reads it, so it is null
     * until the view has been created.
     */
    String themeKey;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
        ThemePreferences.init(getActivity());
        ThemePreferences.registerListener(this);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Casts the host to BaseMusicActivity, so the settings activity must extend it.
        themeKey = MusicHelper.getThemeName((BaseMusicActivity) getActivity());
        int primaryColor = g.c(getActivity(), themeKey);
        // The preference keyed primary_color in the XML must be an ATEColorPreference, or this
        // cast fails.
        ATEColorPreference primaryColorPreference = (ATEColorPreference) findPreference("primary_color");
        primaryColorPreference.a(primaryColor, Color.BLACK);
        primaryColorPreference.setOnPreferenceClickListener(new PrimaryColorClickListener(this));
        findPreference("dark_theme").setOnPreferenceChangeListener(new DarkThemeChangeListener(this));
        a_2.a(view, themeKey);
    }


}
