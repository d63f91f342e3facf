package app.videoplayer.freemovie.freemusic.helper;

import android.content.Context;

/**
 * Emits all the music of the media store by title.
 */
final class AllSongsOnSubscribe extends SongsOnSubscribe {
    AllSongsOnSubscribe(Context context) {
        super(context);
    }
}
