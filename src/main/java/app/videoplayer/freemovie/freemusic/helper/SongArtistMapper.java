package app.videoplayer.freemovie.freemusic.helper;

import android.content.Context;

/**
 * Loads the artist of a song.
 */
final class SongArtistMapper extends ArtistMapper {
    SongArtistMapper(Context context) {
        super(context);
    }
}
