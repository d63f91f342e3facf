package app.videoplayer.freemovie.freemusic.ui.fragment;

/**
 * Ignores its argument, and the fragment passed in is not kept.
 */
final class PlaylistNoOpAction2 implements rx.functions.Action1 {
    PlaylistNoOpAction2(MusicPlaylistFragment musicPlaylistFragment) {
    }

    @Override
    public final void call(Object obj) {
    }
}
