/*
 * A Func1 for flatMap that turns one emitted list into an Observable of its songs, in list order.
 * An empty list emits none.
 */
package app.videoplayer.freemovie.freemusic.helper;

import app.videoplayer.freemovie.freemusic.mvp.model.Song;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Emits a list's songs one by one.
 */
class AlbumFlatMap implements Func1<List<Song>, Observable<Song>> {
    @Override
    public Observable<Song> call(List<Song> songs) {
        return Observable.from(songs);
    }
}
