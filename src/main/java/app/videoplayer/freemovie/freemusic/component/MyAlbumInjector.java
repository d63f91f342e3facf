/*
 * Contract for injecting a MyAlbumFragment; MyAlbumComponent implements it.
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.ui.fragment.MyAlbumFragment;

public interface MyAlbumInjector {
    void injectMyAlbumFragment(MyAlbumFragment myAlbumFragment);
}
