package app.videoplayer.freemovie.freemusic.mvp.contract;

import android.graphics.drawable.Drawable;

/**
 * The playlist detail: its songs and the art of its first song's album (null when there is none).
 */
public interface MyPlaylistDetailView extends SongListView {
    void displayAlbumArt(Drawable art);
}
