/*
 * An RxJava action that, on any event, makes the songs fragment's adapter redraw all its rows
 * through notifyDataSetChanged.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

final class SongsRefreshAction implements rx.functions.Action1<Object> {
    private MusicSongsFragment fragment;

    SongsRefreshAction(MusicSongsFragment musicSongsFragment) {
        this.fragment = musicSongsFragment;
    }

    @Override
    public final void call(Object event) {
        this.fragment.adapter.notifyDataSetChanged();
    }
}
