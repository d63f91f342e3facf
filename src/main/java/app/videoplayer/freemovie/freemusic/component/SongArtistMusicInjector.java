/*
 * Contract for injecting the dependencies of a SongArtistMusicFragment through one method.
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.ui.fragment.SongArtistMusicFragment;

public interface SongArtistMusicInjector {
    void injectSongArtistMusicFragment(SongArtistMusicFragment songArtistMusicFragment);
}
