/*
 * Reacts to a Boolean result delivered as an RxJava Action1: true calls the activity's initViews,
 * and false finishes the activity.
 */
package app.videoplayer.freemovie.activity;

import rx.functions.Action1;

final class BooleanFinishAction implements Action1 {
    private MainActivity activity;

    BooleanFinishAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object obj) {
        // The cast and unboxing assume each item is a non-null Boolean; any other type throws
        // ClassCastException, and null throws NullPointerException.
        if (((Boolean) obj).booleanValue()) {
            activity.initViews();
        } else {
            activity.finish();
        }
    }
}
