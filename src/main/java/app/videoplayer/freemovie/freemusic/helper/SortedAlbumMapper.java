package app.videoplayer.freemovie.freemusic.helper;

import android.content.Context;

/**
 * Loads the album of a song.
 */
final class SortedAlbumMapper extends AlbumMapper {
    SortedAlbumMapper(Context context) {
        super(context);
    }
}
