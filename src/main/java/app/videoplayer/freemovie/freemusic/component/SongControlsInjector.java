/*
 * Contract for injecting the dependencies of a SongControlsFragment through one method.
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.ui.fragment.SongControlsFragment;

public interface SongControlsInjector {
    void injectSongControlsFragment(SongControlsFragment songControlsFragment);
}
