/*
 * Dagger members injector that sets the presenter field of each SongsFolderFragment from a
 * Provider of SongsFolderPresenter. create builds the injector, and injectMembers runs once per
 * fragment.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import app.videoplayer.freemovie.freemusic.mvp.contract.SongsFolderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SongsFolderFragmentInjector implements MembersInjector<SongsFolderFragment> {
  private final Provider<SongsFolderPresenter> provider;

  private SongsFolderFragmentInjector(Provider<SongsFolderPresenter> provider) {
    // The assert runs only with assertions enabled; otherwise a null provider fails later, during
    // injection.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SongsFolderFragment> create(Provider<SongsFolderPresenter> provider) {
    return new SongsFolderFragmentInjector(provider);
  }

  @Override
  public void injectMembers(SongsFolderFragment instance) {
  if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // The provider is asked on every call, so its scope decides whether one presenter is shared.
      instance.presenter = provider.get();
  }
}
