/*
 * Feeds the playlist detail screen from AlbumsRepository through RxPresenter.load. loadSongs and
 * loadAlbumArt start separate loads on the io scheduler that may finish in either order, each
 * answering its own view method on the main thread, and unsubscribe() cancels whichever are still
 * running.
 */
package app.videoplayer.freemovie.freemusic.mvp.presenter;

import app.videoplayer.freemovie.freemusic.mvp.contract.MyPlaylistDetailPresenter;
import app.videoplayer.freemovie.freemusic.mvp.contract.MyPlaylistDetailView;
import app.videoplayer.freemovie.freemusic.mvp.impl.RxPresenter;
import app.videoplayer.freemovie.freemusic.mvp.model.AlbumsRepository;

/**
 * Lists a playlist's songs in play order and loads the art of an album for its header.
 */
public class AlbumsPresenterImpl extends RxPresenter<MyPlaylistDetailView> implements MyPlaylistDetailPresenter {
    private final AlbumsRepository repository;

    public AlbumsPresenterImpl(AlbumsRepository repository) {
        this.repository = repository;
    }

    @Override
    public void loadSongs(long playlistId) {
        load(repository.getPlaylistSongs(playlistId), songs -> view.displaySongs(songs));
    }

    @Override
    public void loadAlbumArt(long albumId) {
        load(repository.getAlbumArt(albumId), art -> view.displayAlbumArt(art));
    }
}
