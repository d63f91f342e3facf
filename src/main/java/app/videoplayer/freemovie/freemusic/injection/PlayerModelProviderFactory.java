/*
 * Supplies PlayerRepository objects for injection. The factory holds a PlayerModule and an
 * ApiService provider, and each get call takes a service from the provider and builds a new
 * PlayerRepository around it, without caching.
 */
package app.videoplayer.freemovie.freemusic.injection;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;
import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.mvp.model.PlayerRepository;

import javax.inject.Provider;

public final class PlayerModelProviderFactory implements Provider {

    private final PlayerModule module;

    private final Provider<ApiService> provider;

    private PlayerModelProviderFactory(PlayerModule module, Provider<ApiService> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Provider<PlayerRepository> create(PlayerModule module, Provider<ApiService> provider) {
        return new PlayerModelProviderFactory(module, provider);
    }

    @Override
    public final Object get() {
        // A freshly constructed repository is never null, so the check always passes it through.
        return Preconditions.requireNonNull(new PlayerRepository(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
