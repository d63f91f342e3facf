package app.videoplayer.freemovie.freemusic.injection;

import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.mvp.contract.AlbumsPresenter;
import app.videoplayer.freemovie.freemusic.mvp.model.AlbumsRepository;
import app.videoplayer.freemovie.freemusic.mvp.presenter.AlbumsPresenterImpl;
import javax.inject.Provider;

public final class AlbumsPresenterFactory implements Provider {
  private final SongsModule songsModule;

  private final Provider<AlbumsRepository> repositoryProvider;

  private AlbumsPresenterFactory(
      SongsModule songsModule, Provider<AlbumsRepository> repositoryProvider) {
    assert songsModule != null;
    this.songsModule = songsModule;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AlbumsPresenter get() {
    return Preconditions.checkNotNull(
            new AlbumsPresenterImpl(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Provider<AlbumsPresenter> create(
      SongsModule songsModule, Provider<AlbumsRepository> repositoryProvider) {
    return new AlbumsPresenterFactory(songsModule, repositoryProvider);
  }
}
