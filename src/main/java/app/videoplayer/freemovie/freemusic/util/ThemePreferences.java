/*
 * Reads the album, artist and album-song sort orders from the default shared preferences, falling
 * back to a MediaStore column name when none is stored. init must run before registerListener or
 * any getter, since until then preferences is null.
 */
package app.videoplayer.freemovie.freemusic.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.MediaStore;

/**
 * The library's sort orders, kept in the default preferences and passed to the media store as ORDER BY.
 */
public final class ThemePreferences {
    private static SharedPreferences preferences;

    private ThemePreferences() {
    }

    public static void init(Context context) {
        // The application context keeps the stored preferences from holding on to an activity.
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // Shared preferences keep listeners weakly, so the caller must hold its own reference for
        // the listener to go on firing.
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public static String getAlbumSortOrder() {
        return preferences.getString("album_sort_order", MediaStore.Audio.Albums.ALBUM);
    }

    public static String getArtistSortOrder() {
        return preferences.getString("artist_sort_order", MediaStore.Audio.Artists.ARTIST);
    }

    public static String getAlbumSongSortOrder() {
        return preferences.getString("album_song_sort_order", MediaStore.Audio.Media.TRACK);
    }
}
