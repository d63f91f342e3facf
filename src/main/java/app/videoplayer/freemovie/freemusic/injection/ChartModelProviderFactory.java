/*
 * Supplies ChartRepository objects for injection. create captures a ChartModule and an ApiService
 * provider, and each get call builds a new ChartRepository around whatever that provider returns
 * at that moment, so nothing is cached here and two calls give two repositories.
 */
package app.videoplayer.freemovie.freemusic.injection;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;
import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.mvp.model.ChartRepository;

import javax.inject.Provider;

public final class ChartModelProviderFactory implements Provider {

    private final ChartModule module;

    private final Provider<ApiService> provider;

    private ChartModelProviderFactory(ChartModule module, Provider<ApiService> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Provider<ChartRepository> create(ChartModule module, Provider<ApiService> provider) {
        return new ChartModelProviderFactory(module, provider);
    }

    @Override
    public final Object get() {
        // A constructor result is never null, so this check only ever receives a non-null
        // repository.
        return Preconditions.requireNonNull(new ChartRepository(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
