package app.videoplayer.freemovie.adapter;

import com.afollestad.materialdialogs.MaterialDialog;

final class FolderMenuListener implements com.afollestad.materialdialogs.m {

  private FolderClickListener listener;

  FolderMenuListener(FolderClickListener listener) {

    this.listener = listener;
  }

  @Override public final void a(MaterialDialog dialog, int which) {

    // Indices follow the order of R.array.folder_item_menu: 0 is rename, 1 is delete, and anything
    // else is ignored.
    switch (which) {
      case 0:
        // The position is taken at pick time, so it reflects any shifts since binding.
        FolderAdapter.showRenameDialog(listener.adapter, listener.bean, listener.holder.getAdapterPosition());
        break;
      case 1:
        listener.adapter.showDeleteDialog(listener.bean, listener.holder.getAdapterPosition());
        break;
      default:
        break;
    }
  }
}
