/*
 * Supplies SongArtistPresenter values backed by SearchSongArtistPresenterImpl, the same presenter
 * type PlayerPresenterProviderFactory yields but built around a SearchRepository. Each get call
 * pulls one repository from the stored provider and wraps it in a new presenter, so a per-call
 * repository provider gives each presenter its own repository.
 */
package app.videoplayer.freemovie.freemusic.injection;

import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.mvp.impl.SearchSongArtistPresenterImpl;
import app.videoplayer.freemovie.freemusic.mvp.model.SearchRepository;
import app.videoplayer.freemovie.freemusic.mvp.presenter.SongArtistPresenter;

import javax.inject.Provider;

public final class SearchPresenterProviderFactory implements Provider {

    private final SearchModule module;

    private final Provider<SearchRepository> provider;

    private SearchPresenterProviderFactory(SearchModule module, Provider<SearchRepository> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Provider<SongArtistPresenter> create(SearchModule module, Provider<SearchRepository> provider) {
        return new SearchPresenterProviderFactory(module, provider);
    }

    @Override
    public final Object get() {
        return Preconditions.requireNonNull(new SearchSongArtistPresenterImpl(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
