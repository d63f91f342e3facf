/*
 * On every change to the fragment back stack, finds the fragment now in the activity's
 * fragment_container and calls its onResume directly.
 */
package app.videoplayer.freemovie.freemusic.ui.activity;

import android.support.v4.app.FragmentManager.OnBackStackChangedListener;

import app.videoplayer.freemovie.R;

final class BackStackListener implements OnBackStackChangedListener {
    private MusicMainActivity activity;

    BackStackListener(MusicMainActivity musicMainActivity) {
        this.activity = musicMainActivity;
    }

    @Override
    public final void onBackStackChanged() {
        // Needs a fragment in the container, since findFragmentById returns null when it is empty.
        this.activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).onResume();
    }
}
