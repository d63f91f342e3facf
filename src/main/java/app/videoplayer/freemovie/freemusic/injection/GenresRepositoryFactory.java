/*
 * Each get() yields a new GenresRepository around the ApiService that apiServiceProvider supplies
 * at that call, and create() is the only way to get a factory since its constructor is private.
 */
package app.videoplayer.freemovie.freemusic.injection;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;
import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.mvp.model.GenresRepository;
import javax.inject.Provider;

public final class GenresRepositoryFactory implements Provider {
  private final PlaylistModule playlistModule;

  private final Provider<ApiService> apiServiceProvider;

  private GenresRepositoryFactory(
      PlaylistModule playlistModule, Provider<ApiService> apiServiceProvider) {
    // Without assertions enabled, a null apiServiceProvider passes here and breaks on the first
    // get().
    assert playlistModule != null;
    this.playlistModule = playlistModule;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GenresRepository get() {
    // Whether repositories share an ApiService is decided by apiServiceProvider, not here.
    return Preconditions.checkNotNull(
            new GenresRepository(apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Provider<GenresRepository> create(
      PlaylistModule playlistModule, Provider<ApiService> apiServiceProvider) {
    return new GenresRepositoryFactory(playlistModule, apiServiceProvider);
  }
}
