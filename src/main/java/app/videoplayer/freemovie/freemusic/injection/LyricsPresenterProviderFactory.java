/*
 * Supplies SongArtistListPresenter values backed by SongArtistListPresenterImpl. Built from a
 * LyricsModule and a LyricsRepository provider, each get call takes one repository from that
 * provider and passes it to a new presenter. When the repository provider also builds per call, as
 * LyricsModelProviderFactory does, a presenter and its repository are created together on every
 * get.
 */
package app.videoplayer.freemovie.freemusic.injection;

import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.mvp.impl.SongArtistListPresenterImpl;
import app.videoplayer.freemovie.freemusic.mvp.model.LyricsRepository;
import app.videoplayer.freemovie.freemusic.mvp.presenter.SongArtistListPresenter;

import javax.inject.Provider;

public final class LyricsPresenterProviderFactory implements Provider {

    private final LyricsModule module;

    private final Provider<LyricsRepository> provider;

    private LyricsPresenterProviderFactory(LyricsModule module, Provider<LyricsRepository> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Provider<SongArtistListPresenter> create(LyricsModule module, Provider<LyricsRepository> provider) {
        return new LyricsPresenterProviderFactory(module, provider);
    }

    @Override
    public final Object get() {
        return Preconditions.requireNonNull(new SongArtistListPresenterImpl(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
