/*
 * Contract for injecting the dependencies of a MyPlaylistDetailFragment through one method.
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.ui.fragment.MyPlaylistDetailFragment;

public interface MyPlaylistDetailInjector {
    void injectMyPlaylistDetailFragment(MyPlaylistDetailFragment myPlaylistDetailFragment);
}
