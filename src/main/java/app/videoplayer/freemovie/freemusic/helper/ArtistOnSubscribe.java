package app.videoplayer.freemovie.freemusic.helper;

import android.database.Cursor;

import app.videoplayer.freemovie.freemusic.mvp.model.Artist;

import rx.Observable;
import rx.Subscriber;

/**
 * Emits the first artist of a cursor over the artists table (none when it is empty), then closes it.
 */
final class ArtistOnSubscribe implements Observable.OnSubscribe<Artist> {
    private final Cursor cursor;

    ArtistOnSubscribe(Cursor cursor) {
        this.cursor = cursor;
    }

    @Override
    public void call(Subscriber<? super Artist> subscriber) {
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                subscriber.onNext(ArtistListOnSubscribe.artist(cursor));
            }
            cursor.close();
        }
        subscriber.onCompleted();
    }
}
