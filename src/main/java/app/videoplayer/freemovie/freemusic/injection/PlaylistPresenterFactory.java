/*
 * Supplies SongsFolderPresenter instances built as PlaylistPresenterImpl over a SongsRepository,
 * one new presenter per get(). The repository comes from the provider given to create() and is
 * requested again on each call.
 */
package app.videoplayer.freemovie.freemusic.injection;

import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.mvp.contract.SongsFolderPresenter;
import app.videoplayer.freemovie.freemusic.mvp.model.SongsRepository;
import app.videoplayer.freemovie.freemusic.mvp.presenter.PlaylistPresenterImpl;
import javax.inject.Provider;

public final class PlaylistPresenterFactory implements Provider {
  private final FolderModule folderModule;

  private final Provider<SongsRepository> repositoryProvider;

  private PlaylistPresenterFactory(
      FolderModule folderModule, Provider<SongsRepository> repositoryProvider) {
    // These null checks hold only under -ea; in normal runs a null repositoryProvider surfaces as
    // a failure in get().
    assert folderModule != null;
    this.folderModule = folderModule;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SongsFolderPresenter get() {
    // Keep the returned presenter if one instance must serve a screen, since later calls build
    // another.
    return Preconditions.checkNotNull(
            new PlaylistPresenterImpl(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Provider<SongsFolderPresenter> create(
      FolderModule folderModule, Provider<SongsRepository> repositoryProvider) {
    return new PlaylistPresenterFactory(folderModule, repositoryProvider);
  }
}
