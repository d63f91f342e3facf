package app.videoplayer.freemovie.freemusic.helper;

import android.database.Cursor;

import app.videoplayer.freemovie.freemusic.mvp.model.Album;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * Emits the albums of a cursor over the albums table, then closes it.
 */
final class AlbumListOnSubscribe implements Observable.OnSubscribe<List<Album>> {
    private final Cursor cursor;

    AlbumListOnSubscribe(Cursor cursor) {
        this.cursor = cursor;
    }

    @Override
    public void call(Subscriber<? super List<Album>> subscriber) {
        List<Album> albums = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                albums.add(album(cursor));
            }
            cursor.close();
        }
        subscriber.onNext(albums);
        subscriber.onCompleted();
    }

    /** The album at the cursor's row (_id, album, artist, artist_id, numsongs, minyear). */
    static Album album(Cursor cursor) {
        return new Album(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3),
                cursor.getInt(4), cursor.getInt(5));
    }
}
