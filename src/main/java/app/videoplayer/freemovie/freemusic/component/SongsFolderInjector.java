/*
 * Contract for injecting the dependencies of a SongsFolderFragment through one method.
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.ui.fragment.SongsFolderFragment;

public interface SongsFolderInjector {
    void injectSongsFolderFragment(SongsFolderFragment songsFolderFragment);
}
