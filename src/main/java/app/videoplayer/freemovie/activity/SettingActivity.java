/*
 * Settings screen. On first creation it places SettingFragment through the support fragment
 * manager and SettingsFragment through the framework fragment manager, each in its own container.
 * After a restore the managers bring back their own fragments, so nothing is added twice. A colour
 * chosen in the colour chooser is saved as the primary colour for the current theme name, then the
 * activity is recreated.
 */
package app.videoplayer.freemovie.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.fragment.SettingFragment;
import app.videoplayer.freemovie.fragment.SettingsFragment;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;

import com.afollestad.appthemeengine.g;
import com.afollestad.materialdialogs.color.ColorChooserDialog;

/**
 * Settings: a bar with the dark theme switch (SettingFragment) over the preference screen
 * (SettingsFragment). A colour picked in its chooser becomes the primary colour of the theme.
 */
public class SettingActivity extends BaseMusicActivity implements ColorChooserDialog.ColorCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.setting_bar, new SettingFragment()).commit();
            // Two different managers are used, so each fragment has to stay with the manager that
            // added it.
            getFragmentManager().beginTransaction().replace(R.id.setting_container, new SettingsFragment()).commit();
        }
    }

    @Override
    public void onColorSelection(@NonNull ColorChooserDialog dialog, int selectedColor) {
        g.setPrimaryColor(this, MusicHelper.getThemeName(this), selectedColor);
        // recreate reruns onCreate, where BaseMusicActivity reads the theme and primary colour
        // again.
        recreate();
    }

    @Override
    public void onColorChooserDismissed(@NonNull ColorChooserDialog dialog) {
    }
}
