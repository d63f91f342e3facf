package app.videoplayer.freemovie.freemusic.injection;

import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Provider {
    private final NetworkModule networkModule;

    private RetrofitFactory(NetworkModule networkModule) {
        assert networkModule != null;
        this.networkModule = networkModule;
    }

    /**
     * No caching here: every get() asks the module for a Retrofit, so whether one instance is
     * shared depends on provideLyricsRetrofit itself.
     */
    @Override
    public Retrofit get() {
        return Preconditions.checkNotNull(
                networkModule.provideLyricsRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Provider<Retrofit> create(NetworkModule networkModule) {
        return new RetrofitFactory(networkModule);
    }
}
