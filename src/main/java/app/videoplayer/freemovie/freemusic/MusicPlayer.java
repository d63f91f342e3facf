package app.videoplayer.freemovie.freemusic;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.app.MyApplication;
import app.videoplayer.freemovie.freemusic.event.LibraryReloadEvent;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;
import app.videoplayer.freemovie.freemusic.util.ListenerUtil;

import java.io.IOException;
import java.util.Random;

/**
 * Plays music in the app's process: a queue of media-store song ids on one MediaPlayer, with a
 * play mode that decides what comes next. Posts a LibraryReloadEvent on every change of song.
 */
public final class MusicPlayer {
    /** Play modes: the queue repeats, the song repeats, or the next song is picked at random. */
    public static final int MODE_REPEAT_ALL = 0;
    public static final int MODE_REPEAT_ONE = 1;
    public static final int MODE_SHUFFLE = 2;

    private static final Uri SONGS = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    private static final Random RANDOM = new Random();

    private static MediaPlayer player;
    private static boolean prepared;
    /** Whether the prepared song has started since it was opened, which counts one play. */
    private static boolean started;
    private static long[] queue = new long[0];
    private static int queuePosition = -1;
    private static int playMode = MODE_REPEAT_ALL;

    private static long songId = -1;
    private static long albumId = -1;
    private static long artistId = -1;
    private static String trackName;
    private static String artistName;
    private static String albumName;
    private static String songPath;

    private MusicPlayer() {
    }

    /**
     * Replaces the queue with ids and plays the song at start. The source names where the ids come
     * from; forceShuffle switches the play mode to shuffle.
     */
    public static void playAll(long[] ids, int start, long sourceId, ListenerUtil.IdType type, boolean forceShuffle) {
        if (ids == null || ids.length == 0) {
            return;
        }
        queue = ids.clone();
        if (forceShuffle) {
            playMode = MODE_SHUFFLE;
        }
        playAt(start < 0 || start >= ids.length ? 0 : start);
    }

    /** Plays the current song, opening it first if nothing is prepared. */
    public static void play() {
        if (!prepared && queuePosition >= 0) {
            playAt(queuePosition);
            return;
        }
        if (prepared) {
            start();
        }
    }

    public static void pause() {
        if (isPlaying()) {
            player.pause();
        }
    }

    public static void next() {
        skip(1);
    }

    public static void previous() {
        skip(-1);
    }

    /** Moves one song in the play mode's order, passing over queue entries whose row is gone. */
    private static void skip(int direction) {
        for (int tries = 0; tries < queue.length; tries++) {
            if (playAt(playMode == MODE_SHUFFLE ? randomOther() : (queuePosition + direction + queue.length) % queue.length)) {
                return;
            }
        }
    }

    /** Stops playback and releases the song; the queue stays. */
    public static void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
    }

    public static void seekTo(long millis) {
        if (prepared) {
            player.seekTo((int) millis);
        }
    }

    public static boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    /** The position in the current song, in ms. */
    public static long position() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    /** The length of the current song, in ms. */
    public static long duration() {
        return prepared ? player.getDuration() : 0;
    }

    /**
     * Opens a file path or a content:// URI as the only song of the queue, ready for play(). A
     * song the media store knows brings its details; any other shows its file name.
     */
    public static void openFile(String path) {
        Uri uri = Uri.parse(path);
        stop();
        queue = new long[0];
        queuePosition = -1;
        songPath = path;
        trackName = uri.getLastPathSegment();
        artistName = albumName = null;
        songId = albumId = artistId = -1;
        Cursor cursor = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            if (MediaStore.AUTHORITY.equals(uri.getAuthority())) {
                cursor = resolver().query(SONGS, null, MediaStore.Audio.Media._ID + "=?", new String[]{trackName}, null);
            }
        } else {
            cursor = resolver().query(SONGS, null, MediaStore.Audio.Media.DATA + "=?", new String[]{path}, null);
        }
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                readSong(cursor);
                queue = new long[]{songId};
                queuePosition = 0;
            }
            cursor.close();
        }
        open();
        RxEventBus.getInstance().post(new LibraryReloadEvent());
    }

    /** Stops playback and empties the queue. */
    public static void clearQueue() {
        stop();
        queue = new long[0];
        queuePosition = -1;
        songId = albumId = artistId = -1;
        trackName = artistName = albumName = songPath = null;
        RxEventBus.getInstance().post(new LibraryReloadEvent());
    }

    public static long[] getQueue() {
        return queue.clone();
    }

    public static int getPlayMode() {
        return playMode;
    }

    /** Moves to the next play mode: repeat all, repeat one, shuffle, then repeat all again. */
    public static int cyclePlayMode() {
        playMode = (playMode + 1) % 3;
        return playMode;
    }

    public static String getTrackName() {
        return trackName;
    }

    public static String getArtistName() {
        return artistName;
    }

    public static String getAlbumName() {
        return albumName;
    }

    public static String getSongPath() {
        return songPath;
    }

    public static long getSongId() {
        return songId;
    }

    public static long getAlbumId() {
        return albumId;
    }

    public static long getArtistId() {
        return artistId;
    }

    /** Returns the new playlist's id, or -1 if the media store did not create it. */
    public static long createPlaylist(Context context, String name) {
        ContentValues values = new ContentValues(1);
        values.put(MediaStore.Audio.Playlists.NAME, name);
        Uri uri = context.getContentResolver().insert(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, values);
        return uri == null ? -1 : ContentUris.parseId(uri);
    }

    /** Appends the songs to the end of the playlist. */
    public static void addToPlaylist(Context context, long[] ids, long playlistId) {
        Uri uri = MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId);
        int base = MusicHelper.countPlaylistMembers(context, playlistId);
        ContentValues[] rows = new ContentValues[ids.length];
        for (int i = 0; i < ids.length; i++) {
            rows[i] = new ContentValues(2);
            rows[i].put(MediaStore.Audio.Playlists.Members.AUDIO_ID, ids[i]);
            rows[i].put(MediaStore.Audio.Playlists.Members.PLAY_ORDER, base + i);
        }
        int added = context.getContentResolver().bulkInsert(uri, rows);
        Toast.makeText(context, context.getResources().getQuantityString(R.plurals.songs_added_to_playlist, added, added), Toast.LENGTH_SHORT).show();
    }

    public static void renamePlaylist(Context context, long id, String name) {
        ContentValues values = new ContentValues(1);
        values.put(MediaStore.Audio.Playlists.NAME, name);
        context.getContentResolver().update(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, values,
                MediaStore.Audio.Playlists._ID + "=?", new String[]{String.valueOf(id)});
    }

    /** Loads the song at index of the queue, starts it and tells everyone; false if its row is gone. */
    private static boolean playAt(int index) {
        queuePosition = index;
        stop();
        Cursor cursor = resolver().query(SONGS, null, MediaStore.Audio.Media._ID + "=?", new String[]{String.valueOf(queue[index])}, null);
        boolean found = cursor != null && cursor.moveToFirst();
        if (found) {
            readSong(cursor);
        }
        if (cursor != null) {
            cursor.close();
        }
        if (!found) {
            return false;
        }
        if (open()) {
            start();
        }
        RxEventBus.getInstance().post(new LibraryReloadEvent());
        return true;
    }

    private static void readSong(Cursor cursor) {
        songId = getLong(cursor, MediaStore.Audio.Media._ID);
        albumId = getLong(cursor, MediaStore.Audio.Media.ALBUM_ID);
        artistId = getLong(cursor, MediaStore.Audio.Media.ARTIST_ID);
        trackName = getString(cursor, MediaStore.Audio.Media.TITLE, trackName);
        artistName = getString(cursor, MediaStore.Audio.Media.ARTIST, null);
        albumName = getString(cursor, MediaStore.Audio.Media.ALBUM, null);
        songPath = getString(cursor, MediaStore.Audio.Media.DATA, songPath);
    }

    /** Prepares songPath (a file path or a content:// URI); false if it cannot be played. */
    private static boolean open() {
        player = new MediaPlayer();
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (playMode == MODE_REPEAT_ONE) {
                    started = false;
                    start();
                } else if (queue.length > 0) {
                    next();
                }
            }
        });
        try {
            if (songPath.startsWith(ContentResolver.SCHEME_CONTENT + ":")) {
                player.setDataSource(MyApplication.getInstance(), Uri.parse(songPath));
            } else {
                player.setDataSource(songPath);
            }
            player.prepare();
            prepared = true;
            started = false;
        } catch (IOException | RuntimeException e) {
            stop();
        }
        return prepared;
    }

    /** Starts or resumes the prepared song, counting a play of a media-store song once. */
    private static void start() {
        player.start();
        if (!started && songId != -1) {
            MusicHelper.addPlayCount(MyApplication.getInstance(), songId);
        }
        started = true;
    }

    /** A random index of the queue other than the current one, when there is another. */
    private static int randomOther() {
        if (queue.length == 1) {
            return 0;
        }
        int index = RANDOM.nextInt(queue.length - 1);
        return index >= queuePosition ? index + 1 : index;
    }

    private static ContentResolver resolver() {
        return MyApplication.getInstance().getContentResolver();
    }

    private static long getLong(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? -1 : cursor.getLong(index);
    }

    private static String getString(Cursor cursor, String column, String fallback) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? fallback : cursor.getString(index);
    }
}
