/*
 * Dagger members injector that fills a MusicSongsFragment's presenter field from the supplied
 * Provider. create builds the injector once, and injectMembers can then be called for each
 * fragment instance.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import app.videoplayer.freemovie.freemusic.mvp.contract.SongsFolderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicSongsFragment_MembersInjector implements MembersInjector<MusicSongsFragment> {
  /**
   * True when assertions are off for this class, which skips the provider null check in the
   * constructor.
   */
  private static boolean assertionsDisabled = !MusicSongsFragment_MembersInjector.class
      .desiredAssertionStatus();
  private final Provider<SongsFolderPresenter> presenterProvider;

  private MusicSongsFragment_MembersInjector(
      Provider<SongsFolderPresenter> presenterProvider) {
    if (!assertionsDisabled && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MusicSongsFragment> create(
      Provider<SongsFolderPresenter> presenterProvider) {
    return new MusicSongsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MusicSongsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether fragments share one presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
