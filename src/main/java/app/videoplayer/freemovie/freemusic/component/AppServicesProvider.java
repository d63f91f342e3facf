/*
 * Looks up the ApiService from AppDependencies on every get() call and passes the result through
 * Preconditions.checkNotNull with a message about null component results.
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;
import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import javax.inject.Provider;

/**
 * Adapts AppDependencies to Provider<ApiService> for the components built with a nested Builder.
 */
final class AppServicesProvider implements Provider<ApiService> {
    private final AppDependencies appDependencies;

    /**
     * Keeps the dependencies rather than the service, so every get() asks them again.
     */
    AppServicesProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
    }

    @Override
    public ApiService get() {
        return Preconditions.checkNotNull(appDependencies.getAppServices(), "Cannot return null from a non-@Nullable component method");
    }
}
