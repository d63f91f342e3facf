package app.videoplayer.freemovie.activity;

import rx.b.b;

final class BooleanFinishAction implements b {
    private MainActivity activity;

    BooleanFinishAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call_2(Object obj) {
        // True builds the activity's views; false closes the activity.
        if (((Boolean) obj).booleanValue()) {
            activity.initViews();
        } else {
            activity.finish();
        }
    }
}
