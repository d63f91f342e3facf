/*
 * Handles taps in the side drawer's NavigationView: it closes every open drawer, then passes the
 * item id to MainActivity.selectNavigationItem, and returns true so the tapped item shows as
 * selected.
 */
package app.videoplayer.freemovie.activity;

import android.support.design.widget.NavigationView.OnNavigationItemSelectedListener;
import android.view.MenuItem;

final class DrawerNavigationListener implements OnNavigationItemSelectedListener {
    private MainActivity activity;

    DrawerNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        activity.drawerLayout.closeDrawers();
        MainActivity.selectNavigationItem(activity, item.getItemId());
        return true;
    }
}
