/*
 * Each subscription runs one media store query for audio flagged as music with a non-empty title,
 * sorted by title, and adds any caller selection with AND. The rows are emitted as one list.
 * readSongs is also used by the album-song reader: it turns any cursor with the needed columns
 * into Song objects and closes it.
 */
package app.videoplayer.freemovie.freemusic.helper;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import app.videoplayer.freemovie.freemusic.mvp.model.Song;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * Emits the music of the media store by title, or the part of it that a selection picks.
 */
public class SongsOnSubscribe implements Observable.OnSubscribe<List<Song>> {
    private final Context context;
    private final String selection;
    private final String[] selectionArgs;

    SongsOnSubscribe(Context context) {
        // A null selection and null args add no filter, so the query yields all the music.
        this(context, null, null);
    }

    public SongsOnSubscribe(Context context, String selection, String[] selectionArgs) {
        this.context = context;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
    }

    @Override
    public void call(Subscriber<? super List<Song>> subscriber) {
        // Example: the selection 'artist_id=?' gives "is_music=1 AND title != '' AND artist_id=?".
        // The selection args fill only the caller's placeholders.
        String where = "is_music=1 AND title != ''" + (selection == null ? "" : " AND " + selection);
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id", "title", "artist", "album", "duration", "track", "artist_id", "album_id"},
                where, selectionArgs, MediaStore.Audio.Media.TITLE);
        // -1 is used only if the cursor has no album_id column, and this projection includes one.
        subscriber.onNext(readSongs(cursor, -1));
        subscriber.onCompleted();
    }

    /**
     * Reads and closes the cursor. Songs get albumId when the cursor has no album_id column; the
     * duration goes from milliseconds to seconds.
     */
    static List<Song> readSongs(Cursor cursor, long albumId) {
        List<Song> songs = new ArrayList<>();
        if (cursor == null) {
            // The content resolver can return a null cursor, which gives an empty list.
            return songs;
        }
        // getColumnIndex returns -1 for a missing column, which picks the albumId argument instead
        // of throwing.
        int albumColumn = cursor.getColumnIndex("album_id");
        while (cursor.moveToNext()) {
            // The other columns use getColumnIndexOrThrow, so a cursor missing any of them throws
            // IllegalArgumentException. The duration is divided by 1000 and truncated, so 215430
            // ms becomes 215 s.
            songs.add(new Song(cursor.getLong(cursor.getColumnIndexOrThrow("_id")),
                    albumColumn < 0 ? albumId : cursor.getLong(albumColumn),
                    cursor.getLong(cursor.getColumnIndexOrThrow("artist_id")),
                    cursor.getString(cursor.getColumnIndexOrThrow("title")),
                    cursor.getString(cursor.getColumnIndexOrThrow("artist")),
                    cursor.getString(cursor.getColumnIndexOrThrow("album")),
                    (int) (cursor.getLong(cursor.getColumnIndexOrThrow("duration")) / 1000),
                    cursor.getInt(cursor.getColumnIndexOrThrow("track"))));
        }
        cursor.close();
        return songs;
    }
}
