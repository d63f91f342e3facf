/*
 * Starts SettingActivity from the music activity without finishing it; it runs from the drawer's
 * settings item, 350 ms after the tap.
 */
package app.videoplayer.freemovie.freemusic.ui.activity;

import android.content.Intent;

import app.videoplayer.freemovie.activity.SettingActivity;

final class OpenSettingsRunnable implements Runnable {
    private MusicMainActivity activity;

    OpenSettingsRunnable(MusicMainActivity musicMainActivity) {
        this.activity = musicMainActivity;
    }

    @Override
    public final void run() {
        Intent settingIntent = new Intent(this.activity, SettingActivity.class);
        this.activity.startActivity(settingIntent);
    }
}
