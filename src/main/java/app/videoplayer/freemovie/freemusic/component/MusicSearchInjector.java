/*
 * Contract for injecting a MusicSearchFragment; MusicSearchComponent implements it.
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.ui.fragment.MusicSearchFragment;

public interface MusicSearchInjector {
    void injectMusicSearchFragment(MusicSearchFragment musicSearchFragment);
}
