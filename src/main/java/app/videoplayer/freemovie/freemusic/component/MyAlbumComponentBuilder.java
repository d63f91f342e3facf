/*
 * Gathers a ChartModule and AppDependencies for MyAlbumComponent. The module defaults to a new
 * ChartModule, but AppDependencies must be given.
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.injection.ChartModule;

public final class MyAlbumComponentBuilder {
    /**
     * Package-private so MyAlbumComponent and MyAlbumDependencyProvider can read them.
     */
    AppDependencies appDependencies;
    ChartModule myAlbumModule;

    private MyAlbumComponentBuilder() {
    }

    // Package-visible entry point used by the component.
    MyAlbumComponentBuilder(byte unused) {
        this();
    }

    public final MyAlbumComponentBuilder setAppDependencies(AppDependencies appDependencies) {
        this.appDependencies = Preconditions.checkNotNull(appDependencies);
        return this;
    }

    public final MyAlbumComponentBuilder setMyAlbumModule(ChartModule myAlbumModule) {
        this.myAlbumModule = Preconditions.checkNotNull(myAlbumModule);
        return this;
    }

    /**
     * Returns a new MyAlbumComponent per call; the defaulted module is kept for later calls.
     */
    public final MyAlbumInjector build() {
        if (this.myAlbumModule == null) {
            this.myAlbumModule = new ChartModule();
        }
        if (this.appDependencies != null) {
            return new MyAlbumComponent(this, (byte) 0);
        }
        // Example message: "app.videoplayer.freemovie.freemusic.component.AppDependencies must be
        // set".
        String name = String.valueOf(AppDependencies.class.getCanonicalName());
        throw new IllegalStateException(name.length() != 0 ? name.concat(" must be set") : new String(name));
    }
}
