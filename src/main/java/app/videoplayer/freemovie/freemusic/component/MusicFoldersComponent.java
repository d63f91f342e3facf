/*
 * Builds the object graph for the music folders fragment. The Builder takes the required
 * AppDependencies, the constructor chains providers from it, and injectMusicFoldersFragment fills
 * a fragment's members from that chain. Callers go through builder(), setAppDependencies and
 * build(), then inject each fragment through the returned MusicFoldersInjector. Every Builder
 * brings its own new TrackModule.
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;
import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.injection.TrackModule;
import app.videoplayer.freemovie.freemusic.injection.TrackModelProviderFactory;
import app.videoplayer.freemovie.freemusic.injection.TrackPresenterProviderFactory;
import app.videoplayer.freemovie.freemusic.mvp.model.TrackRepository;
import app.videoplayer.freemovie.freemusic.mvp.presenter.MusicFoldersPresenter;
import app.videoplayer.freemovie.freemusic.ui.fragment.MusicFoldersFragment;
import app.videoplayer.freemovie.freemusic.ui.fragment.MusicFoldersFragmentMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Wires the folders screen: an ApiService feeds a TrackRepository, which feeds the
 * MusicFoldersPresenter injected into MusicFoldersFragment.
 */
public final class MusicFoldersComponent implements MusicFoldersInjector {
    /**
     * Created once in the constructor and reused by every injection this component performs.
     */
    private final MembersInjector<MusicFoldersFragment> membersInjector;

    private MusicFoldersComponent(Builder builder) {
        // Keep this order, because each factory captures the provider created just before it.
        Provider<ApiService> apiService = new AppServicesProvider(builder.appDependencies);
        // Both factories receive the Builder's own TrackModule, so this component shares no module
        // with any other.
        Provider<TrackRepository> repository = TrackModelProviderFactory.create(builder.module, apiService);
        Provider<MusicFoldersPresenter> presenter = TrackPresenterProviderFactory.create(builder.module, repository);
        this.membersInjector = MusicFoldersFragmentMembersInjector.create(presenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void injectMusicFoldersFragment(MusicFoldersFragment target) {
        // Sets the fragment's injected members from the presenter provider; the fragment object
        // must already exist.
        this.membersInjector.injectMembers(target);
    }

    /**
     * AppDependencies is required; the module has no state, so a fresh one is used.
     */
    public static final class Builder {
        private final TrackModule module = new TrackModule();
        private AppDependencies appDependencies;

        private Builder() {
        }

        public Builder setAppDependencies(AppDependencies appDependencies) {
            // Rejects null here, so build() only has to catch a setter that was never called.
            this.appDependencies = Preconditions.checkNotNull(appDependencies);
            return this;
        }

        public MusicFoldersInjector build() {
            // Fails at build time instead of later, when the ApiService provider would first be
            // asked for its service.
            if (appDependencies == null) {
                throw new IllegalStateException(AppDependencies.class.getCanonicalName() + " must be set");
            }
            return new MusicFoldersComponent(this);
        }
    }
}
