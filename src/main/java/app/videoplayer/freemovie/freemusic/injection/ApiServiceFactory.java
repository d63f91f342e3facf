/*
 * Produces the ApiService by handing two Retrofit instances to NetworkModule.provideChartService.
 * On every get() both Retrofit providers are asked first, in argument order, and then the module
 * builds the service. Nothing is stored between calls, so any reuse of a service or a Retrofit
 * depends on the module and providers passed to create().
 */
package app.videoplayer.freemovie.freemusic.injection;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;
import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiServiceFactory implements Provider {
  private final NetworkModule networkModule;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Retrofit> otherRetrofitProvider;

  private ApiServiceFactory(
      NetworkModule networkModule,
      Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> otherRetrofitProvider) {
    // These assertions guard construction only under -ea; without it a null provider fails on the
    // first get().
    assert networkModule != null;
    this.networkModule = networkModule;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert otherRetrofitProvider != null;
    this.otherRetrofitProvider = otherRetrofitProvider;
  }

  @Override
  public ApiService get() {
    // Java evaluates retrofitProvider.get() before otherRetrofitProvider.get(), so any side
    // effects of the first happen first.
    return Preconditions.checkNotNull(
        networkModule.provideChartService(retrofitProvider.get(), otherRetrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Provider<ApiService> create(
      NetworkModule networkModule,
      Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> otherRetrofitProvider) {
    return new ApiServiceFactory(networkModule, retrofitProvider, otherRetrofitProvider);
  }
}
