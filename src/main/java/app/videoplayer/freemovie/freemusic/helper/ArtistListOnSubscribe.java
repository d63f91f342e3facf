package app.videoplayer.freemovie.freemusic.helper;

import android.database.Cursor;

import app.videoplayer.freemovie.freemusic.mvp.model.Artist;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * Emits the artists of a cursor over the artists table, then closes it.
 */
final class ArtistListOnSubscribe implements Observable.OnSubscribe<List<Artist>> {
    private final Cursor cursor;

    ArtistListOnSubscribe(Cursor cursor) {
        this.cursor = cursor;
    }

    @Override
    public void call(Subscriber<? super List<Artist>> subscriber) {
        List<Artist> artists = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                artists.add(artist(cursor));
            }
            cursor.close();
        }
        subscriber.onNext(artists);
        subscriber.onCompleted();
    }

    /** The artist at the cursor's row (_id, artist, number_of_albums, number_of_tracks). */
    static Artist artist(Cursor cursor) {
        return new Artist(cursor.getLong(0), cursor.getString(1), cursor.getInt(2), cursor.getInt(3));
    }
}
