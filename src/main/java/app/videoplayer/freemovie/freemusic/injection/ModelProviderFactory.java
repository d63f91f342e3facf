/*
 * Supplies AlbumRepository objects for injection. create stores a FragmentModule and an ApiService
 * provider, and every get call asks that provider for a service and constructs a new
 * AlbumRepository from it, so repeated calls never share a repository.
 */
package app.videoplayer.freemovie.freemusic.injection;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;
import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.mvp.model.AlbumRepository;

import javax.inject.Provider;

public final class ModelProviderFactory implements Provider {

    private final FragmentModule module;

    private final Provider<ApiService> provider;

    private ModelProviderFactory(FragmentModule module, Provider<ApiService> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Provider<AlbumRepository> create(FragmentModule module, Provider<ApiService> provider) {
        return new ModelProviderFactory(module, provider);
    }

    @Override
    public final Object get() {
        // A constructor result is never null, so this check only ever sees a repository.
        return Preconditions.requireNonNull(new AlbumRepository(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
