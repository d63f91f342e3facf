/*
 * Gathers a PlayerModule and AppDependencies for SongArtistDetailComponent. The module defaults to
 * a new PlayerModule, but AppDependencies is required.
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.injection.PlayerModule;

public final class SongArtistDetailComponentBuilder {
    /**
     * Package-private because SongArtistDetailComponent and SongArtistDetailDependencyProvider
     * read them directly.
     */
    AppDependencies appDependencies;
    PlayerModule songArtistDetailModule;

    private SongArtistDetailComponentBuilder() {
    }

    // Package-visible entry point used by the component.
    SongArtistDetailComponentBuilder(byte unused) {
        this();
    }

    public final SongArtistDetailComponentBuilder setAppDependencies(AppDependencies appDependencies) {
        this.appDependencies = Preconditions.checkNotNull(appDependencies);
        return this;
    }

    public final SongArtistDetailComponentBuilder setSongArtistDetailModule(PlayerModule songArtistDetailModule) {
        this.songArtistDetailModule = Preconditions.checkNotNull(songArtistDetailModule);
        return this;
    }

    /**
     * Each call makes a new component that covers both fragment and view injection; a defaulted
     * module stays on the builder.
     */
    public final SongArtistDetailInjector build() {
        if (this.songArtistDetailModule == null) {
            this.songArtistDetailModule = new PlayerModule();
        }
        if (this.appDependencies != null) {
            return new SongArtistDetailComponent(this, (byte) 0);
        }
        // Message: "app.videoplayer.freemovie.freemusic.component.AppDependencies must be set".
        String name = String.valueOf(AppDependencies.class.getCanonicalName());
        throw new IllegalStateException(name.length() != 0 ? name.concat(" must be set") : new String(name));
    }
}
