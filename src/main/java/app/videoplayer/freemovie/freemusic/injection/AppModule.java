/*
 * Holds one application object and hands it out under two types, the app's own class and the
 * platform Application, so both resolve to one instance.
 */
package app.videoplayer.freemovie.freemusic.injection;

import android.app.Application;

import app.videoplayer.freemovie.app.MyApplication;

import dagger.Provides;

public class AppModule {
    private final MyApplication application;

    public AppModule(MyApplication application) {
        this.application = application;
    }

    @Provides
    public final MyApplication provideMyApplication() {
        return application;
    }

    @Provides
    public final Application provideApplication() {
        return application;
    }

}
