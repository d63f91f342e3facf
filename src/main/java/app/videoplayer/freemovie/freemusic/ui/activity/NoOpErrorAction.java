/*
 * Error handler for the library reload stream; it ignores the error it receives.
 */
package app.videoplayer.freemovie.freemusic.ui.activity;

import rx.functions.Action1;

final class NoOpErrorAction implements Action1<Throwable> {
    NoOpErrorAction(MusicMainActivity musicMainActivity) {
    }

    @Override
    public final void call(Throwable throwable) {
    }
}
