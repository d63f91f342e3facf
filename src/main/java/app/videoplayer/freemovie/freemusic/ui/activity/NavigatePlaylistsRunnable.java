package app.videoplayer.freemovie.freemusic.ui.activity;

import android.support.v4.app.FragmentTransaction;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.freemusic.ui.fragment.MusicPlaylistFragment;

final class NavigatePlaylistsRunnable implements Runnable {
    private MusicMainActivity activity;

    NavigatePlaylistsRunnable(MusicMainActivity musicMainActivity) {
        this.activity = musicMainActivity;
    }

    @Override
    public final void run() {
        this.activity.navigationView.getMenu().findItem(R.id.nav_playlists).setChecked(true);
        MusicPlaylistFragment fragment = new MusicPlaylistFragment();
        FragmentTransaction ft = this.activity.getSupportFragmentManager().beginTransaction();
        // The container must already hold a fragment. The hide and the replace go in one
        // transaction.
        ft.hide(this.activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        // This runs after a delay, so it may come after the activity has saved its state, where a
        // plain commit would throw.
        ft.replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
    }
}
