/*
 * Makes an ArtistsRepository on each get() call from the ApiService that apiServiceProvider
 * currently returns, with create() as the single entry point since the constructor is private.
 */
package app.videoplayer.freemovie.freemusic.injection;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;
import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.mvp.model.ArtistsRepository;
import javax.inject.Provider;

public final class ArtistsRepositoryFactory implements Provider {
  private final ArtistModule artistModule;

  private final Provider<ApiService> apiServiceProvider;

  private ArtistsRepositoryFactory(
      ArtistModule artistModule, Provider<ApiService> apiServiceProvider) {
    // With assertions disabled these lines do nothing, so a null apiServiceProvider shows up only
    // as a failure in get().
    assert artistModule != null;
    this.artistModule = artistModule;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ArtistsRepository get() {
    // Sharing one repository between callers would need caching outside this class.
    return Preconditions.checkNotNull(
            new ArtistsRepository(apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Provider<ArtistsRepository> create(
      ArtistModule artistModule, Provider<ApiService> apiServiceProvider) {
    return new ArtistsRepositoryFactory(artistModule, apiServiceProvider);
  }
}
