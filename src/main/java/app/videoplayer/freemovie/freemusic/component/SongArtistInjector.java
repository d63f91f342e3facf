/*
 * Contract for injecting a SongArtistFragment; SongArtistComponent implements it.
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.ui.fragment.SongArtistFragment;

public interface SongArtistInjector {
    void injectSongArtistFragment(SongArtistFragment songArtistFragment);
}
