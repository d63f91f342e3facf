/*
 * Produces a new SongsPresenterImpl, exposed as MusicFoldersPresenter, on every get(), built on
 * the SongsRepository that repositoryProvider yields at that call. It returns the same presenter
 * type as SongsDetailPresenterFactory, but with a different implementation and paired with
 * PresenterModule.
 */
package app.videoplayer.freemovie.freemusic.injection;

import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.mvp.presenter.MusicFoldersPresenter;
import app.videoplayer.freemovie.freemusic.mvp.model.SongsRepository;
import app.videoplayer.freemovie.freemusic.mvp.presenter.SongsPresenterImpl;
import javax.inject.Provider;

public final class SongsPresenterFactory implements Provider {
  private final PresenterModule presenterModule;

  private final Provider<SongsRepository> repositoryProvider;

  private SongsPresenterFactory(
      PresenterModule presenterModule, Provider<SongsRepository> repositoryProvider) {
    // These checks run only under assertions; without -ea a null repositoryProvider is caught only
    // when get() runs.
    assert presenterModule != null;
    this.presenterModule = presenterModule;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MusicFoldersPresenter get() {
    // No instance is kept between calls.
    return Preconditions.checkNotNull(
        new SongsPresenterImpl(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Provider<MusicFoldersPresenter> create(
      PresenterModule presenterModule, Provider<SongsRepository> repositoryProvider) {
    return new SongsPresenterFactory(presenterModule, repositoryProvider);
  }
}
