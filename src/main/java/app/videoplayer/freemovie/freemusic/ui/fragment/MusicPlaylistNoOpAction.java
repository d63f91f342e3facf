/*
 * An RxJava action whose call does nothing with any event; the playlist fragment argument is not
 * kept.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

final class MusicPlaylistNoOpAction implements rx.functions.Action1 {
    MusicPlaylistNoOpAction(MusicPlaylistFragment musicPlaylistFragment) {
    }

    @Override
    public final void call(Object event) {
    }
}
