/*
 * RxJava action that ignores its argument; the fragment passed to the constructor is not kept.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import rx.functions.Action1;

final class SongRankingNoOpAction implements Action1 {
    SongRankingNoOpAction(SongPlayRankingFragment fragment) {
    }

    @Override
    public void call(Object object) {}
}
