/*
 * Presents the songs of the current play queue: subscribe asks the repository for the songs
 * matching the queue's ids and hands that source to load, whose callback passes the songs to the
 * attached view.
 */
package app.videoplayer.freemovie.freemusic.mvp.presenter;

import app.videoplayer.freemovie.freemusic.MusicPlayer;
import app.videoplayer.freemovie.freemusic.mvp.contract.MusicFoldersView;
import app.videoplayer.freemovie.freemusic.mvp.impl.RxPresenter;
import app.videoplayer.freemovie.freemusic.mvp.model.SongsRepository;

/**
 * Lists the songs of the play queue in queue order.
 */
public class SongsDetailPresenterImpl extends RxPresenter<MusicFoldersView> implements MusicFoldersPresenter {
    private final SongsRepository repository;

    public SongsDetailPresenterImpl(SongsRepository repository) {
        this.repository = repository;
    }

    @Override
    public void subscribe() {
        // The queue is read once per subscribe call, so later queue changes show only after
        // subscribing again.
        load(repository.getSongs(MusicPlayer.getQueue()), songs -> view.displaySongs(songs));
    }
}
