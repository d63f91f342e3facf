/*
 * A Func1 that maps each song to the Observable MusicHelper.loadArtist returns for its artistId,
 * using the stored context. Every call starts its own load, with no caching.
 */
package app.videoplayer.freemovie.freemusic.helper;

import android.content.Context;

import app.videoplayer.freemovie.freemusic.mvp.model.Artist;
import app.videoplayer.freemovie.freemusic.mvp.model.Song;

import rx.Observable;
import rx.functions.Func1;

/**
 * Loads the artist of a song.
 */
class ArtistMapper implements Func1<Song, Observable<Artist>> {
    private final Context context;

    ArtistMapper(Context context) {
        this.context = context;
    }

    @Override
    public Observable<Artist> call(Song song) {
        return MusicHelper.loadArtist(context, song.artistId);
    }
}
