package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.injection.SongsFolderModule;

public final class SongsFolderComponentBuilder {
  SongsFolderModule repositoryModule;

  AppDependencies appModule;

  private SongsFolderComponentBuilder() {}

  SongsFolderComponentBuilder(byte ignored) {
    this();
  }

  /**
   * appModule has no default and triggers IllegalStateException naming AppDependencies;
   * repositoryModule defaults to a new SongsFolderModule. Every call yields a separate component
   * reading this builder's current fields.
   */
  public SongsFolderInjector build() {
    if (repositoryModule == null) {
      this.repositoryModule = new SongsFolderModule();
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

  public SongsFolderComponentBuilder setRepositoryModule(SongsFolderModule repositoryModule) {
    this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
    return this;
  }
}
