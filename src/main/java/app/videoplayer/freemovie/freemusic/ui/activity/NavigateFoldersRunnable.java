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
        // A plain commit throws if the activity has already saved its state.
        ft.replace(R.id.fragment_container, fragment).commit();
    }
}
