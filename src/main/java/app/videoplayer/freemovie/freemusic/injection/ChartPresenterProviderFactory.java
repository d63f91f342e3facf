/*
 * Supplies MyAlbumPresenter values backed by MyAlbumPresenterImpl. The factory is built from a
 * ChartModule and a ChartRepository provider, and each get call draws one repository from that
 * provider and wraps it in a fresh presenter. If the repository provider builds new objects per
 * call, as ChartModelProviderFactory does, every presenter gets its own repository.
 */
package app.videoplayer.freemovie.freemusic.injection;

import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.mvp.impl.MyAlbumPresenterImpl;
import app.videoplayer.freemovie.freemusic.mvp.model.ChartRepository;
import app.videoplayer.freemovie.freemusic.mvp.presenter.MyAlbumPresenter;

import javax.inject.Provider;

public final class ChartPresenterProviderFactory implements Provider {

    private final ChartModule module;

    private final Provider<ChartRepository> provider;

    private ChartPresenterProviderFactory(ChartModule module, Provider<ChartRepository> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Provider<MyAlbumPresenter> create(ChartModule module, Provider<ChartRepository> provider) {
        return new ChartPresenterProviderFactory(module, provider);
    }

    @Override
    public final Object get() {
        return Preconditions.requireNonNull(new MyAlbumPresenterImpl(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
