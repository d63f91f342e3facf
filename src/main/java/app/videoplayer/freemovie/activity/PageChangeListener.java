/*
 * Keeps the bottom navigation in step with ViewPager swipes. When a page is selected, it unchecks
 * the previously checked bottom item and checks the menu item at the same index. It records that
 * item in activity.checkedBottomItem, then calls setupNavigationMenu with the item's id. The
 * scroll callbacks are left empty.
 */
package app.videoplayer.freemovie.activity;

import android.support.v4.view.ViewPager.OnPageChangeListener;

final class PageChangeListener implements OnPageChangeListener {
    private MainActivity activity;

    PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Before the first page change, checkedBottomItem is null, so the first menu item is taken
        // as the one to uncheck.
        if (activity.checkedBottomItem != null) {
            activity.checkedBottomItem.setChecked(false);
        } else {
            activity.bottomNavigation.getMenu().getItem(0).setChecked(false);
        }
        // The page position is used directly as the menu index, so pages and bottom items must be
        // kept in the same order.
        activity.checkedBottomItem = activity.bottomNavigation.getMenu().getItem(position);
        activity.checkedBottomItem.setChecked(true);
        MainActivity.setupNavigationMenu(activity, activity.navigationView, activity.checkedBottomItem.getItemId());
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
