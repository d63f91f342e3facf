/*
 * Dagger members injector that fills the presenter field of a SongArtistMusicFragment from a
 * Provider of SongArtistPresenter. create builds the injector, and injectMembers runs once per
 * fragment.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import app.videoplayer.freemovie.freemusic.mvp.presenter.SongArtistPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SongArtistMusicFragmentInjector implements MembersInjector<SongArtistMusicFragment> {
  private final Provider<SongArtistPresenter> provider;

  private SongArtistMusicFragmentInjector(Provider<SongArtistPresenter> provider) {
    // This check runs only when assertions are enabled; otherwise a null provider fails later, in
    // injectMembers.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SongArtistMusicFragment> create(Provider<SongArtistPresenter> provider) {
    return new SongArtistMusicFragmentInjector(provider);
  }

  @Override
  public void injectMembers(SongArtistMusicFragment instance) {
  if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // A new get() is made on each call, so the provider's scope controls whether fragments share
      // one presenter.
      instance.presenter = provider.get();
  }
}
