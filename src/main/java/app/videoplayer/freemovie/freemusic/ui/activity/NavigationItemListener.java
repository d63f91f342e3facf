/*
 * Turns a drawer selection into a deferred navigation. It stores the matching runnable in the
 * activity's pendingNavigation, closes the drawer and posts PendingNavigationRunnable to run 350
 * ms later. Only the ranking item builds a new runnable for each tap; the other items reuse the
 * runnables made in onCreate.
 */
package app.videoplayer.freemovie.freemusic.ui.activity;

import android.os.Handler;
import android.support.design.widget.NavigationView.OnNavigationItemSelectedListener;
import android.view.MenuItem;

import app.videoplayer.freemovie.R;

final class NavigationItemListener implements OnNavigationItemSelectedListener {
    private MusicMainActivity activity;

    NavigationItemListener(MusicMainActivity musicMainActivity) {
        this.activity = musicMainActivity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // Cleared first so an unmatched item leaves nothing pending; a run posted by an earlier
        // tap then finds null too.
        this.activity.pendingNavigation = null;
        switch (menuItem.getItemId()) {
            case R.id.nav_library:
                this.activity.pendingNavigation = this.activity.navigateLibrary;
                break;
            case R.id.nav_playlists:
                this.activity.pendingNavigation = this.activity.navigatePlaylists;
                break;
            case R.id.nav_folders:
                this.activity.pendingNavigation = this.activity.navigateFolders;
                break;
            case R.id.nav_favourate:
                this.activity.pendingNavigation = this.activity.navigateFavourites;
                break;
            case R.id.nav_play_ranking:
                this.activity.pendingNavigation = new NavigateRankingRunnable(this.activity);
                break;
            case R.id.nav_settings:
                this.activity.pendingNavigation = this.activity.navigateSettings;
                break;
            default:
                break;
        }
        // Unmatched items neither close the drawer nor post anything, yet true is still returned,
        // so the item shows as selected.
        if (this.activity.pendingNavigation != null) {
            this.activity.mDrawerLayout.closeDrawers();
            new Handler().postDelayed(new PendingNavigationRunnable(this.activity), 350);
        }
        return true;
    }
}
