/*
 * Replaces the fragment container with an album detail fragment built from the launch intent's
 * album_id and album_name extras.
 */
package app.videoplayer.freemovie.freemusic.ui.activity;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.freemusic.ui.fragment.AlbumInfoDetailFragment;

final class NavigateAlbumRunnable implements Runnable {
    private MusicMainActivity activity;

    NavigateAlbumRunnable(MusicMainActivity musicMainActivity) {
        this.activity = musicMainActivity;
    }

    @Override
    public final void run() {
        // getExtras is null when the intent has no extras; a missing album_id reads as 0. A plain
        // commit is enough, since this runs only from onCreate.
        this.activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, AlbumInfoDetailFragment.newInstance(this.activity.getIntent().getExtras().getLong("album_id"), this.activity.getIntent().getExtras().getString("album_name"), false, null)).commit();
    }
}
