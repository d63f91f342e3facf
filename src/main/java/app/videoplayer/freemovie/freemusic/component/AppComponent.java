/*
 * Root component that builds the network objects and hands out one ApiService through
 * AppDependencies, the type each feature builder's setAppDependencies takes. Every provider here
 * is wrapped in DoubleCheck, which keeps the first value it produces, so each object is made at
 * most once per AppComponent. Create it with builder(), then set both modules before build().
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;
import app.videoplayer.freemovie.freemusic.injection.ApiServiceFactory;
import app.videoplayer.freemovie.freemusic.injection.ApplicationProviderFactory;
import app.videoplayer.freemovie.freemusic.injection.module.BaseRetrofitFactory;
import app.videoplayer.freemovie.freemusic.injection.MyApplicationProviderFactory;
import app.videoplayer.freemovie.freemusic.injection.RetrofitFactory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AppComponent implements AppDependencies {
    /**
     * Set from desiredAssertionStatus(); when assertions are enabled, a null builder gives
     * AssertionError.
     */
    private static boolean assertionsDisabled;
    private Provider<ApiService> apiService;
    private Provider<Retrofit> lyricsRetrofit;
    private Provider<Retrofit> retrofit;

    static {
        assertionsDisabled = !AppComponent.class.desiredAssertionStatus();
    }

    private AppComponent(AppComponentBuilder builder) {
        if (assertionsDisabled || builder != null) {
            DoubleCheck.provider(ApplicationProviderFactory.create(builder.appModule));
            DoubleCheck.provider(MyApplicationProviderFactory.create(builder.appModule));
            // Both Retrofit providers are assigned before the ApiService provider because
            // ApiServiceFactory takes them, together with the NetworkModule, as inputs.
            this.retrofit = DoubleCheck.provider(BaseRetrofitFactory.create(builder.networkModule));
            this.lyricsRetrofit = DoubleCheck.provider(RetrofitFactory.create(builder.networkModule));
            this.apiService = DoubleCheck.provider(ApiServiceFactory.create(builder.networkModule, this.retrofit, this.lyricsRetrofit));
            return;
        }
        throw new AssertionError();
    }

    // Package-visible entry point used by the builder.
    AppComponent(AppComponentBuilder builder, byte unused) {
        this(builder);
    }

    public static AppComponentBuilder builder() {
        return new AppComponentBuilder((byte) 0);
    }

    @Override
    public final ApiService getAppServices() {
        // The first call creates the ApiService through the cached provider; later calls return
        // that same instance.
        return this.apiService.get();
    }
}
