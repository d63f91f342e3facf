/*
 * Builds a fresh AlbumsPresenterImpl, typed as MyPlaylistDetailPresenter, on every get(), from the
 * AlbumsRepository that the given provider returns at that moment. Instances come only from
 * create(), which callers hold as a Provider.
 */
package app.videoplayer.freemovie.freemusic.injection;

import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.mvp.contract.MyPlaylistDetailPresenter;
import app.videoplayer.freemovie.freemusic.mvp.model.AlbumsRepository;
import app.videoplayer.freemovie.freemusic.mvp.presenter.AlbumsPresenterImpl;
import javax.inject.Provider;

public final class AlbumsPresenterFactory implements Provider {
  private final SongsModule songsModule;

  private final Provider<AlbumsRepository> repositoryProvider;

  private AlbumsPresenterFactory(
      SongsModule songsModule, Provider<AlbumsRepository> repositoryProvider) {
    // These asserts run only with assertions enabled; otherwise a null repositoryProvider is
    // stored and fails only when get() calls it.
    assert songsModule != null;
    this.songsModule = songsModule;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyPlaylistDetailPresenter get() {
    // No scoping: two calls yield two presenters, each with the repository its own
    // repositoryProvider.get() returned.
    return Preconditions.checkNotNull(
            new AlbumsPresenterImpl(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Provider<MyPlaylistDetailPresenter> create(
      SongsModule songsModule, Provider<AlbumsRepository> repositoryProvider) {
    return new AlbumsPresenterFactory(songsModule, repositoryProvider);
  }
}
