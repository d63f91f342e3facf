/*
 * Reloads the file browser's current folder through loadFiles on a swipe-down, then stops the
 * refresh spinner at once.
 */
package app.videoplayer.freemovie.activity;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Reloads the browser's list when it is swiped down.
 */
final class DirRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private DirListActivity activity;

    DirRefreshListener(DirListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.loadFiles();
        activity.swipeLayout.setRefreshing(false);
    }
}
