/*
 * Supplies the songs-folder component's ApiService by asking the AppDependencies captured from
 * SongsFolderComponentBuilder on every get().
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;
import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import javax.inject.Provider;

final class SongsFolderApiServiceProvider implements Provider<ApiService> {
  private final AppDependencies appModule;

  private SongsFolderComponentBuilder builder;

  SongsFolderApiServiceProvider(DaggerSongsFolderComponent component, SongsFolderComponentBuilder builder) {
    this.builder = builder;
    // Copied once at construction; build() has already refused a null appModule, so this is set
    // whenever the component comes from the builder.
    appModule = this.builder.appModule;
  }

  @Override
  public ApiService get() {
    // No caching: each call reaches getAppServices() and hands the result to
    // Preconditions.checkNotNull.
    return Preconditions.checkNotNull(
        appModule.getAppServices(), "Cannot return null from a non-@Nullable component method");
  }
}
