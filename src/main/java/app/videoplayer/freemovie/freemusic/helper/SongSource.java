package app.videoplayer.freemovie.freemusic.helper;

import android.content.Context;

import app.videoplayer.freemovie.freemusic.mvp.model.Song;

import java.util.List;

import rx.Observable;

/**
 * The songs the sorted album and artist lists start from: all the music of the media store.
 */
final class SongSource {
    private SongSource() {
    }

    static Observable<List<Song>> load(Context context) {
        return MusicHelper.loadAllSongs(context);
    }
}
