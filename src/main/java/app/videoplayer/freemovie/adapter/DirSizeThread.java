/*
 * Computes a directory entry's size on a worker thread before its properties are shown. The
 * progress dialog is posted to the UI thread only for an existing directory with more than three
 * entries. The size is then written into the shared bean. On every path DismissDialogRunnable
 * closes the dialog and opens the properties. For a plain file the size is not recomputed.
 */
package app.videoplayer.freemovie.adapter;

import android.app.Activity;

import app.videoplayer.freemovie.bean.DirFileBean;
import app.videoplayer.freemovie.util.FileHelper;

import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;

final class DirSizeThread extends Thread {

  final DirAdapter adapter;

  final DirFileBean dirFile;

  final MaterialDialog dialog;

  DirSizeThread(DirAdapter adapter, DirFileBean bean, MaterialDialog dialog) {

    this.adapter = adapter;
    this.dirFile = bean;
    this.dialog = dialog;
  }

  @Override public final void run() {

    super.run();
    if (dirFile.isDir) {
      File file = new File(dirFile.path);
      if (file.exists() && file.isDirectory()) {
        // Only show the progress dialog for directories with more than a few entries
        if (file.listFiles() != null && file.listFiles().length > 3) {
          ((Activity) adapter.mContext).runOnUiThread(new ShowDialogRunnable(this));
        }
      }
      // The size is written from this worker thread and only read later by showProperties, after
      // the dismiss runnable runs on the UI thread.
      dirFile.size = FileHelper.getFileSize(new File(dirFile.path));
    }
    ((Activity) adapter.mContext).runOnUiThread(new DismissDialogRunnable(this));
  }
}
