/*
 * Collects a PlaylistModule and AppDependencies and turns them into a MusicSearchComponent,
 * exposed only as a MusicSearchInjector.
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.injection.PlaylistModule;

public final class MusicSearchComponentBuilder {
    /**
     * Package-private because MusicSearchComponent and SearchDependencyProvider read them
     * directly.
     */
    AppDependencies appDependencies;
    PlaylistModule searchModule;

    private MusicSearchComponentBuilder() {
    }

    // Package-visible entry point used by the component.
    MusicSearchComponentBuilder(byte unused) {
        this();
    }

    public final MusicSearchComponentBuilder setAppDependencies(AppDependencies appDependencies) {
        this.appDependencies = Preconditions.checkNotNull(appDependencies);
        return this;
    }

    public final MusicSearchComponentBuilder setSearchModule(PlaylistModule searchModule) {
        this.searchModule = Preconditions.checkNotNull(searchModule);
        return this;
    }

    /**
     * Each call returns a new component. An unset module becomes a new PlaylistModule kept on the
     * builder, so later calls reuse that instance, while unset AppDependencies throws.
     */
    public final MusicSearchInjector build() {
        if (this.searchModule == null) {
            this.searchModule = new PlaylistModule();
        }
        if (this.appDependencies != null) {
            return new MusicSearchComponent(this, (byte) 0);
        }
        // Example message: "app.videoplayer.freemovie.freemusic.component.AppDependencies must be
        // set", since the canonical name is never empty.
        String name = String.valueOf(AppDependencies.class.getCanonicalName());
        throw new IllegalStateException(name.length() != 0 ? name.concat(" must be set") : new String(name));
    }
}
