package app.videoplayer.freemovie.freemusic.mvp.contract;

import app.videoplayer.freemovie.freemusic.mvp.model.Song;

import java.util.List;

/**
 * A screen that lists songs.
 */
public interface SongListView {
    void displaySongs(List<Song> songs);
}
