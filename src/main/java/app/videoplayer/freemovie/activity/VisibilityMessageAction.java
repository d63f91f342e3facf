/*
 * An Action1 that reads each received item as an android.os.Message and, based on its what code,
 * toggles the visibility of the activity's bottom navigation.
 */
package app.videoplayer.freemovie.activity;

import android.os.Message;
import android.view.View;

import rx.functions.Action1;

final class VisibilityMessageAction implements Action1 {
    private MainActivity activity;

    VisibilityMessageAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object obj) {
        // Any item that is not a Message makes this cast throw ClassCastException.
        Message msg = (Message) obj;
        // what 100 hides the bottom navigation, -100 shows it; other codes are ignored.
        if (msg.what == 100) {
            // GONE, unlike INVISIBLE, also frees the layout space the bar took.
            activity.bottomNavigation.setVisibility(View.GONE);
        } else if (msg.what == -100) {
            activity.bottomNavigation.setVisibility(View.VISIBLE);
        }
    }
}
