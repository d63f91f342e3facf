/*
 * Adapts an AppModule into a Provider of Application. Each get call asks the module for its stored
 * application and passes it through Preconditions.requireNonNull with a fixed message.
 */
package app.videoplayer.freemovie.freemusic.injection;

import android.app.Application;

import app.videoplayer.freemovie.freemusic.helper.Preconditions;

import javax.inject.Provider;

public final class ApplicationProviderFactory implements Provider {

    private final AppModule module;

    private ApplicationProviderFactory(AppModule module) {
        // This check runs only when assertions are enabled; otherwise a null module is stored and
        // fails later at get.
        assert module != null;
        this.module = module;
    }

    public static Provider<Application> create(AppModule module) {
        return new ApplicationProviderFactory(module);
    }

    @Override
    public final Object get() {
        return Preconditions.requireNonNull(module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
