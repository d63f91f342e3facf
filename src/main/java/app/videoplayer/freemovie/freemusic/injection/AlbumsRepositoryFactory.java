/*
 * Creates a new AlbumsRepository on each get(), passing it the ApiService that apiServiceProvider
 * returns at that call; create() is the only way to get an instance.
 */
package app.videoplayer.freemovie.freemusic.injection;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;
import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.mvp.model.AlbumsRepository;
import javax.inject.Provider;

public final class AlbumsRepositoryFactory implements Provider {
  private final SongsModule songsModule;

  private final Provider<ApiService> apiServiceProvider;

  private AlbumsRepositoryFactory(
      SongsModule songsModule, Provider<ApiService> apiServiceProvider) {
    // Checked only with assertions enabled (java -ea); a null apiServiceProvider otherwise fails
    // on the first get().
    assert songsModule != null;
    this.songsModule = songsModule;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AlbumsRepository get() {
    // Nothing is cached, so each repository may receive a different ApiService if the provider
    // hands out new ones.
    return Preconditions.checkNotNull(
            new AlbumsRepository(apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Provider<AlbumsRepository> create(
      SongsModule songsModule, Provider<ApiService> apiServiceProvider) {
    return new AlbumsRepositoryFactory(songsModule, apiServiceProvider);
  }
}
