/*
 * Fills the same SongsFolderPresenter contract as SongsFolderPresenterImpl, but its string is a
 * song source passed unchanged to SongsRepository.getSongs(String), not a folder path; the songs
 * reach displaySongs on the main thread via RxPresenter.load.
 */
package app.videoplayer.freemovie.freemusic.mvp.presenter;

import app.videoplayer.freemovie.freemusic.mvp.contract.SongListView;
import app.videoplayer.freemovie.freemusic.mvp.contract.SongsFolderPresenter;
import app.videoplayer.freemovie.freemusic.mvp.impl.RxPresenter;
import app.videoplayer.freemovie.freemusic.mvp.model.SongsRepository;

/**
 * Lists the songs of a song source: all songs, or the favourites.
 */
public class PlaylistPresenterImpl extends RxPresenter<SongListView> implements SongsFolderPresenter {
    private final SongsRepository repository;

    public PlaylistPresenterImpl(SongsRepository repository) {
        this.repository = repository;
    }

    @Override
    public void loadSongs(String songSource) {
        load(repository.getSongs(songSource), songs -> view.displaySongs(songs));
    }
}
