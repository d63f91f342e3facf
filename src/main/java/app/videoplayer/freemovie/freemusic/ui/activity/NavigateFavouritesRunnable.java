package app.videoplayer.freemovie.freemusic.ui.activity;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.freemusic.ui.fragment.MusicMainFragment;

final class NavigateFavouritesRunnable implements Runnable {
    private MusicMainActivity activity;

    NavigateFavouritesRunnable(MusicMainActivity musicMainActivity) {
        this.activity = musicMainActivity;
    }

    @Override
    public final void run() {
        this.activity.navigationView.getMenu().findItem(R.id.nav_favourate).setChecked(true);
        // Favourites reuse MusicMainFragment with "navigate_playlist_favourate". This runs after a
        // delay, so it may come after the state is saved, where a plain commit would throw.
        this.activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, MusicMainFragment.newInstance("navigate_playlist_favourate")).commitAllowingStateLoss();
    }
}
