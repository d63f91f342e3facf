/*
 * An RxJava action for refreshing the folder list: on any event, whatever its value, it calls
 * notifyDataSetChanged on the folders fragment's adapter.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

final class FoldersRefreshAction implements rx.functions.Action1<Object> {
    private MusicFoldersFragment fragment;

    FoldersRefreshAction(MusicFoldersFragment musicFoldersFragment) {
        this.fragment = musicFoldersFragment;
    }

    @Override
    public final void call(Object event) {
        this.fragment.adapter.notifyDataSetChanged();
    }
}
