package app.videoplayer.freemovie.freemusic.ui.activity;

import android.support.v4.app.FragmentTransaction;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.freemusic.ui.fragment.MusicFoldersFragment;

final class NavigateFoldersRunnable implements Runnable {
    private MusicMainActivity activity;

    NavigateFoldersRunnable(MusicMainActivity musicMainActivity) {
        this.activity = musicMainActivity;
    }

    @Override
    public final void run() {
        this.activity.navigationView.getMenu().findItem(R.id.nav_folders).setChecked(true);
        MusicFoldersFragment fragment = new MusicFoldersFragment();
        FragmentTransaction ft = this.activity.getSupportFragmentManager().beginTransaction();
        // The container must already hold a fragment. The hide and the replace go in one
        // transaction.
        ft.hide(this.activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        // This runs after a delay, so it may come after the activity has saved its state, where a
        // plain commit would throw.
        ft.replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
    }
}
