package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.injection.ArtistModule2;

public final class SongsFolderComponentBuilder {
  ArtistModule2 repositoryModule;

  AppDependencies appModule;

  private SongsFolderComponentBuilder() {}

  SongsFolderComponentBuilder(byte ignored) {
    this();
  }

  /**
   * appModule has no default and triggers IllegalStateException naming AppDependencies;
   * repositoryModule defaults to a new ArtistModule2. Every call yields a separate component
   * reading this builder's current fields.
   */
  public SongsFolderInjector build() {
    if (repositoryModule == null) {
      this.repositoryModule = new ArtistModule2();
    }
    if (appModule == null) {
      throw new IllegalStateException(AppDependencies.class.getCanonicalName() + " must be set");
    }
    return new DaggerSongsFolderComponent(this, (byte) 0);
  }

  public SongsFolderComponentBuilder setAppModule(AppDependencies appModule) {
    this.appModule = Preconditions.checkNotNull(appModule);
    return this;
  }

  public SongsFolderComponentBuilder setRepositoryModule(ArtistModule2 repositoryModule) {
    this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
    return this;
  }
}
