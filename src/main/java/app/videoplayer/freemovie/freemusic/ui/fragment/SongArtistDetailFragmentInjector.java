/*
 * Dagger members injector that fills the presenter field of a SongArtistDetailFragment from a
 * Provider of SongArtistPresenter. The static create method builds it, and injectMembers is
 * applied to each fragment.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import app.videoplayer.freemovie.freemusic.mvp.presenter.SongArtistPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SongArtistDetailFragmentInjector implements MembersInjector<SongArtistDetailFragment> {
  private final Provider<SongArtistPresenter> provider;

  private SongArtistDetailFragmentInjector(Provider<SongArtistPresenter> provider) {
    // The assert is checked only when assertions are enabled; otherwise a null provider surfaces
    // later, during injection.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SongArtistDetailFragment> create(Provider<SongArtistPresenter> provider) {
    return new SongArtistDetailFragmentInjector(provider);
  }

  @Override
  public void injectMembers(SongArtistDetailFragment instance) {
  if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // get() is called on each injection, so the provider's scope decides whether fragments share
      // one instance.
      instance.presenter = provider.get();
  }
}
