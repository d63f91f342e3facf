package app.videoplayer.freemovie.activity;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import app.videoplayer.freemovie.R;

/**
 * Handles R.menu.dir_menu: asks for the name of a new folder or a new file.
 */
final class DirMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    private DirListActivity activity;

    DirMenuItemListener(DirListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        DirListActivity.showCreateDialog(activity, item.getItemId() == R.id.create_folder);
        return true;
    }
}
