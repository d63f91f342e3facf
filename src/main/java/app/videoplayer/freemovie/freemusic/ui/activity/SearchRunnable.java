package app.videoplayer.freemovie.freemusic.ui.activity;

import android.support.v4.app.FragmentManager;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.freemusic.ui.fragment.MusicSearchFragment;

/**
 * Opens the search over the current screen, which back (or collapsing the search) shows again.
 */
final class SearchRunnable implements Runnable {
    private MusicMainActivity activity;

    SearchRunnable(MusicMainActivity musicMainActivity) {
        this.activity = musicMainActivity;
    }

    @Override
    public final void run() {
        FragmentManager fm = this.activity.getSupportFragmentManager();
        fm.beginTransaction().hide(fm.findFragmentById(R.id.fragment_container))
                .add(R.id.fragment_container, new MusicSearchFragment()).addToBackStack(null).commit();
    }
}
