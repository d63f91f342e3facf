/*
 * Supplies SearchRepository objects for injection. create keeps a SearchModule and an ApiService
 * provider, and every get call asks that provider for a service and builds a new SearchRepository
 * from it, so each caller gets a distinct repository.
 */
package app.videoplayer.freemovie.freemusic.injection;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;
import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.mvp.model.SearchRepository;

import javax.inject.Provider;

public final class SearchModelProviderFactory implements Provider {

    private final SearchModule module;

    private final Provider<ApiService> provider;

    private SearchModelProviderFactory(SearchModule module, Provider<ApiService> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Provider<SearchRepository> create(SearchModule module, Provider<ApiService> provider) {
        return new SearchModelProviderFactory(module, provider);
    }

    @Override
    public final Object get() {
        // A constructor result is never null, so this check only ever sees a repository.
        return Preconditions.requireNonNull(new SearchRepository(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
