/*
 * Positive-button callback of FolderFragment's delete dialog. For each selected folder, it drops
 * the folder from the adapter's data and, for each of its videos, calls MusicHelper.deleteVideo
 * and deletes the file from disk if it still exists. It then clears the fragment's selection,
 * resets the label and count, and reloads the folder list.
 */
package app.videoplayer.freemovie.fragment;

import android.support.annotation.NonNull;

import app.videoplayer.freemovie.bean.FolderBean;
import app.videoplayer.freemovie.bean.VideoBean;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;

import java.io.File;

final class DeleteConfirmListener implements SingleButtonCallback {
    private FolderFragment fragment;

    DeleteConfirmListener(FolderFragment pFragment) {
        fragment = pFragment;
    }


    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        for (FolderBean folderBean : fragment.selectedFolders) {
            fragment.adapter.getData().remove(folderBean);
            for (VideoBean videoBean : folderBean.videos) {
                // The File is built from the bean's path before deleteVideo is called; the disk
                // file is removed after that call.
                File file = new File(videoBean.videoPath);
                MusicHelper.deleteVideo(videoBean);
                if (file.exists())
                    file.delete();
            }
        }
        fragment.selectedFolders.clear();
        fragment.selectNumberText.setText("0 Selected");
        // Read again from the store: after a reload on resume the selected beans are not the listed
        // ones, and removing them would leave their rows.
        fragment.loadFolders();
        // Zeroed after the reload so the count matches the now empty selectedFolders; the delete
        // and lock buttons then need a fresh selection.
        fragment.selectedVideoCount = 0;
    }
}
