/*
 * Builds the chain of providers that ends in a members injector for PlayqueueDialog. The Builder
 * needs AppDependencies before build(), which passes the builder to the private constructor. The
 * constructor makes an ApiService provider from those dependencies, then a SongsRepository
 * provider and a MusicFoldersPresenter provider, both made with the builder's AlbumModule.
 * injectPlayqueueDialog reuses the one stored injector for every dialog it is given.
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;
import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.injection.AlbumModule;
import app.videoplayer.freemovie.freemusic.injection.SongsDetailRepositoryFactory;
import app.videoplayer.freemovie.freemusic.injection.SongsDetailPresenterFactory;
import app.videoplayer.freemovie.freemusic.mvp.model.SongsRepository;
import app.videoplayer.freemovie.freemusic.mvp.presenter.MusicFoldersPresenter;
import app.videoplayer.freemovie.freemusic.ui.dialogs.PlayqueueDialog;
import app.videoplayer.freemovie.freemusic.ui.dialogs.PlayqueueDialogMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Wires the play queue: an ApiService feeds a SongsRepository, which feeds the
 * MusicFoldersPresenter (SongsDetailPresenterImpl) injected into PlayqueueDialog.
 */
public final class PlayqueueDialogComponent implements PlayqueueDialogInjector {
    /**
     * Set once in the constructor, so every dialog passed to one component is injected through the
     * same chain of providers.
     */
    private final MembersInjector<PlayqueueDialog> membersInjector;

    private PlayqueueDialogComponent(Builder builder) {
        // Keep this order, because each factory captures the provider created just before it.
        Provider<ApiService> apiService = new AppServicesProvider(builder.appDependencies);
        Provider<SongsRepository> repository = SongsDetailRepositoryFactory.create(builder.module, apiService);
        Provider<MusicFoldersPresenter> presenter = SongsDetailPresenterFactory.create(builder.module, repository);
        // Only this injector becomes a field; the three providers above are local variables.
        this.membersInjector = PlayqueueDialogMembersInjector.create(presenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void injectPlayqueueDialog(PlayqueueDialog target) {
        this.membersInjector.injectMembers(target);
    }

    /**
     * AppDependencies is required; the module has no state, so a fresh one is used.
     */
    public static final class Builder {
        private final AlbumModule module = new AlbumModule();
        private AppDependencies appDependencies;

        private Builder() {
        }

        public Builder setAppDependencies(AppDependencies appDependencies) {
            // A null argument throws NullPointerException here, at the setter call, rather than
            // later in build().
            this.appDependencies = Preconditions.checkNotNull(appDependencies);
            return this;
        }

        public PlayqueueDialogInjector build() {
            // Reached when setAppDependencies was never called, a case the setter's null check
            // cannot catch.
            if (appDependencies == null) {
                // The message names the missing type by its canonical class name.
                throw new IllegalStateException(AppDependencies.class.getCanonicalName() + " must be set");
            }
            return new PlayqueueDialogComponent(this);
        }
    }
}
