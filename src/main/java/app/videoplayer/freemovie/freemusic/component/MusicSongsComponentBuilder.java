/*
 * Collects a FolderModule and AppDependencies for MusicSongsComponent. The module falls back to a
 * new FolderModule, but AppDependencies has no fallback.
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.injection.FolderModule;

public final class MusicSongsComponentBuilder {
    /**
     * Package-private so MusicSongsComponent and SongsDependencyProvider can read them.
     */
    AppDependencies appDependencies;
    FolderModule folderModule;

    private MusicSongsComponentBuilder() {
    }

    // Package-visible entry point used by the component.
    MusicSongsComponentBuilder(byte unused) {
        this();
    }

    public final MusicSongsComponentBuilder setAppDependencies(AppDependencies appDependencies) {
        this.appDependencies = Preconditions.checkNotNull(appDependencies);
        return this;
    }

    /**
     * Stores into folderModule, the field MusicSongsComponent passes to both of its factories.
     */
    public final MusicSongsComponentBuilder setSongsModule(FolderModule folderModule) {
        this.folderModule = Preconditions.checkNotNull(folderModule);
        return this;
    }

    /**
     * Each call makes a new component; a defaulted module stays on the builder for later calls.
     */
    public final MusicSongsInjector build() {
        if (this.folderModule == null) {
            this.folderModule = new FolderModule();
        }
        if (this.appDependencies != null) {
            return new MusicSongsComponent(this, (byte) 0);
        }
        // The message reads "app.videoplayer.freemovie.freemusic.component.AppDependencies must be
        // set".
        String name = String.valueOf(AppDependencies.class.getCanonicalName());
        throw new IllegalStateException(name.length() != 0 ? name.concat(" must be set") : new String(name));
    }
}
