/*
 * Supplies MusicFoldersPresenter values backed by MusicFoldersPresenterImpl. Built from a
 * TrackModule and a TrackRepository provider, each get call takes one repository from that
 * provider and passes it to a new presenter. With a per-call repository provider such as
 * TrackModelProviderFactory, every presenter is paired with a fresh repository.
 */
package app.videoplayer.freemovie.freemusic.injection;

import app.videoplayer.freemovie.freemusic.helper.Preconditions;
import app.videoplayer.freemovie.freemusic.mvp.impl.MusicFoldersPresenterImpl;
import app.videoplayer.freemovie.freemusic.mvp.model.TrackRepository;
import app.videoplayer.freemovie.freemusic.mvp.presenter.MusicFoldersPresenter;

import javax.inject.Provider;

public final class TrackPresenterProviderFactory implements Provider {

    private final TrackModule module;

    private final Provider<TrackRepository> provider;

    private TrackPresenterProviderFactory(TrackModule module, Provider<TrackRepository> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Provider<MusicFoldersPresenter> create(TrackModule module, Provider<TrackRepository> provider) {
        return new TrackPresenterProviderFactory(module, provider);
    }

    @Override
    public final Object get() {
        return Preconditions.requireNonNull(new MusicFoldersPresenterImpl(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
