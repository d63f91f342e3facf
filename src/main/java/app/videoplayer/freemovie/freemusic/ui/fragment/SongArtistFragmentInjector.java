/*
 * Dagger members injector that assigns a SongArtistListPresenter, taken from a Provider, to the
 * presenter field of each SongArtistFragment it receives through injectMembers.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import app.videoplayer.freemovie.freemusic.mvp.presenter.SongArtistListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SongArtistFragmentInjector implements MembersInjector<SongArtistFragment> {
  private final Provider<SongArtistListPresenter> provider;

  private SongArtistFragmentInjector(Provider<SongArtistListPresenter> provider) {
    // This runs only with JVM assertions enabled, so a null provider normally goes unnoticed until
    // injection.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SongArtistFragment> create(Provider<SongArtistListPresenter> provider) {
    return new SongArtistFragmentInjector(provider);
  }

  @Override
  public void injectMembers(SongArtistFragment instance) {
  if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // The provider is asked on every injection, so its scope decides whether instances are
      // shared.
      instance.presenter = provider.get();
  }
}
