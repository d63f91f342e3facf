/*
 * Supplies the ApiService by asking the AppDependencies taken from the builder at construction on
 * each get().
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;
import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import javax.inject.Provider;

final class ApiServiceProvider implements Provider<ApiService> {
  private final AppDependencies appModule;

  private ApiComponentBuilder builder;

  ApiServiceProvider(SongArtistMusicComponent component, ApiComponentBuilder builder) {
    this.builder = builder;
    // Copied once here, so a later setAppModule on the builder does not reach this provider.
    appModule = this.builder.appModule;
  }

  @Override
  public ApiService get() {
    // Nothing is cached: every call reaches getAppServices() again.
    return Preconditions.checkNotNull(
        appModule.getAppServices(), "Cannot return null from a non-@Nullable component method");
  }
}
