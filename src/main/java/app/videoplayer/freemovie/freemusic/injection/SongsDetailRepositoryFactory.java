/*
 * Builds a SongsRepository from the current ApiService on each get(), with the same output type as
 * SongsRepositoryFactory but paired with AlbumModule; create() is the only construction path.
 */
package app.videoplayer.freemovie.freemusic.injection;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;
import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.mvp.model.SongsRepository;
import javax.inject.Provider;

public final class SongsDetailRepositoryFactory implements Provider {
  private final AlbumModule albumModule;

  private final Provider<ApiService> apiServiceProvider;

  private SongsDetailRepositoryFactory(
      AlbumModule albumModule, Provider<ApiService> apiServiceProvider) {
    // Checked only under -ea; otherwise a null apiServiceProvider fails on first use in get().
    assert albumModule != null;
    this.albumModule = albumModule;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SongsRepository get() {
    // A new repository is made on each call.
    return Preconditions.checkNotNull(
            new SongsRepository(apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Provider<SongsRepository> create(
      AlbumModule albumModule, Provider<ApiService> apiServiceProvider) {
    return new SongsDetailRepositoryFactory(albumModule, apiServiceProvider);
  }
}
