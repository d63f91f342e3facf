/*
 * Dagger members injector for the play-queue dialog. injectMembers sets the dialog's presenter
 * field from the provider given to create, so it has to run before the dialog uses its presenter.
 */
package app.videoplayer.freemovie.freemusic.ui.dialogs;

import app.videoplayer.freemovie.freemusic.mvp.presenter.MusicFoldersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayqueueDialogMembersInjector implements MembersInjector<PlayqueueDialog> {
  private final Provider<MusicFoldersPresenter> presenterProvider;

  private PlayqueueDialogMembersInjector(Provider<MusicFoldersPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlayqueueDialog> create(Provider<MusicFoldersPresenter> presenterProvider) {
    return new PlayqueueDialogMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PlayqueueDialog instance) {
    if (instance == null) {
      throw new java.lang.NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; whether that returns a shared or a new presenter depends
    // on the provider.
    instance.presenter = presenterProvider.get();
  }

}
