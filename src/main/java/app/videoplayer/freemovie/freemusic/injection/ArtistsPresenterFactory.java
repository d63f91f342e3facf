/*
 * Supplies ArtistsPresenter instances, each a new ArtistsPresenterImpl wrapped around whatever
 * ArtistsRepository the repository provider gives at that call. The private constructor forces use
 * of create(), whose return type fixes the Provider's element type.
 */
package app.videoplayer.freemovie.freemusic.injection;

import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.mvp.presenter.ArtistsPresenter;
import app.videoplayer.freemovie.freemusic.mvp.model.ArtistsRepository;
import app.videoplayer.freemovie.freemusic.mvp.presenter.ArtistsPresenterImpl;
import javax.inject.Provider;

public final class ArtistsPresenterFactory implements Provider {
  private final ArtistModule artistModule;

  private final Provider<ArtistsRepository> repositoryProvider;

  private ArtistsPresenterFactory(
      ArtistModule artistModule, Provider<ArtistsRepository> repositoryProvider) {
    // These checks run only with assertions on; otherwise a null repositoryProvider goes unnoticed
    // until get() dereferences it.
    assert artistModule != null;
    this.artistModule = artistModule;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ArtistsPresenter get() {
    // A presenter is never reused here: every get() constructs another and asks the repository
    // provider again.
    return Preconditions.checkNotNull(
            new ArtistsPresenterImpl(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Provider<ArtistsPresenter> create(
      ArtistModule artistModule, Provider<ArtistsRepository> repositoryProvider) {
    return new ArtistsPresenterFactory(artistModule, repositoryProvider);
  }
}
