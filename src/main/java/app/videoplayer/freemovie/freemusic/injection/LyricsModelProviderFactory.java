/*
 * Supplies LyricsRepository objects for injection. The factory keeps a LyricsModule and an
 * ApiService provider, and each get call pulls a service from the provider and wraps it in a new
 * LyricsRepository, with no caching between calls.
 */
package app.videoplayer.freemovie.freemusic.injection;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;
import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.mvp.model.LyricsRepository;

import javax.inject.Provider;

public final class LyricsModelProviderFactory implements Provider {

    private final LyricsModule module;

    private final Provider<ApiService> provider;

    private LyricsModelProviderFactory(LyricsModule module, Provider<ApiService> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Provider<LyricsRepository> create(LyricsModule module, Provider<ApiService> provider) {
        return new LyricsModelProviderFactory(module, provider);
    }

    @Override
    public final Object get() {
        // A constructor result cannot be null, so requireNonNull here is always handed a
        // repository.
        return Preconditions.requireNonNull(new LyricsRepository(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
