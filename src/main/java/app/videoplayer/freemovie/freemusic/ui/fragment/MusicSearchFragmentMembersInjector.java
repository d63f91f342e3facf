/*
 * Dagger members injector that assigns a GenresPresenter to the presenter field of a
 * MusicSearchFragment. Each injectMembers call asks the Provider given to create for one instance.
 * Passing a null fragment throws NullPointerException without touching the provider.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import javax.inject.Provider;

import app.videoplayer.freemovie.freemusic.mvp.presenter.GenresPresenter;
import dagger.MembersInjector;

public final class MusicSearchFragmentMembersInjector implements MembersInjector<MusicSearchFragment> {
    private final Provider<GenresPresenter> provider;

    private MusicSearchFragmentMembersInjector(Provider<GenresPresenter> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<MusicSearchFragment> create(Provider<GenresPresenter> provider) {
        return new MusicSearchFragmentMembersInjector(provider);
    }

    @Override
    public final void injectMembers(MusicSearchFragment musicSearchFragment) {
        if (musicSearchFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        musicSearchFragment.presenter = this.provider.get();
    }
}
