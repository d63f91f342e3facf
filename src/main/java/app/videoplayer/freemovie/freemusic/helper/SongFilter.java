package app.videoplayer.freemovie.freemusic.helper;

import android.content.Context;

import app.videoplayer.freemovie.freemusic.mvp.model.Song;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.functions.Func1;

/**
 * Keeps the first song of each album; load() gives the music of the media store.
 */
class SongFilter implements Func1<Song, Boolean> {
    private final Set<Long> seen = new HashSet<>();

    static Observable<List<Song>> load(Context context) {
        return MusicHelper.loadSongs(context);
    }

    @Override
    public Boolean call(Song song) {
        return seen.add(song.albumId);
    }
}
