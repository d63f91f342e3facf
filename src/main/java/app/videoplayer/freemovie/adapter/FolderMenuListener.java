package app.videoplayer.freemovie.adapter;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

final class FolderMenuListener implements MaterialDialog.ListCallback {

  private FolderClickListener listener;

  FolderMenuListener(FolderClickListener listener) {

    this.listener = listener;
  }

  /**
   * Sends a choice from the folder menu built by FolderClickListener to the adapter's rename,
   * delete or lock dialog.
   */
  @Override public final void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {

    // Indices follow the order of R.array.folder_item_menu: 0 is rename, 1 is delete, 2 is lock,
    // and anything else is ignored.
    switch (which) {
      case 0:
        // getAdapterPosition is read at selection time, so the dialog gets the row's current index
        // even if rows moved after binding.
        FolderAdapter.showRenameDialog(listener.adapter, listener.bean, listener.holder.getAdapterPosition());
        break;
      case 1:
        listener.adapter.showDeleteDialog(listener.bean, listener.holder.getAdapterPosition());
        break;
      case 2:
        FolderAdapter.showLockDialog(listener.adapter, listener.bean, listener.holder.getAdapterPosition());
        break;
      default:
        break;
    }
  }
}
