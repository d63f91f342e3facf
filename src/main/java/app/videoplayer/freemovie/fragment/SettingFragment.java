/*
 * Inflates the settings layout, sets its dark-theme switch from the stored theme name, and hands
 * later flips of the switch to ThemeSwitchListener.
 */
package app.videoplayer.freemovie.fragment;

import android.view.View;
import android.widget.CompoundButton;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;

/**
 * The settings bar: its switch turns the dark theme on or off.
 */
public class SettingFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initViews(View rootView) {
        CompoundButton darkSwitch = (CompoundButton) rootView.findViewById(R.id.switch_dark_theme);
        // On only when the stored theme name is exactly "dark_theme"; any other name leaves the
        // switch off.
        darkSwitch.setChecked(MusicHelper.getThemeName(getContext()).equals("dark_theme"));
        darkSwitch.setOnCheckedChangeListener(new ThemeSwitchListener(this));
    }
}
