/*
 * Lets the search action view expand freely and, when it collapses, presses back on the fragment's
 * activity, so closing the search box also leaves the search screen.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import android.support.v4.view.MenuItemCompat.OnActionExpandListener;
import android.view.MenuItem;

final class SearchCollapseListener implements OnActionExpandListener {
    private MusicSearchFragment fragment;

    SearchCollapseListener(MusicSearchFragment musicSearchFragment) {
        this.fragment = musicSearchFragment;
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        return true;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        this.fragment.getActivity().onBackPressed();
        // Returning true lets the collapse go ahead after back has been pressed.
        return true;
    }
}
