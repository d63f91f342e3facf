/*
 * An RxJava action that accepts any event and does nothing with it; the fragment argument is not
 * kept.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

final class FoldersNoOpAction implements rx.functions.Action1 {
    FoldersNoOpAction(MusicFoldersFragment musicFoldersFragment) {
    }

    @Override
    public final void call(Object event) {
    }
}
