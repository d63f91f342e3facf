/*
 * After confirmation, deletes every video in a folder and then removes the folder's row from the
 * adapter. An empty video list still removes the row.
 */
package app.videoplayer.freemovie.adapter;

import android.support.annotation.NonNull;

import app.videoplayer.freemovie.bean.FolderBean;
import app.videoplayer.freemovie.bean.VideoBean;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;

final class FolderDeleteListener implements MaterialDialog.SingleButtonCallback {

  private FolderAdapter adapter;

  private FolderBean folder;

  private int position;

  FolderDeleteListener(FolderAdapter adapter, FolderBean bean, int position) {

    this.adapter = adapter;
    this.folder = bean;
    this.position = position;
  }

  @Override public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction action) {

    for (VideoBean bean : folder.videos) {
      File file = new File(bean.videoPath);
      // The File object is built from videoPath before MusicHelper.deleteVideo runs. The file on
      // disk is deleted only if it still exists.
      MusicHelper.deleteVideo(bean);
      if (file.exists()) {
        file.delete();
      }
    }
    adapter.getData().remove(folder);
    adapter.notifyItemRemoved(position);
  }
}
