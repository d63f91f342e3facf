/*
 * Builds the providers behind the members injector for SongPlayRankingFragment. build() checks
 * that AppDependencies was set, then the private constructor makes an ApiService provider from it.
 * It feeds that to a SongsRepository provider and that to a MusicFoldersPresenter provider, both
 * made with the builder's PresenterModule. injectSongPlayRankingFragment then hands each fragment
 * to the one injector built at construction.
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;
import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.injection.PresenterModule;
import app.videoplayer.freemovie.freemusic.injection.SongsRepositoryFactory;
import app.videoplayer.freemovie.freemusic.injection.SongsPresenterFactory;
import app.videoplayer.freemovie.freemusic.mvp.model.SongsRepository;
import app.videoplayer.freemovie.freemusic.mvp.presenter.MusicFoldersPresenter;
import app.videoplayer.freemovie.freemusic.ui.fragment.SongPlayRankingFragment;
import app.videoplayer.freemovie.freemusic.ui.fragment.SongPlayRankingFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Wires the play ranking: an ApiService feeds a SongsRepository, which feeds the
 * MusicFoldersPresenter (SongsPresenterImpl) injected into SongPlayRankingFragment.
 */
public final class SongPlayRankingComponent implements SongPlayRankingInjector {
    /**
     * Built once per component and used by every inject call, so all fragments it injects share
     * the provider chain.
     */
    private final MembersInjector<SongPlayRankingFragment> membersInjector;

    private SongPlayRankingComponent(Builder builder) {
        // Keep this order, because each factory captures the provider created just before it.
        Provider<ApiService> apiService = new AppServicesProvider(builder.appDependencies);
        Provider<SongsRepository> repository = SongsRepositoryFactory.create(builder.module, apiService);
        Provider<MusicFoldersPresenter> presenter = SongsPresenterFactory.create(builder.module, repository);
        // The providers made above are locals; only the injector that wraps the presenter provider
        // is stored.
        this.membersInjector = SongPlayRankingFragmentInjector.create(presenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void injectSongPlayRankingFragment(SongPlayRankingFragment target) {
        this.membersInjector.injectMembers(target);
    }

    /**
     * AppDependencies is required; the module has no state, so a fresh one is used.
     */
    public static final class Builder {
        private final PresenterModule module = new PresenterModule();
        private AppDependencies appDependencies;

        private Builder() {
        }

        public Builder setAppDependencies(AppDependencies appDependencies) {
            // Null fails here with NullPointerException, so the field is either unset or holds a
            // non-null value.
            this.appDependencies = Preconditions.checkNotNull(appDependencies);
            return this;
        }

        public SongPlayRankingInjector build() {
            // Catches a builder whose setAppDependencies was never called; the field starts out
            // null.
            if (appDependencies == null) {
                throw new IllegalStateException(AppDependencies.class.getCanonicalName() + " must be set");
            }
            // The builder itself is passed so the constructor can read both the module and the
            // dependencies.
            return new SongPlayRankingComponent(this);
        }
    }
}
