/*
 * Maps a choice from the video options menu to an adapter action: index 0 renames, 1 deletes, 2
 * shows properties, 3 opens the lock dialog, and any other index does nothing.
 */
package app.videoplayer.freemovie.adapter;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

final class VideoMenuListener implements MaterialDialog.ListCallback {

  private VideoClickListener listener;

  VideoMenuListener(VideoClickListener listener) {

    this.listener = listener;
  }

  @Override public final void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {

    switch (which) {
      case 0:
        // Positions are read from the holder at selection time, so each dialog gets the row's
        // current index.
        VideoAdapter.showRenameDialog(listener.adapter, listener.bean, listener.holder.getAdapterPosition());
        break;
      case 1:
        VideoAdapter.showDeleteDialog(listener.adapter, listener.bean, listener.holder.getAdapterPosition());
        break;
      case 2:
        listener.adapter.showProperties(listener.bean);
        break;
      case 3:
        VideoAdapter.showLockDialog(listener.adapter, listener.bean, listener.holder.getAdapterPosition());
        break;
      default:
        break;
    }
  }
}
