/*
 * Dagger members injector that sets the presenter field of an AlbumInfoDetailFragment from a
 * Provider of AlbumInfoPresenter. create wraps the provider once, and injectMembers is then run
 * for each fragment instance.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import app.videoplayer.freemovie.freemusic.mvp.presenter.AlbumInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumInfoDetailFragmentInjector implements MembersInjector<AlbumInfoDetailFragment> {
  private final Provider<AlbumInfoPresenter> provider;

  private AlbumInfoDetailFragmentInjector(Provider<AlbumInfoPresenter> provider) {
    // This assert runs only when the JVM has assertions enabled; without them, a null provider
    // fails later, inside injectMembers.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<AlbumInfoDetailFragment> create(Provider<AlbumInfoPresenter> provider) {
    return new AlbumInfoDetailFragmentInjector(provider);
  }

  @Override
  public void injectMembers(AlbumInfoDetailFragment instance) {
  if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // The provider is queried on every call, so its scope decides whether fragments share one
      // presenter.
      instance.presenter = provider.get();
  }
}
