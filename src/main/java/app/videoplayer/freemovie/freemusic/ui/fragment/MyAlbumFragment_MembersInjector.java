/*
 * Dagger members injector that fills a MyAlbumFragment's presenter field from the supplied
 * Provider. create builds the injector once, and injectMembers can then be called for each
 * fragment instance.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import app.videoplayer.freemovie.freemusic.mvp.presenter.MyAlbumPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAlbumFragment_MembersInjector implements MembersInjector<MyAlbumFragment> {
    private static boolean assertionsDisabled =
            !MyAlbumFragment_MembersInjector.class.desiredAssertionStatus();
    private final Provider<MyAlbumPresenter> presenterProvider;

    private MyAlbumFragment_MembersInjector(
            Provider<MyAlbumPresenter> presenterProvider) {
        // Throws only when assertions are enabled and the provider is null.
        if (!(assertionsDisabled || presenterProvider != null)) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MyAlbumFragment> create(
            Provider<MyAlbumPresenter> presenterProvider) {
        return new MyAlbumFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MyAlbumFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so whether fragments share one presenter depends on
        // the provider's scope.
        instance.presenter = this.presenterProvider.get();
    }
}
