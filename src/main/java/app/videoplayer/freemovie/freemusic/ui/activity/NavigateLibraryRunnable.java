/*
 * Checks the Library drawer item and shows MusicMainFragment in its navigate_all_song mode in the
 * fragment container.
 */
package app.videoplayer.freemovie.freemusic.ui.activity;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.freemusic.ui.fragment.MusicMainFragment;

final class NavigateLibraryRunnable implements Runnable {
    private MusicMainActivity activity;

    NavigateLibraryRunnable(MusicMainActivity musicMainActivity) {
        this.activity = musicMainActivity;
    }

    @Override
    public final void run() {
        this.activity.navigationView.getMenu().findItem(R.id.nav_library).setChecked(true);
        // Allows state loss because this also runs 350 ms after a drawer tap, possibly after the
        // activity has saved its state.
        this.activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, MusicMainFragment.newInstance("navigate_all_song")).commitAllowingStateLoss();
    }
}
