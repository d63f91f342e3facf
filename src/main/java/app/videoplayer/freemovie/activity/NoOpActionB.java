package app.videoplayer.freemovie.activity;

import rx.functions.Action1;

/**
 * Ignores every value; the activity argument is not kept.
 */
final class NoOpActionB implements Action1 {
    NoOpActionB(MainActivity activity) {
    }

    @Override
    public final void call(Object obj) {
    }
}
