package app.videoplayer.freemovie.freemusic.helper;

import android.database.Cursor;

import app.videoplayer.freemovie.freemusic.mvp.model.Album;

import rx.Observable;
import rx.Subscriber;

/**
 * Emits the first album of a cursor over the albums table (none when it is empty), then closes it.
 */
final class AlbumOnSubscribe implements Observable.OnSubscribe<Album> {
    private final Cursor cursor;

    AlbumOnSubscribe(Cursor cursor) {
        this.cursor = cursor;
    }

    @Override
    public void call(Subscriber<? super Album> subscriber) {
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                subscriber.onNext(AlbumListOnSubscribe.album(cursor));
            }
            cursor.close();
        }
        subscriber.onCompleted();
    }
}
