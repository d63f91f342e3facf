/*
 * Dagger members injector that sets the presenter field of a MusicPlaylistFragment to a
 * FoldersPresenter. The presenter comes from the Provider passed to create, with one get() per
 * injectMembers call. A null target fragment throws NullPointerException, and the provider is then
 * not called.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import javax.inject.Provider;

import app.videoplayer.freemovie.freemusic.mvp.presenter.FoldersPresenter;
import dagger.MembersInjector;

public final class MusicPlaylistFragmentMembersInjector implements MembersInjector<MusicPlaylistFragment> {
    private final Provider<FoldersPresenter> provider;

    private MusicPlaylistFragmentMembersInjector(Provider<FoldersPresenter> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<MusicPlaylistFragment> create(Provider<FoldersPresenter> provider) {
        return new MusicPlaylistFragmentMembersInjector(provider);
    }

    @Override
    public final void injectMembers(MusicPlaylistFragment musicPlaylistFragment) {
        if (musicPlaylistFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        musicPlaylistFragment.presenter = this.provider.get();
    }
}
