/*
 * Builds the providers that lead to a members injector for SongControlsFragment. The Builder takes
 * AppDependencies, and build() refuses to go on without it. The private constructor turns the
 * dependencies into an ApiService provider, then an ArtistsRepository provider, then an
 * ArtistsPresenter provider, using the builder's ArtistModule for both factories. Every fragment
 * passed to injectSongControlsFragment goes through the single injector made there.
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;
import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.injection.ArtistModule;
import app.videoplayer.freemovie.freemusic.injection.ArtistsRepositoryFactory;
import app.videoplayer.freemovie.freemusic.injection.ArtistsPresenterFactory;
import app.videoplayer.freemovie.freemusic.mvp.model.ArtistsRepository;
import app.videoplayer.freemovie.freemusic.mvp.presenter.ArtistsPresenter;
import app.videoplayer.freemovie.freemusic.ui.fragment.SongControlsFragment;
import app.videoplayer.freemovie.freemusic.ui.fragment.SongControlsFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Wires the now-playing controls: an ApiService feeds an ArtistsRepository, which feeds the
 * ArtistsPresenter injected into SongControlsFragment.
 */
public final class SongControlsComponent implements SongControlsInjector {
    /**
     * Assigned only in the constructor, so one component injects every fragment through the same
     * providers.
     */
    private final MembersInjector<SongControlsFragment> membersInjector;

    private SongControlsComponent(Builder builder) {
        // Keep this order, because each factory captures the provider created just before it.
        Provider<ApiService> apiService = new AppServicesProvider(builder.appDependencies);
        Provider<ArtistsRepository> repository = ArtistsRepositoryFactory.create(builder.module, apiService);
        Provider<ArtistsPresenter> presenter = ArtistsPresenterFactory.create(builder.module, repository);
        // The repository and presenter providers stay local; only this injector is kept.
        this.membersInjector = SongControlsFragmentInjector.create(presenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void injectSongControlsFragment(SongControlsFragment target) {
        this.membersInjector.injectMembers(target);
    }

    /**
     * AppDependencies is required; the module has no state, so a fresh one is used.
     */
    public static final class Builder {
        private final ArtistModule module = new ArtistModule();
        private AppDependencies appDependencies;

        private Builder() {
        }

        public Builder setAppDependencies(AppDependencies appDependencies) {
            // Rejects null at once with NullPointerException, so build() can only fail when the
            // setter was skipped.
            this.appDependencies = Preconditions.checkNotNull(appDependencies);
            return this;
        }

        public SongControlsInjector build() {
            // The only path to this check is a builder on which setAppDependencies was never
            // called.
            if (appDependencies == null) {
                throw new IllegalStateException(AppDependencies.class.getCanonicalName() + " must be set");
            }
            return new SongControlsComponent(this);
        }
    }
}
