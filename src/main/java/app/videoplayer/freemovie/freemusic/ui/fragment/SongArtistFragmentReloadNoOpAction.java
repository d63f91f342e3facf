/*
 * RxJava action whose call ignores its argument; the constructor does not keep the fragment it is
 * passed.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import rx.functions.Action1;

final class SongArtistFragmentReloadNoOpAction implements Action1 {
    SongArtistFragmentReloadNoOpAction(SongArtistFragment fragment) {
    }

    @Override
    public void call(Object object) {}
}
