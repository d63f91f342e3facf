/*
 * Error handler for the Message stream that drives the fab; it ignores errors.
 */
package app.videoplayer.freemovie.freemusic.ui.activity;

import rx.functions.Action1;

final class NoOpMessageAction implements Action1<Throwable> {
    NoOpMessageAction(MusicMainActivity musicMainActivity) {
    }

    @Override
    public final void call(Throwable throwable) {
    }
}
