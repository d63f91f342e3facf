/*
 * Confirm callback that moves the selected videos between the private folder and public storage.
 * It first requires a lock code. Without one it shows a toast and opens LockViewActivity with
 * RESET set to true, leaving the selection untouched. Otherwise each selected bean is unlocked
 * when the activity shows the private folder, or locked when it does not, and then removed from
 * the list. After that the selection, counter label, list and summary are refreshed.
 */
package app.videoplayer.freemovie.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import app.videoplayer.freemovie.bean.VideoBean;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;
import app.videoplayer.freemovie.util.FileHelper;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;

final class MoveToPrivateListener implements SingleButtonCallback {
    private LocalVideoListActivity activity;

    MoveToPrivateListener(LocalVideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        // TextUtils.isEmpty treats both null and "" as no code having been set.
        if (TextUtils.isEmpty(MusicHelper.getLockFileCode())) {
            MusicHelper.showToast("Please first set Private Folder password! ");
            Bundle bundle = new Bundle();
            bundle.putBoolean("RESET", true);
            activity.startActivityWithData(LockViewActivity.class, bundle);
            // Returning here keeps selectedVideos as they were, so the user can confirm again once
            // a code exists.
            return;
        }
        for (VideoBean bean : activity.selectedVideos) {
            if (activity.privateFolder) {
                FileHelper.unlockVideo(bean);
            } else {
                FileHelper.lockVideo(bean);
            }
            // The bean leaves the shown list in both directions, since it has been moved out of
            // the folder that is currently displayed.
            activity.videoAdapter.getData().remove(bean);
        }
        activity.selectedVideos.clear();
        activity.selectNumberView.setText("0 Selected");
        activity.videoAdapter.notifyDataSetChanged();
        activity.updateSummary();
    }
}
