package app.videoplayer.freemovie.adapter;

import android.support.annotation.NonNull;

import app.videoplayer.freemovie.bean.VideoBean;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;
import app.videoplayer.freemovie.util.FileHelper;

import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;

/**
 * Renames a video's file to the name typed (at newPath for a private one) and stores the new
 * name and path.
 */
final class VideoRenameListener implements MaterialDialog.InputCallback {

  private VideoAdapter adapter;

  private VideoBean bean;

  private int position;

  VideoRenameListener(VideoAdapter adapter, VideoBean bean, int position) {

    this.adapter = adapter;
    this.bean = bean;
    this.position = position;
  }

  @Override public final void onInput(@NonNull MaterialDialog dialog, CharSequence input) {

    String name = input.toString().trim();
    File file = new File(bean.privateFile ? bean.newPath : bean.videoPath);
    File renamed = new File(file.getParentFile(), name);
    if (name.equals(bean.videoName)) {
      return;
    }
    if (!FileHelper.isValidFileName(name) || renamed.exists() || !file.renameTo(renamed)) {
      MusicHelper.showToast("Can't rename to " + name);
      return;
    }
    if (bean.privateFile) {
      bean.newPath = renamed.getPath();
    }
    // videoPath keeps ending with "/" + videoName, which the folder list relies on.
    bean.videoPath = new File(new File(bean.videoPath).getParentFile(), name).getPath();
    bean.videoName = name;
    MusicHelper.updateVideo(bean);
    adapter.notifyItemChanged(position);
  }
}
