/*
 * Serves two injection targets from one set of providers. SongArtistDetailView is filled by an
 * injector built on a PlayerRepository provider, which draws on the ApiService from
 * AppDependencies. SongArtistDetailFragment is filled by an injector built on a
 * SongArtistPresenter provider. Unlike the other feature components here, that presenter provider
 * is created from the PlayerModule alone. Everything is made once in the constructor; instances
 * come from builder().build().
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;
import app.videoplayer.freemovie.freemusic.injection.PlayerModelProviderFactory;
import app.videoplayer.freemovie.freemusic.injection.PlayerPresenterProviderFactory;
import app.videoplayer.freemovie.freemusic.mvp.model.PlayerRepository;
import app.videoplayer.freemovie.freemusic.mvp.presenter.SongArtistPresenter;
import app.videoplayer.freemovie.freemusic.ui.fragment.SongArtistDetailFragment;
import app.videoplayer.freemovie.freemusic.ui.fragment.SongArtistDetailFragmentInjector;
import app.videoplayer.freemovie.freemusic.ui.view.SongArtistDetailView;
import app.videoplayer.freemovie.freemusic.ui.view.SongArtistDetailViewMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SongArtistDetailComponent implements SongArtistDetailInjector {
    /**
     * Taken from desiredAssertionStatus(); with assertions on, a null builder ends in
     * AssertionError.
     */
    private static boolean assertionsDisabled;
    private MembersInjector<SongArtistDetailFragment> fragmentMembersInjector;
    private Provider<ApiService> songArtistDetailDependencies;
    private Provider<PlayerRepository> songArtistDetailRepository;
    private Provider<SongArtistPresenter> songArtistPresenter;
    private MembersInjector<SongArtistDetailView> viewMembersInjector;

    static {
        assertionsDisabled = !SongArtistDetailComponent.class.desiredAssertionStatus();
    }

    /**
     * The view injector must follow the repository provider it uses, and the fragment injector
     * must follow the presenter provider. The two chains do not depend on each other.
     */
    private SongArtistDetailComponent(SongArtistDetailComponentBuilder builder) {
        if (assertionsDisabled || builder != null) {
            this.songArtistDetailDependencies = new SongArtistDetailDependencyProvider(this, builder);
            this.songArtistDetailRepository = PlayerModelProviderFactory.create(builder.songArtistDetailModule, this.songArtistDetailDependencies);
            this.viewMembersInjector = SongArtistDetailViewMembersInjector.create(this.songArtistDetailRepository);
            // Only the module is passed here, no repository provider.
            this.songArtistPresenter = PlayerPresenterProviderFactory.create(builder.songArtistDetailModule);
            this.fragmentMembersInjector = SongArtistDetailFragmentInjector.create(this.songArtistPresenter);
            return;
        }
        throw new AssertionError();
    }

    // Package-visible entry point used by the builder.
    SongArtistDetailComponent(SongArtistDetailComponentBuilder builder, byte unused) {
        this(builder);
    }

    public static SongArtistDetailComponentBuilder builder() {
        return new SongArtistDetailComponentBuilder((byte) 0);
    }

    @Override
    public final void injectSongArtistDetailFragment(SongArtistDetailFragment fragment) {
        // Fragment path: uses the injector built on the presenter provider.
        this.fragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public final void injectSongArtistDetailView(SongArtistDetailView view) {
        // View path: uses the injector built on the repository provider.
        this.viewMembersInjector.injectMembers(view);
    }
}
