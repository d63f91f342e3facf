/*
 * Supplies AlbumInfoPresenter values backed by AlbumInfoPresenterImpl. The factory stores a
 * FragmentModule and an AlbumRepository provider, and each get call draws one repository and hands
 * it to a new presenter. Paired with a per-call repository provider such as ModelProviderFactory,
 * each presenter ends up with its own repository.
 */
package app.videoplayer.freemovie.freemusic.injection;

import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.mvp.impl.AlbumInfoPresenterImpl;
import app.videoplayer.freemovie.freemusic.mvp.model.AlbumRepository;
import app.videoplayer.freemovie.freemusic.mvp.presenter.AlbumInfoPresenter;

import javax.inject.Provider;

public final class PresenterProviderFactory implements Provider {

    private final FragmentModule module;

    private final Provider<AlbumRepository> provider;

    private PresenterProviderFactory(FragmentModule module, Provider<AlbumRepository> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Provider<AlbumInfoPresenter> create(FragmentModule module, Provider<AlbumRepository> provider) {
        return new PresenterProviderFactory(module, provider);
    }

    @Override
    public final Object get() {
        return Preconditions.requireNonNull(new AlbumInfoPresenterImpl(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
