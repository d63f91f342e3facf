/*
 * Moves all videos of a folder into the private area after the user confirms. If no private-folder
 * code is stored yet, it shows a toast and opens LockViewActivity with a RESET extra of true so a
 * code can be set. On that path the folder stays in the list. Otherwise each video is locked
 * through FileHelper and the folder's row is removed. The adapter's context must be a
 * BaseMusicActivity, or the cast on the first path fails.
 */
package app.videoplayer.freemovie.adapter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import app.videoplayer.freemovie.activity.BaseMusicActivity;
import app.videoplayer.freemovie.activity.LockViewActivity;
import app.videoplayer.freemovie.bean.FolderBean;
import app.videoplayer.freemovie.bean.VideoBean;
import app.videoplayer.freemovie.util.FileHelper;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class FolderPrivateListener implements MaterialDialog.SingleButtonCallback {

  private FolderAdapter adapter;

  private FolderBean folder;

  private int position;

  FolderPrivateListener(FolderAdapter adapter, FolderBean bean, int position) {

    this.adapter = adapter;
    this.folder = bean;
    this.position = position;
  }

  @Override public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction action) {

    if (TextUtils.isEmpty(MusicHelper.getLockFileCode())) {//先激活私有区
      MusicHelper.showToast("Please first set Private Folder password! ");
      // Nothing is locked here. The user has to open the menu and confirm again after setting the
      // code.
      Bundle bundle = new Bundle();
      bundle.putBoolean("RESET", true);
      ((BaseMusicActivity) adapter.mContext).startActivityWithData(LockViewActivity.class, bundle);
    } else {
      for (VideoBean bean : folder.videos) {
        FileHelper.lockVideo(bean);
      }
      adapter.getData().remove(folder);
      adapter.notifyItemRemoved(position);
    }
  }
}
