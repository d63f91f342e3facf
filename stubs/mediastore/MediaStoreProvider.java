/*
 * Stand-in for the device's media store (authority "media"), which Robolectric lacks: a small
 * SQLite store of the audio files, albums, artists and playlists that the music screens read and
 * write. Songs come from inserts and from the audio files under external storage.
 */
package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class MediaStoreProvider extends ContentProvider {
    private static final int AUDIO = 1, AUDIO_ID = 2, ALBUMS = 3, ALBUM_ID = 4, ARTISTS = 5, ARTIST_ID = 6,
            PLAYLISTS = 7, PLAYLIST_ID = 8, MEMBERS = 9, MEMBER_ID = 10;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI("media", "external/audio/media", AUDIO);
        MATCHER.addURI("media", "external/audio/media/#", AUDIO_ID);
        MATCHER.addURI("media", "external/audio/albums", ALBUMS);
        MATCHER.addURI("media", "external/audio/albums/#", ALBUM_ID);
        MATCHER.addURI("media", "external/audio/artists", ARTISTS);
        MATCHER.addURI("media", "external/audio/artists/#", ARTIST_ID);
        MATCHER.addURI("media", "external/audio/playlists", PLAYLISTS);
        MATCHER.addURI("media", "external/audio/playlists/#", PLAYLIST_ID);
        MATCHER.addURI("media", "external/audio/playlists/#/members", MEMBERS);
        MATCHER.addURI("media", "external/audio/playlists/#/members/#", MEMBER_ID);
    }

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), "media_store.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, title TEXT,"
                        + " artist TEXT, album TEXT, artist_id INTEGER, album_id INTEGER, duration INTEGER DEFAULT 0,"
                        + " track INTEGER DEFAULT 0, year INTEGER DEFAULT 0, is_music INTEGER DEFAULT 1,"
                        + " date_added INTEGER, parent TEXT, mime_type TEXT)");
                db.execSQL("CREATE TABLE album_names (_id INTEGER PRIMARY KEY AUTOINCREMENT, album TEXT UNIQUE)");
                db.execSQL("CREATE TABLE artist_names (_id INTEGER PRIMARY KEY AUTOINCREMENT, artist TEXT UNIQUE)");
                db.execSQL("CREATE VIEW albums AS SELECT album_id AS _id, album, artist, artist_id, count(*) AS numsongs,"
                        + " min(year) AS minyear FROM audio WHERE is_music=1 GROUP BY album_id");
                db.execSQL("CREATE VIEW artists AS SELECT artist_id AS _id, artist, count(DISTINCT album_id)"
                        + " AS number_of_albums, count(*) AS number_of_tracks FROM audio WHERE is_music=1 GROUP BY artist_id");
                db.execSQL("CREATE TABLE playlists (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, date_added INTEGER,"
                        + " date_modified INTEGER)");
                db.execSQL("CREATE TABLE members (_id INTEGER PRIMARY KEY AUTOINCREMENT, playlist_id INTEGER,"
                        + " audio_id INTEGER, play_order INTEGER)");
                db.execSQL("CREATE VIEW members_songs AS SELECT m._id AS _id, m.playlist_id AS playlist_id,"
                        + " m.audio_id AS audio_id, m.play_order AS play_order, a.title AS title, a.artist AS artist,"
                        + " a.album AS album, a.album_id AS album_id, a.artist_id AS artist_id, a.duration AS duration,"
                        + " a.track AS track, a.is_music AS is_music, a._data AS _data"
                        + " FROM members m JOIN audio a ON a._id = m.audio_id");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        scanExternalStorage();
        int match = MATCHER.match(uri);
        String[] tables = {null, "audio", "audio", "albums", "albums", "artists", "artists", "playlists", "playlists",
                "members_songs", "members_songs"};
        if (match < 0) {
            return null;
        }
        Selection where = where(match, uri, selection, selectionArgs);
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(tables[match]);
        // The builder wraps the selection in parentheses, as the device's media store does.
        return builder.query(helper.getReadableDatabase(), projection, where.selection, where.args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues row = new ContentValues(values);
        switch (MATCHER.match(uri)) {
            case AUDIO:
                return ContentUris.withAppendedId(uri, insertAudio(db, row));
            case PLAYLISTS:
                row.put("date_added", System.currentTimeMillis() / 1000);
                return ContentUris.withAppendedId(uri, db.insert("playlists", null, row));
            case MEMBERS:
                row.put("playlist_id", Long.parseLong(uri.getPathSegments().get(3)));
                return ContentUris.withAppendedId(uri, db.insert("members", null, row));
            default:
                return null;
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int match = MATCHER.match(uri);
        String table = table(match);
        if (table == null) {
            return 0;
        }
        Selection where = where(match, uri, selection, selectionArgs);
        return helper.getWritableDatabase().update(table, values, where.selection, where.args);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int match = MATCHER.match(uri);
        String table = table(match);
        if (table == null) {
            return 0;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        Selection where = where(match, uri, selection, selectionArgs);
        List<String> files = new ArrayList<>();
        if (table.equals("audio")) {
            // As on the device, deleting a song's row deletes its file.
            Cursor cursor = db.query("audio", new String[]{"_data"}, where.selection, where.args, null, null, null);
            while (cursor.moveToNext()) {
                files.add(cursor.getString(0));
            }
            cursor.close();
        } else if (table.equals("playlists")) {
            db.delete("members", "playlist_id IN (SELECT _id FROM playlists" + (where.selection == null ? ")"
                    : " WHERE " + where.selection + ")"), where.args);
        }
        int count = db.delete(table, where.selection, where.args);
        for (String file : files) {
            if (file != null) {
                new File(file).delete();
            }
        }
        return count;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    private static String table(int match) {
        if (match == AUDIO || match == AUDIO_ID) {
            return "audio";
        } else if (match == PLAYLISTS || match == PLAYLIST_ID) {
            return "playlists";
        } else if (match == MEMBERS || match == MEMBER_ID) {
            return "members";
        }
        return null;
    }

    /** The caller's selection, narrowed to the id and playlist that the uri names. */
    private static Selection where(int match, Uri uri, String selection, String[] selectionArgs) {
        List<String> ids = new ArrayList<>();
        StringBuilder where = new StringBuilder();
        if (match == MEMBERS || match == MEMBER_ID) {
            where.append("playlist_id=?");
            ids.add(uri.getPathSegments().get(3));
        }
        if (match == AUDIO_ID || match == ALBUM_ID || match == ARTIST_ID || match == PLAYLIST_ID || match == MEMBER_ID) {
            where.append(where.length() > 0 ? " AND _id=?" : "_id=?");
            ids.add(uri.getLastPathSegment());
        }
        if (ids.isEmpty()) {
            return new Selection(selection, selectionArgs);
        }
        if (selection != null && !selection.isEmpty()) {
            where.append(" AND (").append(selection).append(')');
        }
        if (selectionArgs != null) {
            for (String arg : selectionArgs) {
                ids.add(arg);
            }
        }
        return new Selection(where.toString(), ids.toArray(new String[0]));
    }

    /** Adds a song; its album and artist ids follow from their names. */
    private static long insertAudio(SQLiteDatabase db, ContentValues row) {
        File file = new File(String.valueOf(row.getAsString("_data")));
        String name = file.getName();
        if (row.getAsString("title") == null) {
            row.put("title", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
        }
        if (row.getAsString("artist") == null) {
            row.put("artist", "<unknown>");
        }
        if (row.getAsString("album") == null) {
            row.put("album", file.getParentFile() == null ? "<unknown>" : file.getParentFile().getName());
        }
        if (row.getAsLong("date_added") == null) {
            row.put("date_added", System.currentTimeMillis() / 1000);
        }
        row.put("parent", file.getParent());
        row.put("album_id", nameId(db, "album_names", "album", row.getAsString("album")));
        row.put("artist_id", nameId(db, "artist_names", "artist", row.getAsString("artist")));
        return db.insert("audio", null, row);
    }

    private static long nameId(SQLiteDatabase db, String table, String column, String name) {
        ContentValues values = new ContentValues(1);
        values.put(column, name);
        db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_IGNORE);
        Cursor cursor = db.query(table, new String[]{"_id"}, column + "=?", new String[]{name}, null, null, null);
        cursor.moveToFirst();
        long id = cursor.getLong(0);
        cursor.close();
        return id;
    }

    /** Adds the audio files under external storage that the store does not hold yet. */
    private synchronized void scanExternalStorage() {
        List<File> found = new ArrayList<>();
        collectAudio(Environment.getExternalStorageDirectory(), found);
        SQLiteDatabase db = helper.getWritableDatabase();
        for (File file : found) {
            Cursor known = db.query("audio", new String[]{"_id"}, "_data=?", new String[]{file.getPath()}, null, null, null);
            boolean isKnown = known.moveToFirst();
            known.close();
            if (!isKnown) {
                ContentValues row = readTags(file);
                row.put("_data", file.getPath());
                insertAudio(db, row);
            }
        }
    }

    private static void collectAudio(File dir, List<File> found) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collectAudio(file, found);
            } else if (file.getName().toLowerCase().matches(".*\\.(mp3|m4a|aac|ogg|oga|flac|wav|amr|mid)")) {
                found.add(file);
            }
        }
    }

    /** Title, artist, album and track from an ID3v2.3/2.4 tag, when the file starts with one. */
    private static ContentValues readTags(File file) {
        ContentValues row = new ContentValues();
        try (InputStream in = new FileInputStream(file)) {
            byte[] header = new byte[10];
            if (in.read(header) != 10 || header[0] != 'I' || header[1] != 'D' || header[2] != '3'
                    || (header[3] != 3 && header[3] != 4)) {
                return row;
            }
            byte[] tag = new byte[syncsafe(header, 6)];
            int length = in.read(tag);
            for (int at = 0; at + 10 <= length && tag[at] != 0; ) {
                String id = new String(tag, at, 4, Charset.forName("ISO-8859-1"));
                int size = header[3] == 4 ? syncsafe(tag, at + 4)
                        : (tag[at + 4] & 0xff) << 24 | (tag[at + 5] & 0xff) << 16 | (tag[at + 6] & 0xff) << 8 | (tag[at + 7] & 0xff);
                if (size <= 0 || at + 10 + size > length) {
                    break;
                }
                String[] columns = {"TIT2", "title", "TPE1", "artist", "TALB", "album", "TRCK", "track"};
                for (int i = 0; i < columns.length; i += 2) {
                    if (columns[i].equals(id)) {
                        String text = text(tag, at + 10, size);
                        row.put(columns[i + 1], columns[i + 1].equals("track") ? text.split("/")[0].trim() : text);
                    }
                }
                at += 10 + size;
            }
        } catch (IOException unreadable) {
            // an unreadable file keeps the names that follow from its path
        }
        return row;
    }

    private static int syncsafe(byte[] bytes, int at) {
        return (bytes[at] & 0x7f) << 21 | (bytes[at + 1] & 0x7f) << 14 | (bytes[at + 2] & 0x7f) << 7 | (bytes[at + 3] & 0x7f);
    }

    private static String text(byte[] tag, int at, int size) {
        String[] charsets = {"ISO-8859-1", "UTF-16", "UTF-16BE", "UTF-8"};
        int encoding = tag[at] >= 0 && tag[at] < 4 ? tag[at] : 0;
        return new String(tag, at + 1, size - 1, Charset.forName(charsets[encoding])).replace("\u0000", "").trim();
    }

    private static final class Selection {
        final String selection;
        final String[] args;

        Selection(String selection, String[] args) {
            this.selection = selection;
            this.args = args;
        }
    }
}
