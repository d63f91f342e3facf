/*
 * Supplies TrackRepository objects for injection. The factory keeps a TrackModule and an
 * ApiService provider, and every get call takes a service from the provider and wraps it in a new
 * TrackRepository, with no caching between calls.
 */
package app.videoplayer.freemovie.freemusic.injection;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;
import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.mvp.model.TrackRepository;

import javax.inject.Provider;

public final class TrackModelProviderFactory implements Provider {

    private final TrackModule module;

    private final Provider<ApiService> provider;

    private TrackModelProviderFactory(TrackModule module, Provider<ApiService> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Provider<TrackRepository> create(TrackModule module, Provider<ApiService> provider) {
        return new TrackModelProviderFactory(module, provider);
    }

    @Override
    public final Object get() {
        // A constructor result cannot be null, so requireNonNull always gets a repository here.
        return Preconditions.requireNonNull(new TrackRepository(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
