/*
 * Builds the object graph for the music playlists fragment. The Builder takes the required
 * AppDependencies, the constructor chains providers from it, and injectMusicPlaylistFragment fills
 * a fragment's members from that chain. Callers go through builder(), setAppDependencies and
 * build(), then inject each fragment through the returned MusicPlaylistInjector. Every Builder
 * brings its own new ViewModule.
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;
import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.injection.ViewModule;
import app.videoplayer.freemovie.freemusic.injection.FoldersRepositoryFactory;
import app.videoplayer.freemovie.freemusic.injection.FoldersPresenterFactory;
import app.videoplayer.freemovie.freemusic.mvp.model.FoldersRepository;
import app.videoplayer.freemovie.freemusic.mvp.presenter.FoldersPresenter;
import app.videoplayer.freemovie.freemusic.ui.fragment.MusicPlaylistFragment;
import app.videoplayer.freemovie.freemusic.ui.fragment.MusicPlaylistFragmentMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Wires the playlists screen: an ApiService feeds a FoldersRepository, which feeds the
 * FoldersPresenter injected into MusicPlaylistFragment.
 */
public final class MusicPlaylistComponent implements MusicPlaylistInjector {
    /**
     * Created once in the constructor and reused by every injection this component performs.
     */
    private final MembersInjector<MusicPlaylistFragment> membersInjector;

    private MusicPlaylistComponent(Builder builder) {
        // Keep this order, because each factory captures the provider created just before it.
        Provider<ApiService> apiService = new AppServicesProvider(builder.appDependencies);
        // Both factories receive the Builder's own ViewModule, so this component shares no module
        // with any other.
        Provider<FoldersRepository> repository = FoldersRepositoryFactory.create(builder.module, apiService);
        Provider<FoldersPresenter> presenter = FoldersPresenterFactory.create(builder.module, repository);
        this.membersInjector = MusicPlaylistFragmentMembersInjector.create(presenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void injectMusicPlaylistFragment(MusicPlaylistFragment target) {
        // Sets the fragment's injected members from the presenter provider; the fragment object
        // must already exist.
        this.membersInjector.injectMembers(target);
    }

    /**
     * AppDependencies is required; the module has no state, so a fresh one is used.
     */
    public static final class Builder {
        private final ViewModule module = new ViewModule();
        private AppDependencies appDependencies;

        private Builder() {
        }

        public Builder setAppDependencies(AppDependencies appDependencies) {
            // Rejects null here, so build() only has to catch a setter that was never called.
            this.appDependencies = Preconditions.checkNotNull(appDependencies);
            return this;
        }

        public MusicPlaylistInjector build() {
            // Fails at build time instead of later, when the ApiService provider would first be
            // asked for its service.
            if (appDependencies == null) {
                throw new IllegalStateException(AppDependencies.class.getCanonicalName() + " must be set");
            }
            return new MusicPlaylistComponent(this);
        }
    }
}
