/*
 * Supplies MusicSongsComponent's ApiService by calling the builder's AppDependencies on every
 * get().
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;
import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import javax.inject.Provider;

final class SongsDependencyProvider implements Provider<ApiService> {
    private MusicSongsComponentBuilder builder;
    private final AppDependencies appDependencies;

    SongsDependencyProvider(MusicSongsComponent component, MusicSongsComponentBuilder builder) {
        this.builder = builder;
        // Captured once at construction; later builder changes are not seen.
        this.appDependencies = this.builder.appDependencies;
    }

    @Override
    public final ApiService get() {
        // No caching: each call asks getAppServices() again and checks the result with
        // Preconditions.checkNotNull.
        return Preconditions.checkNotNull(this.appDependencies.getAppServices(), "Cannot return null from a non-@Nullable component method");
    }
}
