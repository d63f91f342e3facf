/*
 * Deletes a directory entry once the user confirms. The file or folder at the bean's path is
 * removed from disk, then the bean is dropped from the adapter's data and the row at the stored
 * position is animated out.
 */
package app.videoplayer.freemovie.adapter;

import android.support.annotation.NonNull;

import app.videoplayer.freemovie.bean.DirFileBean;
import app.videoplayer.freemovie.util.FileHelper;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;

final class DirDeleteListener implements MaterialDialog.SingleButtonCallback {

  private DirAdapter adapter;

  private DirFileBean bean;

  private int position;

  DirDeleteListener(DirAdapter adapter, DirFileBean bean, int position) {

    this.adapter = adapter;
    this.bean = bean;
    this.position = position;
  }

  @Override public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction action) {

    FileHelper.deleteFile(new File(bean.path));
    // The bean is removed by identity, but the removal animation uses the position captured when
    // the dialog was built.
    adapter.getData().remove(bean);
    adapter.notifyItemRemoved(position);
  }
}
