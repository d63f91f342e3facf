/*
 * Contract for injecting the dependencies of a MusicFoldersFragment through one method.
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.ui.fragment.MusicFoldersFragment;

public interface MusicFoldersInjector {
    void injectMusicFoldersFragment(MusicFoldersFragment musicFoldersFragment);
}
