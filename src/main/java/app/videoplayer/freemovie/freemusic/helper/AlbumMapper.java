/*
 * A Func1 that maps each song to the Observable MusicHelper.loadAlbum returns for its albumId,
 * using the context given at construction. Nothing is cached between calls, so each song triggers
 * its own load.
 */
package app.videoplayer.freemovie.freemusic.helper;

import android.content.Context;

import app.videoplayer.freemovie.freemusic.mvp.model.Album;
import app.videoplayer.freemovie.freemusic.mvp.model.Song;

import rx.Observable;
import rx.functions.Func1;

/**
 * Loads the album of a song.
 */
class AlbumMapper implements Func1<Song, Observable<Album>> {
    private final Context context;

    AlbumMapper(Context context) {
        this.context = context;
    }

    @Override
    public Observable<Album> call(Song song) {
        return MusicHelper.loadAlbum(context, song.albumId);
    }
}
