/*
 * An Action1 whose call ignores every item; the MainActivity argument is accepted but not stored.
 */
package app.videoplayer.freemovie.activity;

import rx.functions.Action1;

final class EventBusNoOpAction implements Action1 {
    EventBusNoOpAction(MainActivity activity) {
    }

    @Override
    public final void call(Object obj) {
    }
}
