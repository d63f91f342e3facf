package app.videoplayer.freemovie.freemusic.ui.fragment;

/**
 * Redraws the songs list without reloading its data.
 */
final class SongsRefreshAction implements rx.b.b {
    private MusicSongsFragment fragment;

    SongsRefreshAction(MusicSongsFragment musicSongsFragment) {
        this.fragment = musicSongsFragment;
    }

    @Override
    public final void call_2(Object obj) {
        this.fragment.adapter.notifyDataSetChanged();
    }
}
