/*
 * Dagger members injector that fills the presenter field of a SongPlayRankingFragment with a
 * MusicFoldersPresenter from a Provider. create wraps the provider, and injectMembers applies it
 * to each fragment.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import app.videoplayer.freemovie.freemusic.mvp.presenter.MusicFoldersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SongPlayRankingFragmentInjector implements MembersInjector<SongPlayRankingFragment> {
  private final Provider<MusicFoldersPresenter> provider;

  private SongPlayRankingFragmentInjector(Provider<MusicFoldersPresenter> provider) {
    // The assert is evaluated only when assertions are enabled; otherwise a null provider surfaces
    // later, on injection.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SongPlayRankingFragment> create(Provider<MusicFoldersPresenter> provider) {
    return new SongPlayRankingFragmentInjector(provider);
  }

  @Override
  public void injectMembers(SongPlayRankingFragment instance) {
  if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // The provider is queried on each call, so whether fragments share a presenter depends on
      // the provider's scope.
      instance.presenter = provider.get();
  }
}
