/*
 * Positive-button callback of FolderFragment's lock dialog. Without a stored lock code, it shows a
 * toast and opens LockViewActivity with "RESET" set to true, leaving the selection intact.
 * Otherwise it calls FileHelper.lockVideo on each video of each selected folder and drops those
 * folders from the adapter data. It then resets the selection state and reloads the list.
 */
package app.videoplayer.freemovie.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import app.videoplayer.freemovie.activity.LockViewActivity;
import app.videoplayer.freemovie.bean.FolderBean;
import app.videoplayer.freemovie.bean.VideoBean;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;
import app.videoplayer.freemovie.util.FileHelper;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;

final class LockConfirmListener implements SingleButtonCallback {
    private FolderFragment fragment;

    LockConfirmListener(FolderFragment pFragment) {
        fragment = pFragment;
    }


    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        String lockCode = MusicHelper.getLockFileCode();
        // A null or empty code means no password has been set yet. The selection is kept, so the
        // user can lock again after setting one.
        if (TextUtils.isEmpty(lockCode)) {
            MusicHelper.showToast("Please first set Private Folder password! ");
            Bundle data = new Bundle();
            data.putBoolean("RESET", true);
            fragment.openActivity(LockViewActivity.class, data);
        } else {
            for (FolderBean folderBean : fragment.selectedFolders) {
                for (VideoBean videoBean : folderBean.videos) {
                    FileHelper.lockVideo(videoBean);
                }
                // Each folder leaves the adapter data only after all its videos have been passed
                // to lockVideo.
                fragment.adapter.getData().remove(folderBean);
            }
            fragment.selectedFolders.clear();
            fragment.selectNumberText.setText("0 Selected");
            // Read again from the store: after a reload on resume the selected beans are not the listed
            // ones, and removing them would leave their rows.
            fragment.loadFolders();
            // Zeroed after the reload to match the cleared selectedFolders, so the next dialog
            // needs a fresh selection.
            fragment.selectedVideoCount = 0;
        }
    }
}
