/*
 * A stateful filter predicate: seen.add is true only the first time an artist id shows up. Each
 * instance remembers every id it has passed.
 */
package app.videoplayer.freemovie.freemusic.helper;

import app.videoplayer.freemovie.freemusic.mvp.model.Song;

import java.util.HashSet;
import java.util.Set;

import rx.functions.Func1;

/**
 * Keeps the first song of each artist.
 */
class ArtistFilter implements Func1<Song, Boolean> {
    private final Set<Long> seen = new HashSet<>();

    @Override
    public Boolean call(Song song) {
        return seen.add(song.artistId);
    }
}
