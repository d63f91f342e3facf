/*
 * Supplies MediaRepository objects for injection. The factory stores a SongsFolderModule and an
 * ApiService provider, and each get call fetches a service from that provider and constructs a new
 * MediaRepository around it, so two calls return two separate repositories, each built on whatever
 * the provider returned that time.
 */
package app.videoplayer.freemovie.freemusic.injection;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;
import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.mvp.model.MediaRepository;

import javax.inject.Provider;

public final class SongsFolderModelProviderFactory implements Provider {

    private final SongsFolderModule module;

    private final Provider<ApiService> provider;

    private SongsFolderModelProviderFactory(SongsFolderModule module, Provider<ApiService> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Provider<MediaRepository> create(SongsFolderModule module, Provider<ApiService> provider) {
        return new SongsFolderModelProviderFactory(module, provider);
    }

    @Override
    public final Object get() {
        // A freshly constructed repository is never null, so this check always receives a value.
        return Preconditions.requireNonNull(new MediaRepository(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
