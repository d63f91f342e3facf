/*
 * An Action1 that ignores every item it receives; the MainActivity passed in is neither stored nor
 * used.
 */
package app.videoplayer.freemovie.activity;

import rx.functions.Action1;

final class PermissionResultNoOpAction implements Action1 {
    PermissionResultNoOpAction(MainActivity activity) {
    }

    @Override
    public final void call(Object obj) {
    }
}
