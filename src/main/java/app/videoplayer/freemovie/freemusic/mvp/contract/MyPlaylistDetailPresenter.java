package app.videoplayer.freemovie.freemusic.mvp.contract;

/**
 * Loads a playlist's songs and the art of an album.
 */
public interface MyPlaylistDetailPresenter {
    void attachView(MyPlaylistDetailView view);

    void loadSongs(long playlistId);

    void loadAlbumArt(long albumId);

    void unsubscribe();
}
