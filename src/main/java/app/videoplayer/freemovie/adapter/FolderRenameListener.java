/*
 * Handles the rename dialog for a folder row. An unchanged name does nothing, while an invalid
 * name, a name already taken in the parent folder, or a failed renameTo shows a toast. On success
 * it updates the FolderBean's path and name and rebuilds each video's videoPath from the new
 * folder plus its videoName. Each video is saved through MusicHelper.updateVideo, then the row is
 * redrawn.
 */
package app.videoplayer.freemovie.adapter;

import android.support.annotation.NonNull;

import app.videoplayer.freemovie.bean.FolderBean;
import app.videoplayer.freemovie.bean.VideoBean;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;
import app.videoplayer.freemovie.util.FileHelper;

import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;

/**
 * Renames a folder on disk to the name typed, and moves its stored videos' paths along.
 */
final class FolderRenameListener implements MaterialDialog.InputCallback {

  private FolderAdapter adapter;

  private FolderBean folder;

  private int position;

  FolderRenameListener(FolderAdapter adapter, FolderBean bean, int position) {

    this.adapter = adapter;
    this.folder = bean;
    this.position = position;
  }

  @Override public final void onInput(@NonNull MaterialDialog dialog, CharSequence input) {

    // Trimmed, so surrounding spaces never reach the file name or the equality check.
    String name = input.toString().trim();
    File oldFolder = new File(folder.path);
    File newFolder = new File(oldFolder.getParentFile(), name);
    if (name.equals(folder.name)) {
      return;
    }
    if (!FileHelper.isValidFileName(name) || newFolder.exists() || !oldFolder.renameTo(newFolder)) {
      MusicHelper.showToast("Can't rename to " + name);
      return;
    }
    folder.path = newFolder.getPath();
    folder.name = name;
    for (VideoBean bean : folder.videos) {
      // The path is rebuilt from videoName, which relies on videoPath ending in that name, as
      // VideoRenameListener keeps it.
      bean.videoPath = new File(newFolder, bean.videoName).getPath();
      MusicHelper.updateVideo(bean);
    }
    adapter.notifyItemChanged(position);
  }
}
