/*
 * An Action1 that ignores each item it receives and calls the activity's updateMiniPlayer every
 * time.
 */
package app.videoplayer.freemovie.activity;

import rx.functions.Action1;

final class RefreshAction implements Action1 {
    private MainActivity activity;

    RefreshAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object obj) {
        activity.updateMiniPlayer();
    }
}
