package app.videoplayer.freemovie.freemusic.mvp.impl;

import app.videoplayer.freemovie.app.MyApplication;
import app.videoplayer.freemovie.freemusic.mvp.contract.SongListView;
import app.videoplayer.freemovie.freemusic.mvp.presenter.SongArtistPresenter;

/**
 * Lists an artist's songs for the artist detail. It is built without a repository, so it asks the
 * application's ApiService.
 */
public class SongArtistPresenterImpl extends RxPresenter<SongListView> implements SongArtistPresenter {

    @Override
    public void loadSongs(long artistId) {
        load(MyApplication.getInstance().getAppComponent().getAppServices().getArtistSongs(artistId),
                songs -> view.displaySongs(songs));
    }
}
