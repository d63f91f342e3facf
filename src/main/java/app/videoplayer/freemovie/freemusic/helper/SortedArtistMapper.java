package app.videoplayer.freemovie.freemusic.helper;

import android.content.Context;

/**
 * Loads the artist of a song.
 */
final class SortedArtistMapper extends ArtistMapper {
    SortedArtistMapper(Context context) {
        super(context);
    }
}
