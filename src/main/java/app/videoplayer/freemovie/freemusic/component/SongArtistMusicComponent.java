/*
 * Wires the artist music screen: an ApiService provider feeds a SearchRepository provider, which
 * feeds the SongArtistPresenter provider used by the SongArtistMusicFragment injector. The chain
 * is built once in the constructor from an ApiComponentBuilder and its mvpModule, then reused for
 * every fragment. It is reached through ApiComponent, whose injectSongArtistMusicFragment it
 * overrides, and builder() hands out the ApiComponentBuilder.
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;
import app.videoplayer.freemovie.freemusic.injection.SearchModelProviderFactory;
import app.videoplayer.freemovie.freemusic.injection.SearchPresenterProviderFactory;
import app.videoplayer.freemovie.freemusic.mvp.model.SearchRepository;
import app.videoplayer.freemovie.freemusic.mvp.presenter.SongArtistPresenter;
import app.videoplayer.freemovie.freemusic.ui.fragment.SongArtistMusicFragment;
import app.videoplayer.freemovie.freemusic.ui.fragment.SongArtistMusicFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SongArtistMusicComponent implements ApiComponent {
    /**
     * From desiredAssertionStatus(); with assertions on, a null builder ends in AssertionError.
     */
    private static boolean assertionsDisabled;
    private MembersInjector<SongArtistMusicFragment> membersInjector;
    private Provider<SongArtistPresenter> songArtistPresenter;
    private Provider<SearchRepository> songArtistMusicRepository;
    private Provider<ApiService> songArtistMusicDependencies;

    static {
        assertionsDisabled = !SongArtistMusicComponent.class.desiredAssertionStatus();
    }

    /**
     * Order matters: the repository provider takes the ApiService provider, the presenter provider
     * takes the repository provider, and the injector takes the presenter provider. Both factories
     * get apiComponentBuilder.mvpModule.
     */
    private SongArtistMusicComponent(ApiComponentBuilder apiComponentBuilder) {
        if (assertionsDisabled || apiComponentBuilder != null) {
            this.songArtistMusicDependencies = new ApiServiceProvider(this, apiComponentBuilder);
            this.songArtistMusicRepository = SearchModelProviderFactory.create(apiComponentBuilder.mvpModule, this.songArtistMusicDependencies);
            this.songArtistPresenter = SearchPresenterProviderFactory.create(apiComponentBuilder.mvpModule, this.songArtistMusicRepository);
            this.membersInjector = SongArtistMusicFragmentInjector.create(this.songArtistPresenter);
            return;
        }
        throw new AssertionError();
    }

    // Package-visible entry point used by the builder.
    SongArtistMusicComponent(ApiComponentBuilder apiComponentBuilder, byte unused) {
        this(apiComponentBuilder);
    }

    public static ApiComponentBuilder builder() {
        return new ApiComponentBuilder((byte) 0);
    }

    @Override
    public final void injectSongArtistMusicFragment(SongArtistMusicFragment songArtistMusicFragment) {
        // Delegates to the MembersInjector made at construction.
        this.membersInjector.injectMembers(songArtistMusicFragment);
    }
}
