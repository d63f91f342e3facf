/*
 * Dagger members injector that fills a MyPlaylistDetailFragment's presenter field from the
 * supplied Provider. create builds the injector once, and injectMembers can then be called for
 * each fragment instance.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import app.videoplayer.freemovie.freemusic.mvp.contract.MyPlaylistDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPlaylistDetailFragment_MembersInjector implements
    MembersInjector<MyPlaylistDetailFragment> {
  private static boolean assertionsDisabled =
      !MyPlaylistDetailFragment_MembersInjector.class.desiredAssertionStatus();
  private final Provider<MyPlaylistDetailPresenter> presenterProvider;

  private MyPlaylistDetailFragment_MembersInjector(
      Provider<MyPlaylistDetailPresenter> presenterProvider) {
    // Throws only when assertions are enabled and the provider is null.
    if (!assertionsDisabled && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyPlaylistDetailFragment> create(
      Provider<MyPlaylistDetailPresenter> presenterProvider) {
    return new MyPlaylistDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyPlaylistDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether fragments share one presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
