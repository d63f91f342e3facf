/*
 * Builds a new FoldersRepository on each get(), using the ApiService fetched from
 * apiServiceProvider at that moment; instances exist only through create().
 */
package app.videoplayer.freemovie.freemusic.injection;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;
import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.mvp.model.FoldersRepository;
import javax.inject.Provider;

public final class FoldersRepositoryFactory implements Provider {
  private final ViewModule viewModule;

  private final Provider<ApiService> apiServiceProvider;

  private FoldersRepositoryFactory(
      ViewModule viewModule, Provider<ApiService> apiServiceProvider) {
    // Assertions here are skipped in normal runs, so a null provider is caught only when get()
    // uses it.
    assert viewModule != null;
    this.viewModule = viewModule;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FoldersRepository get() {
    // No result is remembered between calls.
    return Preconditions.checkNotNull(
        new FoldersRepository(apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Provider<FoldersRepository> create(
      ViewModule viewModule, Provider<ApiService> apiServiceProvider) {
    return new FoldersRepositoryFactory(viewModule, apiServiceProvider);
  }
}
