/*
 * Presents the play-count ranking: subscribe hands the repository's ranking songs to load, whose
 * callback shows them in the attached view.
 */
package app.videoplayer.freemovie.freemusic.mvp.presenter;

import app.videoplayer.freemovie.freemusic.mvp.contract.MusicFoldersView;
import app.videoplayer.freemovie.freemusic.mvp.impl.RxPresenter;
import app.videoplayer.freemovie.freemusic.mvp.model.SongsRepository;

/**
 * Lists the songs by how often they were played.
 */
public class SongsPresenterImpl extends RxPresenter<MusicFoldersView> implements MusicFoldersPresenter {
    private final SongsRepository repository;

    public SongsPresenterImpl(SongsRepository repository) {
        this.repository = repository;
    }

    @Override
    public void subscribe() {
        // The lambda reads the view field when songs arrive, not when subscribe is called.
        load(repository.getRankingSongs(), songs -> view.displaySongs(songs));
    }
}
