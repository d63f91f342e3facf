/*
 * Adapts an AppModule into a Provider of the app's own application class. Each get call returns
 * the module's stored instance after passing it through Preconditions.requireNonNull.
 */
package app.videoplayer.freemovie.freemusic.injection;

import app.videoplayer.freemovie.app.MyApplication;
import app.videoplayer.freemovie.freemusic.helper.Preconditions;

import javax.inject.Provider;

public final class MyApplicationProviderFactory implements Provider {

    private final AppModule module;

    private MyApplicationProviderFactory(AppModule module) {
        // Enforced only when assertions are enabled; otherwise a null module is kept and only
        // surfaces when get calls into it.
        assert module != null;
        this.module = module;
    }

    public static Provider<MyApplication> create(AppModule module) {
        return new MyApplicationProviderFactory(module);
    }

    @Override
    public final Object get() {
        return Preconditions.requireNonNull(module.provideMyApplication(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
