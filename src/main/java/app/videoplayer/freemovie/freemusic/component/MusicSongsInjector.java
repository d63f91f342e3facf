/*
 * Contract for injecting a MusicSongsFragment; MusicSongsComponent implements it.
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.ui.fragment.MusicSongsFragment;

public interface MusicSongsInjector {
    void injectMusicSongsFragment(MusicSongsFragment musicSongsFragment);
}
