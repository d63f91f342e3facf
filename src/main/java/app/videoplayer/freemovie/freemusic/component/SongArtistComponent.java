/*
 * Builds the provider chain described below once, in the constructor, from
 * SongArtistComponentBuilder's LyricsModule and AppDependencies. It then serves every
 * SongArtistFragment through the same MembersInjector. Create it with builder().build(); both
 * constructors are non-public.
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;
import app.videoplayer.freemovie.freemusic.injection.LyricsModelProviderFactory;
import app.videoplayer.freemovie.freemusic.injection.LyricsPresenterProviderFactory;
import app.videoplayer.freemovie.freemusic.mvp.model.LyricsRepository;
import app.videoplayer.freemovie.freemusic.mvp.presenter.SongArtistListPresenter;
import app.videoplayer.freemovie.freemusic.ui.fragment.SongArtistFragment;
import app.videoplayer.freemovie.freemusic.ui.fragment.SongArtistFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Wires the artist list: an ApiService feeds a LyricsRepository, which feeds the
 * SongArtistListPresenter injected into SongArtistFragment.
 */
public final class SongArtistComponent implements SongArtistInjector {
    /**
     * Taken from desiredAssertionStatus(); with assertions on, a null builder leads to
     * AssertionError.
     */
    private static boolean assertionsDisabled;
    private MembersInjector<SongArtistFragment> membersInjector;
    private Provider<SongArtistListPresenter> songArtistPresenter;
    private Provider<LyricsRepository> songArtistRepository;
    private Provider<ApiService> songArtistDependencies;

    static {
        assertionsDisabled = !SongArtistComponent.class.desiredAssertionStatus();
    }

    /**
     * Order matters: the repository provider needs the ApiService provider, the presenter provider
     * needs the repository provider, and the injector needs the presenter provider. Both factories
     * get builder.songArtistModule.
     */
    private SongArtistComponent(SongArtistComponentBuilder builder) {
        if (assertionsDisabled || builder != null) {
            this.songArtistDependencies = new SongArtistDependencyProvider(this, builder);
            this.songArtistRepository = LyricsModelProviderFactory.create(builder.songArtistModule, this.songArtistDependencies);
            this.songArtistPresenter = LyricsPresenterProviderFactory.create(builder.songArtistModule, this.songArtistRepository);
            this.membersInjector = SongArtistFragmentInjector.create(this.songArtistPresenter);
            return;
        }
        throw new AssertionError();
    }

    // Package-visible entry point used by the builder.
    SongArtistComponent(SongArtistComponentBuilder builder, byte unused) {
        this(builder);
    }

    public static SongArtistComponentBuilder builder() {
        return new SongArtistComponentBuilder((byte) 0);
    }

    @Override
    public final void injectSongArtistFragment(SongArtistFragment fragment) {
        // Delegates to the MembersInjector made at construction.
        this.membersInjector.injectMembers(fragment);
    }
}
