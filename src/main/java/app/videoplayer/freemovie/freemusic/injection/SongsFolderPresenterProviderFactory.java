/*
 * Wires the songs folder screen for injection: create() wraps a MediaRepository provider, and each
 * get() asks that provider for a repository and hands it to a new SongsFolderPresenterImpl, so no
 * presenter is shared between callers.
 */
package app.videoplayer.freemovie.freemusic.injection;

import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.mvp.impl.SongsFolderPresenterImpl;
import app.videoplayer.freemovie.freemusic.mvp.model.MediaRepository;
import app.videoplayer.freemovie.freemusic.mvp.contract.SongsFolderPresenter;

import javax.inject.Provider;

/**
 * Each get() builds a new SongsFolderPresenterImpl over a MediaRepository obtained from the
 * provider at that moment.
 */
public final class SongsFolderPresenterProviderFactory implements Provider {

    private final SongsFolderModule module;

    private final Provider<MediaRepository> provider;

    /**
     * The asserts take effect only when assertions are enabled; otherwise a null provider is kept
     * and the failure shows up at get().
     */
    private SongsFolderPresenterProviderFactory(SongsFolderModule module, Provider<MediaRepository> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Provider<SongsFolderPresenter> create(SongsFolderModule module, Provider<MediaRepository> provider) {
        return new SongsFolderPresenterProviderFactory(module, provider);
    }

    @Override
    public final Object get() {
        return Preconditions.requireNonNull(new SongsFolderPresenterImpl(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
