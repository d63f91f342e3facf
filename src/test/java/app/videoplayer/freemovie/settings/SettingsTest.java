/*
 * Robolectric tests that drive the settings screen as a user would and read the outcome back
 * through MusicHelper and other screens. The first test clicks the primary-colour preference,
 * answers the colour dialog through its host activity's ColorCallback, then starts MainActivity to
 * see that colour on its title bar. The second flips the theme twice, first with the dark-theme
 * switch and then with the preference. After each flip it checks the stored theme name and the
 * colorPrimary that the activity's current theme resolves.
 */
package app.videoplayer.freemovie.settings;

import android.Manifest;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.support.v7.widget.SwitchCompat;
import android.util.TypedValue;

import com.afollestad.materialdialogs.color.ColorChooserDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.activity.MainActivity;
import app.videoplayer.freemovie.activity.SettingActivity;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;
import mediastore.MediaStoreProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings: the picked primary colour reaches the screens, and the dark theme switches. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void pickedColourBecomesThePrimaryColourOfTheFoldersPage() {
        // setupActivity runs the whole lifecycle, so the preference fragment is attached before
        // preferences() looks it up.
        SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
        Preference colour = preferences(settings).findPreference("primary_color");
        // The listener is called directly, so the preference must have an
        // OnPreferenceClickListener set.
        colour.getOnPreferenceClickListener().onPreferenceClick(colour);
        // The dialog is shown by a fragment transaction, which only commits once the main looper
        // runs its queued tasks.
        shadowOf(Looper.getMainLooper()).idle();
        ColorChooserDialog chooser = ColorChooserDialog.findVisible(settings.getSupportFragmentManager(),
                ColorChooserDialog.TAG_PRIMARY);
        ((ColorChooserDialog.ColorCallback) chooser.getActivity()).onColorSelection(chooser, Color.RED);
        assertEquals(Color.RED, MusicHelper.getPrimaryColor(settings));

        // MainActivity needs both storage permissions and the media provider before it starts, and
        // the colour stored by the settings screen must carry over into it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        // The title bar background must be a ColorDrawable, or the cast throws ClassCastException.
        assertEquals(Color.RED, ((ColorDrawable) home.findViewById(R.id.rl_title).getBackground()).getColor());
    }

    @Test
    public void darkThemeSwitchAndPreferenceFlipTheThemeKeyAndTheTheme() {
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        // A fresh settings screen starts on the light theme, which is the baseline the switch
        // flips.
        assertEquals("light_theme", MusicHelper.getThemeName(controller.get()));
        SwitchCompat darkSwitch = (SwitchCompat) controller.get().findViewById(R.id.switch_dark_theme);
        darkSwitch.setPressed(true);
        darkSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("dark_theme", MusicHelper.getThemeName(controller.get()));
        // This reads the theme applied to the activity, not only the stored key, so the dark theme
        // must actually be in effect.
        assertEquals(0xFF37474F, primaryOfTheme(controller.get()));
        assertTrue(((SwitchCompat) controller.get().findViewById(R.id.switch_dark_theme)).isChecked());

        Preference dark = preferences(controller.get()).findPreference("dark_theme");
        // The second flip goes through the preference, so the switch and the preference must both
        // toggle the same stored key.
        dark.performClick(preferences(controller.get()).getPreferenceScreen());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("light_theme", MusicHelper.getThemeName(controller.get()));
        assertEquals(Color.parseColor("#3F51B5"), primaryOfTheme(controller.get()));
    }

    private static PreferenceFragment preferences(SettingActivity activity) {
        // Finds the settings fragment by its container id and casts it, so the container must hold
        // a PreferenceFragment.
        return (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.setting_container);
    }

    private static int primaryOfTheme(SettingActivity activity) {
        TypedValue value = new TypedValue();
        // With resolveRefs set to true, references are followed, so data holds the final colour
        // value rather than a resource id.
        activity.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        return value.data;
    }
}
