package app.videoplayer.freemovie.freemusic.helper;

import android.content.Context;

/**
 * Loads the album of a song.
 */
final class SongAlbumMapper extends AlbumMapper {
    SongAlbumMapper(Context context) {
        super(context);
    }
}
