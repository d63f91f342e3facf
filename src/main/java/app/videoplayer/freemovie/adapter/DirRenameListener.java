/*
 * Handles the text typed into a directory entry's rename dialog, renaming the file through
 * FileHelper and refreshing only that row.
 */
package app.videoplayer.freemovie.adapter;

import android.text.TextUtils;

import app.videoplayer.freemovie.bean.DirFileBean;
import app.videoplayer.freemovie.util.FileHelper;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;

import com.afollestad.materialdialogs.MaterialDialog;

final class DirRenameListener implements MaterialDialog.InputCallback {

  private DirAdapter adapter;

  private DirFileBean bean;

  private int position;

  DirRenameListener(DirAdapter adapter, DirFileBean bean, int position) {

    this.adapter = adapter;
    this.bean = bean;
    this.position = position;
  }

  @Override public final void onInput(MaterialDialog dialog, CharSequence sequence) {

    // Empty input and a name equal to the current one are ignored with no feedback, so confirming
    // unchanged text does nothing.
    if (!TextUtils.isEmpty(sequence) && !sequence.toString().equals(bean.name)) {
      // An invalid name only shows a toast. The file stays as it is and the row is not refreshed.
      if (!FileHelper.isValidFileName(sequence.toString())) {
        MusicHelper.showToast("File name is inValid!");
      } else {
        FileHelper.renameFile(bean, bean.name, sequence.toString());
        adapter.notifyItemChanged(position);
      }
    }
  }
}
