/*
 * Creates MusicFoldersPresenter instances as SongsDetailPresenterImpl over a SongsRepository
 * obtained from the provider on each get(). Nothing is cached, and factories come only from
 * create(), paired with an AlbumModule.
 */
package app.videoplayer.freemovie.freemusic.injection;

import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.mvp.presenter.MusicFoldersPresenter;
import app.videoplayer.freemovie.freemusic.mvp.model.SongsRepository;
import app.videoplayer.freemovie.freemusic.mvp.presenter.SongsDetailPresenterImpl;
import javax.inject.Provider;

public final class SongsDetailPresenterFactory implements Provider {
  private final AlbumModule albumModule;

  private final Provider<SongsRepository> repositoryProvider;

  private SongsDetailPresenterFactory(
      AlbumModule albumModule, Provider<SongsRepository> repositoryProvider) {
    // Assertions apply only when enabled at JVM start, so in normal runs nulls pass here and a
    // missing provider breaks in get().
    assert albumModule != null;
    this.albumModule = albumModule;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MusicFoldersPresenter get() {
    // Two calls give two presenters, possibly on two repositories.
    return Preconditions.checkNotNull(
            new SongsDetailPresenterImpl(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Provider<MusicFoldersPresenter> create(
      AlbumModule albumModule, Provider<SongsRepository> repositoryProvider) {
    return new SongsDetailPresenterFactory(albumModule, repositoryProvider);
  }
}
