/*
 * Supplies SongsRepository objects for injection. create stores a FolderModule and an ApiService
 * provider, and every get call asks that provider for a service and builds a new SongsRepository
 * from it, so each caller receives a separate repository.
 */
package app.videoplayer.freemovie.freemusic.injection;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;
import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.mvp.model.SongsRepository;

import javax.inject.Provider;

public final class FolderModelProviderFactory implements Provider {

    private final FolderModule module;

    private final Provider<ApiService> provider;

    private FolderModelProviderFactory(FolderModule module, Provider<ApiService> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Provider<SongsRepository> create(FolderModule module, Provider<ApiService> provider) {
        return new FolderModelProviderFactory(module, provider);
    }

    @Override
    public final Object get() {
        // A freshly constructed object is never null, so this check always receives a repository.
        return Preconditions.requireNonNull(new SongsRepository(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
