/*
 * Builds the object graph for the playlist detail fragment. The Builder takes the required
 * AppDependencies, the constructor chains providers from it, and injectMyPlaylistDetailFragment
 * fills a fragment's members from that chain. Callers go through builder(), setAppDependencies and
 * build(), then inject each fragment through the returned MyPlaylistDetailInjector. Every Builder
 * brings its own new SongsModule.
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;
import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.injection.SongsModule;
import app.videoplayer.freemovie.freemusic.injection.AlbumsRepositoryFactory;
import app.videoplayer.freemovie.freemusic.injection.AlbumsPresenterFactory;
import app.videoplayer.freemovie.freemusic.mvp.model.AlbumsRepository;
import app.videoplayer.freemovie.freemusic.mvp.contract.MyPlaylistDetailPresenter;
import app.videoplayer.freemovie.freemusic.ui.fragment.MyPlaylistDetailFragment;
import app.videoplayer.freemovie.freemusic.ui.fragment.MyPlaylistDetailFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Wires the playlist detail: an ApiService feeds an AlbumsRepository, which feeds the
 * MyPlaylistDetailPresenter injected into MyPlaylistDetailFragment.
 */
public final class MyPlaylistDetailComponent implements MyPlaylistDetailInjector {
    /**
     * Created once in the constructor and reused by every injection this component performs.
     */
    private final MembersInjector<MyPlaylistDetailFragment> membersInjector;

    private MyPlaylistDetailComponent(Builder builder) {
        // Keep this order, because each factory captures the provider created just before it.
        Provider<ApiService> apiService = new AppServicesProvider(builder.appDependencies);
        Provider<AlbumsRepository> repository = AlbumsRepositoryFactory.create(builder.module, apiService);
        // The factory's provider is typed as MyPlaylistDetailPresenter, and that is what the
        // fragment's members injector expects.
        Provider<MyPlaylistDetailPresenter> presenter = AlbumsPresenterFactory.create(builder.module, repository);
        this.membersInjector = MyPlaylistDetailFragment_MembersInjector.create(presenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void injectMyPlaylistDetailFragment(MyPlaylistDetailFragment target) {
        // Sets the fragment's injected members from the presenter provider; the fragment object
        // must already exist.
        this.membersInjector.injectMembers(target);
    }

    /**
     * AppDependencies is required; the module has no state, so a fresh one is used.
     */
    public static final class Builder {
        private final SongsModule module = new SongsModule();
        private AppDependencies appDependencies;

        private Builder() {
        }

        public Builder setAppDependencies(AppDependencies appDependencies) {
            // Rejects null here, so build() only has to catch a setter that was never called.
            this.appDependencies = Preconditions.checkNotNull(appDependencies);
            return this;
        }

        public MyPlaylistDetailInjector build() {
            // Fails at build time instead of later, when the ApiService provider would first be
            // asked for its service.
            if (appDependencies == null) {
                throw new IllegalStateException(AppDependencies.class.getCanonicalName() + " must be set");
            }
            return new MyPlaylistDetailComponent(this);
        }
    }
}
