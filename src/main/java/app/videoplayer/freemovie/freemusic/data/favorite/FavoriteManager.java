/*
 * Marks songs as favourites by their ids, which serve as keys in a private preferences file. Each
 * key maps to the time it was marked, but only whether a key is present counts. getInstance builds
 * a new wrapper on each call, so the preferences file is the only state they share.
 */
package app.videoplayer.freemovie.freemusic.data.favorite;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * The favourite songs, kept as song ids in their own preferences file.
 */
public class FavoriteManager {
    private final SharedPreferences preferences;

    private FavoriteManager(Context context) {
        // The application context is used, so the wrapper holds no reference to the caller's own
        // context.
        preferences = context.getApplicationContext().getSharedPreferences("favorite_songs", Context.MODE_PRIVATE);
    }

    public static FavoriteManager getInstance(Context context) {
        return new FavoriteManager(context);
    }

    public boolean isFavorite(long songId) {
        return preferences.contains(String.valueOf(songId));
    }

    public void setFavorite(long songId, boolean favorite) {
        if (favorite) {
            // The stored time is never read here; isFavorite and getFavoriteIds look only at the
            // keys.
            preferences.edit().putLong(String.valueOf(songId), System.currentTimeMillis()).apply();
        } else {
            preferences.edit().remove(String.valueOf(songId)).apply();
        }
    }

    public long[] getFavoriteIds() {
        Map<String, ?> all = preferences.getAll();
        // The ids come in the map's key-set order, which is unspecified. Callers that need an
        // order sort the songs themselves.
        long[] ids = new long[all.size()];
        int i = 0;
        for (String key : all.keySet()) {
            // Long.parseLong throws NumberFormatException if a key is not a decimal number.
            ids[i++] = Long.parseLong(key);
        }
        return ids;
    }
}
