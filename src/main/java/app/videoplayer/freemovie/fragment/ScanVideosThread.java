/*
 * Background rescan for FolderFragment. It marks the fragment as scanning and, if asked, posts
 * ShowProgressRunnable. It then deletes store entries whose files are gone and scans the external
 * storage root with FileHelper.scanVideoFiles. Finally it posts HideProgressRunnable to reload the
 * list and clear the flag.
 */
package app.videoplayer.freemovie.fragment;

import android.os.Environment;

import app.videoplayer.freemovie.bean.VideoBean;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;
import app.videoplayer.freemovie.util.FileHelper;

import java.io.File;

final class ScanVideosThread extends Thread {
    /**
     * True when the scan comes from the menu's refresh item; refresh from onResume passes false.
     */
    private boolean showProgress;
    final FolderFragment fragment;

    ScanVideosThread(FolderFragment pFragment, boolean pShowProgress) {
        super();
        fragment = pFragment;
        showProgress = pShowProgress;
    }

    @Override
    public final void run() {
        super.run();
        fragment.scanning = true;
        if (showProgress) {
            fragment.activity.runOnUiThread(new ShowProgressRunnable(this));
        }
        File parentFolder = Environment.getExternalStorageDirectory();
        if (parentFolder != null) {
            // Drop entries whose files no longer exist
            for (VideoBean videoBean : MusicHelper.getPublicVideos()) {
                if (!new File(videoBean.videoPath).exists()) {
                    MusicHelper.deleteVideo(videoBean);
                }
            }
            FileHelper.scanVideoFiles(fragment.getActivity(), parentFolder.getPath());
        }
        // Posted whether or not the storage root was found, so the list is reloaded and the flag
        // cleared in both cases.
        fragment.activity.runOnUiThread(new HideProgressRunnable(this));
    }
}
