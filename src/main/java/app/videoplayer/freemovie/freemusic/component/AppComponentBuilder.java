/*
 * Gathers the AppModule and NetworkModule for an AppComponent. Unlike the feature builders, it
 * defaults neither module, so both setters must run before build().
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.injection.AppModule;
import app.videoplayer.freemovie.freemusic.injection.NetworkModule;

public final class AppComponentBuilder {
    /**
     * Package-private so AppComponent's constructor can read them.
     */
    AppModule appModule;
    NetworkModule networkModule;

    private AppComponentBuilder() {
    }

    // Package-visible entry point used by the component.
    AppComponentBuilder(byte unused) {
        this();
    }

    public final AppComponentBuilder setAppModule(AppModule appModule) {
        this.appModule = Preconditions.checkNotNull(appModule);
        return this;
    }

    public final AppComponentBuilder setNetworkModule(NetworkModule networkModule) {
        this.networkModule = Preconditions.checkNotNull(networkModule);
        return this;
    }

    /**
     * appModule is checked first, so when both are unset the exception names AppModule.
     */
    public final AppDependencies build() {
        if (this.appModule == null) {
            // The canonical name is never empty, so the message reads
            // "app.videoplayer.freemovie.freemusic.injection.AppModule must be set".
            String name = String.valueOf(AppModule.class.getCanonicalName());
            throw new IllegalStateException(name.length() != 0 ? name.concat(" must be set") : new String(name));
        } else if (this.networkModule != null) {
            return new AppComponent(this, (byte) 0);
        } else {
            String name = String.valueOf(NetworkModule.class.getCanonicalName());
            throw new IllegalStateException(name.length() != 0 ? name.concat(" must be set") : new String(name));
        }
    }
}
