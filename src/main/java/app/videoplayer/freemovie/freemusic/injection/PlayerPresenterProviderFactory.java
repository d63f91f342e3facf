/*
 * Supplies SongArtistPresenter values by constructing a new SongArtistPresenterImpl with no
 * arguments on each get call. Unlike the other presenter factories here, it takes no repository
 * provider, only a PlayerModule.
 */
package app.videoplayer.freemovie.freemusic.injection;

import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.mvp.impl.SongArtistPresenterImpl;
import app.videoplayer.freemovie.freemusic.mvp.presenter.SongArtistPresenter;

import javax.inject.Provider;

public final class PlayerPresenterProviderFactory implements Provider {

    private final PlayerModule module;

    private PlayerPresenterProviderFactory(PlayerModule module) {
        // Checked only when assertions are enabled; otherwise a null module is accepted silently.
        assert module != null;
        this.module = module;
    }

    public static Provider<SongArtistPresenter> create(PlayerModule module) {
        return new PlayerPresenterProviderFactory(module);
    }

    @Override
    public final Object get() {
        return Preconditions.requireNonNull(new SongArtistPresenterImpl(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
