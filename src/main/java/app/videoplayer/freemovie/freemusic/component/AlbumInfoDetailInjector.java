package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.ui.fragment.AlbumInfoDetailFragment;

/**
 * Implemented by AlbumInfoDetailComponent. AlbumInfoComponentBuilder.build() returns it as this type.
 */
public interface AlbumInfoDetailInjector {
    void injectAlbumInfoDetailFragment(AlbumInfoDetailFragment albumInfoDetailFragment);
}
