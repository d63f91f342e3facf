/*
 * Runs when the delete confirmation is accepted. For each selected video it removes the bean from
 * the adapter's data, passes it to MusicHelper.deleteVideo and deletes its file from disk. It then
 * empties the selection and resets the "0 Selected" label, the list and the summary. The
 * activity's privateFolder flag decides which of the bean's two paths is deleted.
 */
package app.videoplayer.freemovie.activity;

import android.support.annotation.NonNull;

import app.videoplayer.freemovie.bean.VideoBean;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;

import java.io.File;

final class DeleteVideosListener implements SingleButtonCallback {
    private LocalVideoListActivity activity;

    DeleteVideosListener(LocalVideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        for (VideoBean bean : activity.selectedVideos) {
            File file;
            activity.videoAdapter.getData().remove(bean);
            // Private videos live at newPath, public ones at videoPath; both leave the store.
            MusicHelper.deleteVideo(bean);
            if (activity.privateFolder) {
                file = new File(bean.newPath);
            } else {
                file = new File(bean.videoPath);
            }
            // The exists check skips files that are already gone. The result of delete is ignored,
            // so a file that fails to delete still leaves the list.
            if (file.exists()) {
                file.delete();
            }
        }
        // The selection is cleared after the loop, not inside it, so selectedVideos is not changed
        // while it is being iterated.
        activity.selectedVideos.clear();
        activity.selectNumberView.setText("0 Selected");
        activity.videoAdapter.notifyDataSetChanged();
        activity.updateSummary();
    }
}
