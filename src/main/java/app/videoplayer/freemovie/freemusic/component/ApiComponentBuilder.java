/*
 * Collects the two modules a SongArtistMusicComponent is built from, through chained setters that
 * pass each value to Preconditions.checkNotNull, and checks them in build().
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.injection.SearchModule;

public final class ApiComponentBuilder {
  SearchModule mvpModule;

  AppDependencies appModule;

  private ApiComponentBuilder() {}

  ApiComponentBuilder(byte ignored) {
    this();
  }

  public ApiComponent build() {
    // Only the search module gets a default; a missing appModule stops the build, since nothing
    // can stand in for it.
    if (mvpModule == null) {
      this.mvpModule = new SearchModule();
    }
    if (appModule == null) {
      throw new IllegalStateException(AppDependencies.class.getCanonicalName() + " must be set");
    }
    return new SongArtistMusicComponent(this, (byte) 0);
  }

  public ApiComponentBuilder setAppModule(AppDependencies appModule) {
    this.appModule = Preconditions.checkNotNull(appModule);
    return this;
  }

  public ApiComponentBuilder setMvpModule(SearchModule mvpModule) {
    this.mvpModule = Preconditions.checkNotNull(mvpModule);
    return this;
  }
}
