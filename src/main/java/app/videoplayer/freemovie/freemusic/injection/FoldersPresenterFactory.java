/*
 * Hands out FoldersPresenter objects, constructing a FoldersPresenterImpl on each get() from the
 * FoldersRepository that repositoryProvider currently gives. The factory is obtained through
 * create(), which takes the ViewModule and that provider.
 */
package app.videoplayer.freemovie.freemusic.injection;

import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.mvp.presenter.FoldersPresenter;
import app.videoplayer.freemovie.freemusic.mvp.model.FoldersRepository;
import app.videoplayer.freemovie.freemusic.mvp.presenter.FoldersPresenterImpl;
import javax.inject.Provider;

public final class FoldersPresenterFactory implements Provider {
  private final ViewModule viewModule;

  private final Provider<FoldersRepository> repositoryProvider;

  private FoldersPresenterFactory(
      ViewModule viewModule, Provider<FoldersRepository> repositoryProvider) {
    // Effective only when the JVM runs with assertions enabled.
    assert viewModule != null;
    this.viewModule = viewModule;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FoldersPresenter get() {
    // Each call creates a new presenter and makes a new repository request, so callers that need
    // one presenter should keep the result.
    return Preconditions.checkNotNull(
        new FoldersPresenterImpl(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Provider<FoldersPresenter> create(
      ViewModule viewModule, Provider<FoldersRepository> repositoryProvider) {
    return new FoldersPresenterFactory(viewModule, repositoryProvider);
  }
}
