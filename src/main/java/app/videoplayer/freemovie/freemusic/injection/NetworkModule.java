package app.videoplayer.freemovie.freemusic.injection;

import app.videoplayer.freemovie.app.MyApplication;
import app.videoplayer.freemovie.freemusic.data.ApiServiceImpl;
import app.videoplayer.freemovie.freemusic.data.api.ApiService;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds two Retrofit clients with identical Gson, cache and OkHttp settings that differ only in
 * base URL. Both share one cache.
 */
public class NetworkModule {
    private final MyApplication application;
    // One cache serves both clients, since two caches on one directory corrupt its journal. Its
    // limit is 20971520 bytes, which is 20 × 1024 × 1024, or 20 MiB.
    private final Cache cache;

    public NetworkModule(MyApplication application) {
        this.application = application;
        this.cache = new Cache(MusicHelper.getHttpCacheDir(application.getApplicationContext()), 20971520L);
    }

    @Provides
    public final ApiService provideChartService(Retrofit lastfmRetrofit, Retrofit lyricsRetrofit) {
        return new ApiServiceImpl(application, lastfmRetrofit, lyricsRetrofit);
    }

    @Provides
    public final Retrofit provideRetrofit() {
        Gson gson = (new GsonBuilder()).create();
        GsonConverterFactory factory = GsonConverterFactory.create(gson);
        // the logging interceptor is configured but never attached to the client
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // The values passed to connectTimeout and readTimeout are 15 s and 20 s in milliseconds.
        OkHttpClient httpClient = (new OkHttpClient.Builder()).cache(cache).connectTimeout(15000L, TimeUnit.MILLISECONDS).readTimeout(20000L, TimeUnit.MILLISECONDS).build();
        // Retrofit requires the base URL to end in "/", so relative endpoint paths resolve under
        // 2.0/.
        return (new Retrofit.Builder()).baseUrl("https://ws.audioscrobbler.com/2.0/").client(httpClient).addConverterFactory(factory).addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build();
    }

    @Provides
    public final Retrofit provideLyricsRetrofit() {
        Gson gson = (new GsonBuilder()).create();
        GsonConverterFactory factory = GsonConverterFactory.create(gson);
        // the logging interceptor is configured but never attached to the client
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient httpClient = (new OkHttpClient.Builder()).cache(cache).connectTimeout(15000L, TimeUnit.MILLISECONDS).readTimeout(20000L, TimeUnit.MILLISECONDS).build();
        // Same client settings as provideRetrofit; only the base URL differs.
        return (new Retrofit.Builder()).baseUrl("https://lyrics.kugou.com/").client(httpClient).addConverterFactory(factory).addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build();
    }

}
