/*
 * Toggles a video between private and normal after confirmation. Without a stored private-folder
 * code, it shows a toast, opens LockViewActivity with RESET set to true, and changes nothing.
 * Otherwise it unlocks a private video or locks a normal one, updates the row, and refreshes the
 * summary when the host is LocalVideoListActivity.
 */
package app.videoplayer.freemovie.adapter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import app.videoplayer.freemovie.activity.BaseMusicActivity;
import app.videoplayer.freemovie.activity.LocalVideoListActivity;
import app.videoplayer.freemovie.activity.LockViewActivity;
import app.videoplayer.freemovie.bean.VideoBean;
import app.videoplayer.freemovie.util.FileHelper;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class VideoPrivateListener implements MaterialDialog.SingleButtonCallback {

  private VideoAdapter adapter;

  private VideoBean bean;

  private int position;

  VideoPrivateListener(VideoAdapter adapter, VideoBean bean, int position) {

    this.adapter = adapter;
    this.bean = bean;
    this.position = position;
  }

  @Override public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction action) {

    if (TextUtils.isEmpty(MusicHelper.getLockFileCode())) {//先激活私有区
      MusicHelper.showToast("Please first set Private Folder password! ");
      Bundle bundle = new Bundle();
      // The adapter's context must be a BaseMusicActivity for the cast that starts the lock screen
      // to succeed.
      bundle.putBoolean("RESET", true);
      ((BaseMusicActivity) adapter.mContext).startActivityWithData(LockViewActivity.class, bundle);
    } else {
      // privateFile picks the direction, so this one listener handles both locking and unlocking.
      if (bean.privateFile) {
        FileHelper.unlockVideo(bean);
      } else {
        FileHelper.lockVideo(bean);
      }
      // In a non-editable adapter the toggled video is taken out of the list. In an editable one
      // it stays and only its row is redrawn with the new state.
      if (!adapter.editable) {
        adapter.getData().remove(bean);
        adapter.notifyItemRemoved(position);
      } else {
        adapter.notifyItemChanged(position);
      }

      if (adapter.mContext instanceof LocalVideoListActivity) {
        ((LocalVideoListActivity) adapter.mContext).updateSummary();
      }
    }
  }
}
