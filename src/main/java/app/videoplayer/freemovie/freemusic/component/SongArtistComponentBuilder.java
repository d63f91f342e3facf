/*
 * Gathers a LyricsModule and AppDependencies for SongArtistComponent. The module defaults to a new
 * LyricsModule, but AppDependencies is required.
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.injection.LyricsModule;

public final class SongArtistComponentBuilder {
    /**
     * Package-private because SongArtistComponent and SongArtistDependencyProvider read them
     * directly.
     */
    AppDependencies appDependencies;
    LyricsModule songArtistModule;

    private SongArtistComponentBuilder() {
    }

    // Package-visible entry point used by the component.
    SongArtistComponentBuilder(byte unused) {
        this();
    }

    public final SongArtistComponentBuilder setAppDependencies(AppDependencies appDependencies) {
        this.appDependencies = Preconditions.checkNotNull(appDependencies);
        return this;
    }

    public final SongArtistComponentBuilder setSongArtistModule(LyricsModule songArtistModule) {
        this.songArtistModule = Preconditions.checkNotNull(songArtistModule);
        return this;
    }

    /**
     * Each call builds a new component; a defaulted module stays on the builder and is reused
     * later.
     */
    public final SongArtistInjector build() {
        if (this.songArtistModule == null) {
            this.songArtistModule = new LyricsModule();
        }
        if (this.appDependencies != null) {
            return new SongArtistComponent(this, (byte) 0);
        }
        // The message reads "app.videoplayer.freemovie.freemusic.component.AppDependencies must be
        // set", since the canonical name is never empty.
        String name = String.valueOf(AppDependencies.class.getCanonicalName());
        throw new IllegalStateException(name.length() != 0 ? name.concat(" must be set") : new String(name));
    }
}
