package app.videoplayer.freemovie.activity;

import rx.b.b;

/**
 * Ignores every value; the activity argument is not kept.
 */
final class NoOpActionB implements b {
    NoOpActionB(MainActivity activity) {
    }

    @Override
    public final void call_2(Object obj) {
    }
}
