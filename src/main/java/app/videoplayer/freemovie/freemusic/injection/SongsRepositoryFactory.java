/*
 * Each get() constructs a SongsRepository from the ApiService that apiServiceProvider returns at
 * that moment; the factory is reached through create(), which takes a PresenterModule and that
 * provider.
 */
package app.videoplayer.freemovie.freemusic.injection;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;
import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.mvp.model.SongsRepository;
import javax.inject.Provider;

public final class SongsRepositoryFactory implements Provider {
  private final PresenterModule presenterModule;

  private final Provider<ApiService> apiServiceProvider;

  private SongsRepositoryFactory(
      PresenterModule presenterModule, Provider<ApiService> apiServiceProvider) {
    // Only evaluated with assertions enabled; in normal runs a null apiServiceProvider errors
    // first inside get().
    assert presenterModule != null;
    this.presenterModule = presenterModule;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SongsRepository get() {
    // Repositories are not shared: callers wanting one instance must hold on to the first result.
    return Preconditions.checkNotNull(
        new SongsRepository(apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Provider<SongsRepository> create(
      PresenterModule presenterModule, Provider<ApiService> apiServiceProvider) {
    return new SongsRepositoryFactory(presenterModule, apiServiceProvider);
  }
}
