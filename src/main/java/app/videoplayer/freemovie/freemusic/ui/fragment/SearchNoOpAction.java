/*
 * An RxJava action that ignores every event it receives; the search fragment argument is not
 * stored.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

final class SearchNoOpAction implements rx.functions.Action1 {
    SearchNoOpAction(MusicSearchFragment musicSearchFragment) {
    }

    @Override
    public final void call(Object event) {
    }
}
