/*
 * Reads MusicPlayer's static state directly and pushes it to the view on the calling thread; no
 * RxPresenter.load is used here, so unsubscribe() has nothing of this class's to cancel.
 */
package app.videoplayer.freemovie.freemusic.mvp.presenter;

import app.videoplayer.freemovie.freemusic.MusicPlayer;
import app.videoplayer.freemovie.freemusic.mvp.contract.SongControlsView;
import app.videoplayer.freemovie.freemusic.mvp.impl.RxPresenter;
import app.videoplayer.freemovie.freemusic.mvp.model.ArtistsRepository;

/**
 * Shows the player's current song and play state in the now-playing controls.
 */
public class ArtistsPresenterImpl extends RxPresenter<SongControlsView> implements ArtistsPresenter {
    private final ArtistsRepository repository;

    public ArtistsPresenterImpl(ArtistsRepository repository) {
        this.repository = repository;
    }

    @Override
    public void refreshSong() {
        view.displaySongInfo(MusicPlayer.getTrackName(), MusicPlayer.getArtistName(), MusicPlayer.duration());
    }

    @Override
    public void refreshPlayState() {
        view.displayPlayState(MusicPlayer.isPlaying());
    }

    @Override
    public void play() {
        // refreshPlayState follows play() so the view is redrawn with whatever isPlaying() reports
        // once play() returns.
        MusicPlayer.play();
        refreshPlayState();
    }
}
