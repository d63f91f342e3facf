/*
 * Contract for injecting the dependencies of a MusicPlaylistFragment through one method.
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.ui.fragment.MusicPlaylistFragment;

public interface MusicPlaylistInjector {
    void injectMusicPlaylistFragment(MusicPlaylistFragment musicPlaylistFragment);
}
