/*
 * On each subscription, queries one album's songs through MusicHelper and reads them with
 * SongsOnSubscribe.readSongs, then emits the list and completes.
 */
package app.videoplayer.freemovie.freemusic.helper;

import android.content.Context;

import app.videoplayer.freemovie.freemusic.mvp.model.Song;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * Emits an album's songs in the album-song sort order.
 */
final class AlbumSongsOnSubscribe implements Observable.OnSubscribe<List<Song>> {
    private final Context context;
    private final long albumId;

    AlbumSongsOnSubscribe(Context context, long albumId) {
        this.context = context;
        this.albumId = albumId;
    }

    @Override
    public void call(Subscriber<? super List<Song>> subscriber) {
        // albumId is passed as the fallback, so each song gets it when the cursor lacks an
        // album_id column. readSongs closes the cursor, and a null cursor yields an empty list.
        subscriber.onNext(SongsOnSubscribe.readSongs(MusicHelper.queryAlbumSongs(context, albumId), albumId));
        subscriber.onCompleted();
    }
}
