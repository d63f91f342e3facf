/*
 * Declares two injection points, one for SongArtistDetailFragment and one for
 * SongArtistDetailView; SongArtistDetailComponent serves both from a single set of providers.
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.ui.fragment.SongArtistDetailFragment;
import app.videoplayer.freemovie.freemusic.ui.view.SongArtistDetailView;

public interface SongArtistDetailInjector {
    void injectSongArtistDetailFragment(SongArtistDetailFragment songArtistDetailFragment);

    void injectSongArtistDetailView(SongArtistDetailView songArtistDetailView);
}
