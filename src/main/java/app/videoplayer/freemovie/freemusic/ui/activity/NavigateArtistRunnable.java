/*
 * Replaces the fragment container with an artist detail fragment built from the launch intent's
 * artist_id and artist_name extras.
 */
package app.videoplayer.freemovie.freemusic.ui.activity;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.freemusic.ui.fragment.SongArtistDetailFragment;

final class NavigateArtistRunnable implements Runnable {
    private MusicMainActivity activity;

    NavigateArtistRunnable(MusicMainActivity musicMainActivity) {
        this.activity = musicMainActivity;
    }

    @Override
    public final void run() {
        // getExtras is null when the intent has no extras; a missing artist_id reads as 0. A plain
        // commit is enough, since this runs only from onCreate.
        this.activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, SongArtistDetailFragment.newInstance(this.activity.getIntent().getExtras().getLong("artist_id"), this.activity.getIntent().getExtras().getString("artist_name"), false, null)).commit();
    }
}
