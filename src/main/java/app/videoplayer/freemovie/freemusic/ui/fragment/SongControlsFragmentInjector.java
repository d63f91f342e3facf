/*
 * Dagger members injector that sets the presenter field of a SongControlsFragment to an
 * ArtistsPresenter taken from a Provider. create builds it, and injectMembers is run for each
 * fragment.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import app.videoplayer.freemovie.freemusic.mvp.presenter.ArtistsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SongControlsFragmentInjector implements MembersInjector<SongControlsFragment> {
  private final Provider<ArtistsPresenter> provider;

  private SongControlsFragmentInjector(Provider<ArtistsPresenter> provider) {
    // This holds only with JVM assertions enabled; otherwise a null provider fails at injection
    // time.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SongControlsFragment> create(Provider<ArtistsPresenter> provider) {
    return new SongControlsFragmentInjector(provider);
  }

  @Override
  public void injectMembers(SongControlsFragment instance) {
  if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // get() is called each time, so sharing between fragments depends on the provider's scope.
      instance.presenter = provider.get();
  }
}
