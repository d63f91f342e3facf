/*
 * Maps the entry chosen in a directory item's menu dialog to an action by index: 0 shows
 * properties, 1 renames, 2 and 3 show DirListActivity's paste bar with false or true as the second
 * argument, and 4 deletes. Any other index does nothing. The indexes must stay in the same order
 * as the entries in R.array.dir_item_menu.
 */
package app.videoplayer.freemovie.adapter;

import android.view.View;

import app.videoplayer.freemovie.activity.DirListActivity;

import com.afollestad.materialdialogs.MaterialDialog;

final class DirMenuListener implements MaterialDialog.ListCallback {
    private DirItemClickListener itemAction;

    DirMenuListener(DirItemClickListener itemAction) {
        this.itemAction = itemAction;
    }

    @Override
    public final void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        switch (which) {
            case 0:
                DirAdapter.calculateAndShowProperties(this.itemAction.adapter, this.itemAction.bean);
                return;
            case 1:
                DirAdapter.showRenameDialog(this.itemAction.adapter, this.itemAction.bean,
                        this.itemAction.holder.getAdapterPosition());
                return;
            case 2:
                ((DirListActivity) this.itemAction.adapter.getAdapterContext()).showPasteBar(this.itemAction.bean, false);
                return;
            case 3:
                ((DirListActivity) this.itemAction.adapter.getAdapterContext()).showPasteBar(this.itemAction.bean, true);
                return;
            case 4:
                DirAdapter.showDeleteDialog(this.itemAction.adapter, this.itemAction.bean,
                        this.itemAction.holder.getAdapterPosition());
                return;
            default:
                return;
        }
    }
}
