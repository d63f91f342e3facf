/*
 * Dagger members injector that fills the presenter field of a MusicFoldersFragment from a Provider
 * of MusicFoldersPresenter. create wraps the provider, and each injectMembers call takes a fresh
 * get() from it, so whether fragments share a presenter depends on that provider. A null fragment
 * throws NullPointerException before the provider is asked.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import javax.inject.Provider;

import app.videoplayer.freemovie.freemusic.mvp.presenter.MusicFoldersPresenter;
import dagger.MembersInjector;

public final class MusicFoldersFragmentMembersInjector implements MembersInjector<MusicFoldersFragment> {
    private final Provider<MusicFoldersPresenter> provider;

    private MusicFoldersFragmentMembersInjector(Provider<MusicFoldersPresenter> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<MusicFoldersFragment> create(Provider<MusicFoldersPresenter> provider) {
        return new MusicFoldersFragmentMembersInjector(provider);
    }

    @Override
    public final void injectMembers(MusicFoldersFragment musicFoldersFragment) {
        if (musicFoldersFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        musicFoldersFragment.presenter = this.provider.get();
    }
}
