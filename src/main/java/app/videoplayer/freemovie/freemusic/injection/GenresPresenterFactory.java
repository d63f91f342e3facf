/*
 * Returns a newly built GenresPresenterImpl, typed as GenresPresenter, every time get() runs, fed
 * by the GenresRepository that the repository provider returns right then. Callers obtain the
 * factory through create(), passing a PlaylistModule and that provider.
 */
package app.videoplayer.freemovie.freemusic.injection;

import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.mvp.presenter.GenresPresenter;
import app.videoplayer.freemovie.freemusic.mvp.model.GenresRepository;
import app.videoplayer.freemovie.freemusic.mvp.presenter.GenresPresenterImpl;
import javax.inject.Provider;

public final class GenresPresenterFactory implements Provider {
  private final PlaylistModule playlistModule;

  private final Provider<GenresRepository> repositoryProvider;

  private GenresPresenterFactory(
      PlaylistModule playlistModule, Provider<GenresRepository> repositoryProvider) {
    // Enforced only with -ea; otherwise a null repositoryProvider first fails inside get().
    assert playlistModule != null;
    this.playlistModule = playlistModule;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GenresPresenter get() {
    // The presenter and the repository lookup are made anew on each call, so repeated calls give
    // distinct presenters.
    return Preconditions.checkNotNull(
            new GenresPresenterImpl(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Provider<GenresPresenter> create(
      PlaylistModule playlistModule, Provider<GenresRepository> repositoryProvider) {
    return new GenresPresenterFactory(playlistModule, repositoryProvider);
  }
}
