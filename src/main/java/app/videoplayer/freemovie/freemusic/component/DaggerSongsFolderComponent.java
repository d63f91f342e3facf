/*
 * Wires the songs-folder dependency graph and injects it into SongsFolderFragment. A component
 * obtained through builder() chains its providers in initialize(): the ApiService from
 * AppDependencies feeds the MediaRepository provider, which feeds the SongsFolderPresenter
 * provider, which backs the members injector that injectSongsFolderFragment runs. Each provider is
 * created once per component, in that order, because each factory takes the one before it.
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.data.api.ApiService;
import app.videoplayer.freemovie.freemusic.injection.SongsFolderModelProviderFactory;
import app.videoplayer.freemovie.freemusic.injection.SongsFolderPresenterProviderFactory;
import app.videoplayer.freemovie.freemusic.mvp.contract.SongsFolderPresenter;
import app.videoplayer.freemovie.freemusic.mvp.model.MediaRepository;
import app.videoplayer.freemovie.freemusic.ui.fragment.SongsFolderFragment;
import app.videoplayer.freemovie.freemusic.ui.fragment.SongsFolderFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DaggerSongsFolderComponent implements SongsFolderInjector {
  private Provider<ApiService> apiServiceProvider;
  private Provider<MediaRepository> mediaRepositoryProvider;
  private Provider<SongsFolderPresenter> playlistPresenterProvider;
  private MembersInjector<SongsFolderFragment> membersInjector;

  private DaggerSongsFolderComponent(SongsFolderComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Package-private entry used by SongsFolderComponentBuilder.build(); the byte only sets it apart
   * from the private constructor.
   */
  DaggerSongsFolderComponent(SongsFolderComponentBuilder builder, byte ignored) {
    this(builder);
  }

  public static SongsFolderComponentBuilder builder() {
    return new SongsFolderComponentBuilder((byte) 0);
  }

  /**
   * Order matters: each create() receives the provider assigned on the line before, so reordering
   * would pass a still-null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final SongsFolderComponentBuilder builder) {
    this.apiServiceProvider = new SongsFolderApiServiceProvider(this, builder);
    this.mediaRepositoryProvider = SongsFolderModelProviderFactory.create(builder.repositoryModule, apiServiceProvider);
    this.playlistPresenterProvider = SongsFolderPresenterProviderFactory.create(builder.repositoryModule, mediaRepositoryProvider);
    this.membersInjector = SongsFolderFragmentInjector.create(playlistPresenterProvider);
  }

  @Override
  public void injectSongsFolderFragment(SongsFolderFragment fragment) {
    // Every call runs the same injector built in initialize(), so each fragment passed in is
    // filled from the same provider chain.
    membersInjector.injectMembers(fragment);
  }
}
