/*
 * Each loadPlaylists() call subscribes afresh to FoldersRepository.getPlaylists() on the io
 * scheduler and hands the list to displayPlaylists on the main thread; errors go to
 * MusicHelper.handleRxError, not the view.
 */
package app.videoplayer.freemovie.freemusic.mvp.presenter;

import app.videoplayer.freemovie.freemusic.mvp.contract.PlaylistListView;
import app.videoplayer.freemovie.freemusic.mvp.impl.RxPresenter;
import app.videoplayer.freemovie.freemusic.mvp.model.FoldersRepository;

/**
 * Lists the playlists.
 */
public class FoldersPresenterImpl extends RxPresenter<PlaylistListView> implements FoldersPresenter {
    private final FoldersRepository repository;

    public FoldersPresenterImpl(FoldersRepository repository) {
        this.repository = repository;
    }

    @Override
    public void loadPlaylists() {
        load(repository.getPlaylists(), playlists -> view.displayPlaylists(playlists));
    }
}
