/*
 * Re-runs the current search: on any event, the search fragment's presenter searches again with
 * the query the fragment holds.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

final class SearchRefreshAction implements rx.functions.Action1<Object> {
    private MusicSearchFragment fragment;

    SearchRefreshAction(MusicSearchFragment musicSearchFragment) {
        this.fragment = musicSearchFragment;
    }

    @Override
    public final void call(Object event) {
        this.fragment.presenter.search(this.fragment.query);
    }
}
