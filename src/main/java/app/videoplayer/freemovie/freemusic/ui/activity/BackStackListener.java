package app.videoplayer.freemovie.freemusic.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager.OnBackStackChangedListener;

import app.videoplayer.freemovie.R;

/**
 * After each back-stack change, resumes the fragment now in fragment_container so it can refresh.
 */
final class BackStackListener implements OnBackStackChangedListener {
    private MusicMainActivity activity;

    BackStackListener(MusicMainActivity musicMainActivity) {
        this.activity = musicMainActivity;
    }

    @Override
    public final void onBackStackChanged() {
        Fragment fragment = this.activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment != null) {
            fragment.onResume();
        }
    }
}
