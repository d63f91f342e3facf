/*
 * Application object. onCreate stores the instance for static access through getInstance and
 * initializes ThemePreferences. getAppComponent builds the dependency component on its first call,
 * from an AppModule and a NetworkModule that are both given this application, and returns the same
 * object afterwards.
 */
package app.videoplayer.freemovie.app;

import android.app.Application;

import app.videoplayer.freemovie.freemusic.component.AppComponent;
import app.videoplayer.freemovie.freemusic.component.AppDependencies;
import app.videoplayer.freemovie.freemusic.injection.AppModule;
import app.videoplayer.freemovie.freemusic.injection.NetworkModule;
import app.videoplayer.freemovie.freemusic.util.ThemePreferences;

/**
 * The application: a static handle for the helpers, and the root component that the music
 * screens inject from.
 */
public class MyApplication extends Application {

    /**
     * Null until onCreate runs, then set once for the process.
     */
    private static MyApplication instance;
    private AppDependencies appComponent;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ThemePreferences.init(this);
    }

    public AppDependencies getAppComponent() {
        // The component is built lazily on first use rather than in onCreate.
        if (appComponent == null) {
            appComponent = AppComponent.builder().setAppModule(new AppModule(this)).setNetworkModule(new NetworkModule(this)).build();
        }
        return appComponent;
    }
}
