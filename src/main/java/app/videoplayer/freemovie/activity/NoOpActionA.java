package app.videoplayer.freemovie.activity;

import rx.b.b;

/**
 * Does nothing with any value it receives or with the activity passed in.
 */
final class NoOpActionA implements b {
    NoOpActionA(MainActivity activity) {
    }

    @Override
    public final void call_2(Object obj) {
    }
}
