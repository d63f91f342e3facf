/*
 * After confirmation, deletes one video. It picks the file by privacy state, removes the record
 * through MusicHelper, deletes the file if it exists and drops the row. When hosted by
 * LocalVideoListActivity, it also refreshes that activity's summary.
 */
package app.videoplayer.freemovie.adapter;

import android.support.annotation.NonNull;

import app.videoplayer.freemovie.activity.LocalVideoListActivity;
import app.videoplayer.freemovie.bean.VideoBean;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;

final class VideoDeleteListener implements MaterialDialog.SingleButtonCallback {

  private VideoAdapter adapter;

  private VideoBean bean;

  private int position;

  VideoDeleteListener(VideoAdapter adapter, VideoBean bean, int position) {

    this.adapter = adapter;
    this.bean = bean;
    this.position = position;
  }

  @Override public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction action) {

    File file;
    // A private video's file is taken from newPath instead of videoPath.
    if (bean.privateFile) {
      file = new File(bean.newPath);
    } else {
      file = new File(bean.videoPath);
    }
    MusicHelper.deleteVideo(bean);
    if (file.exists()) {
      file.delete();
    }
    adapter.getData().remove(bean);
    adapter.notifyItemRemoved(position);
    // Only LocalVideoListActivity gets its summary refreshed. Other hosts get no update.
    if (adapter.mContext instanceof LocalVideoListActivity) {
      ((LocalVideoListActivity) adapter.mContext).updateSummary();
    }
  }
}
