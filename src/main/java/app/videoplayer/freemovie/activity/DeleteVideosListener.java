package app.videoplayer.freemovie.activity;

import android.support.annotation.NonNull;

import app.videoplayer.freemovie.bean.VideoBean;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.p;

import java.io.File;

/**
 * Deletes every selected video from the list and from disk.
 */
final class DeleteVideosListener implements p {
    private LocalVideoListActivity activity;

    DeleteVideosListener(LocalVideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        for (VideoBean bean : activity.selectedVideos) {
            File file;
            activity.videoAdapter.getData().remove(bean);
            // Private videos live at newPath and also go through MusicHelper.deleteVideo; public
            // ones are deleted at videoPath.
            if (activity.privateFolder) {
                file = new File(bean.newPath);
                MusicHelper.deleteVideo(bean);
            } else {
                file = new File(bean.videoPath);
            }
            // A missing file is skipped, but its row is still removed.
            if (file.exists()) {
                file.delete();
            }
        }
        activity.selectedVideos.clear();
        activity.selectNumberView.setText("0 Selected");
        activity.videoAdapter.notifyDataSetChanged();
        activity.updateSummary();
    }
}
