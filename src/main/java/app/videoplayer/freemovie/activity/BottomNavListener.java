/*
 * Handles bottom navigation taps by passing the tapped item's id first to
 * MainActivity.selectNavigationItem and then to setupNavigationMenu, together with the activity's
 * navigationView.
 */
package app.videoplayer.freemovie.activity;

import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView.OnNavigationItemSelectedListener;
import android.view.MenuItem;

final class BottomNavListener implements OnNavigationItemSelectedListener {
    private MainActivity activity;

    BottomNavListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        MainActivity.selectNavigationItem(activity, item.getItemId());
        MainActivity.setupNavigationMenu(activity, activity.navigationView, item.getItemId());
        // Returning true makes the BottomNavigationView show the tapped item as the selected one.
        return true;
    }
}
