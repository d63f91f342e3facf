package app.videoplayer.freemovie.freemusic.ui.adapter;

import android.support.v7.app.AppCompatActivity;

import app.videoplayer.freemovie.freemusic.mvp.model.Song;

import java.util.List;

/**
 * The song rows of an album's detail, in the order the album presenter gives (track order).
 */
public class AlbumSongsAdapter extends SongListAdapter {
    public AlbumSongsAdapter(AppCompatActivity activity, List<Song> songs) {
        super(activity, songs, null, false);
    }
}
