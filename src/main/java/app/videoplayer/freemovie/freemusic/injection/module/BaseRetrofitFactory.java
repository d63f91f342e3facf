/*
 * Adapts NetworkModule to a javax.inject Provider: create() binds a module, and each get() returns
 * the module's provideRetrofit() result after passing it through Preconditions.checkNotNull with a
 * message naming a non-@Nullable @Provides method.
 */
package app.videoplayer.freemovie.freemusic.injection.module;

import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.injection.NetworkModule;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Provides the Last.fm Retrofit; every get() asks the module for it.
 */
public final class BaseRetrofitFactory implements Provider<Retrofit> {
    private final NetworkModule networkModule;

    /**
     * The assert checks the module only when assertions are enabled.
     */
    private BaseRetrofitFactory(NetworkModule networkModule) {
        assert networkModule != null;
        this.networkModule = networkModule;
    }

    @Override
    public Retrofit get() {
        return Preconditions.checkNotNull(
                networkModule.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Provider<Retrofit> create(NetworkModule networkModule) {
        return new BaseRetrofitFactory(networkModule);
    }
}
