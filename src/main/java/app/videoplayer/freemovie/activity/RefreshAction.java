package app.videoplayer.freemovie.activity;

import rx.b.b;

final class RefreshAction implements b {
    private MainActivity activity;

    RefreshAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call_2(Object obj) {
        // Any emitted value only triggers a mini player update; the value itself is ignored.
        activity.updateMiniPlayer();
    }
}
