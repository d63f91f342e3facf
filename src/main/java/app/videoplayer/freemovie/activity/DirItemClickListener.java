/*
 * Routes a tap in the file browser. A folder becomes the browser's current folder: the activity's
 * state fields are updated and loadFiles lists it. A video found among the stored videos opens in
 * VideoPlayActivity under "DATA". Any other file, or a video that is not found, goes to a chooser
 * through a FileProvider content URI with read permission granted.
 */
package app.videoplayer.freemovie.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.view.View;

import app.videoplayer.freemovie.bean.DirFileBean;
import app.videoplayer.freemovie.bean.VideoBean;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;
import app.videoplayer.freemovie.util.FileHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;

import java.io.File;

/**
 * Opens the tapped folder in the browser, plays a tapped video, and hands any other file to the
 * apps that view its MIME type.
 */
final class DirItemClickListener implements OnItemClickListener {
    private DirListActivity activity;

    DirItemClickListener(DirListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DirFileBean bean = (DirFileBean) adapter.getItem(position);
        if (bean.isDir) {
            activity.atRoot = false;
            activity.currentDir = new File(bean.path);
            // The tapped position is kept in savedPosition before the list is replaced by the
            // folder's contents.
            activity.savedPosition = position;
            activity.pathNameView.setText(activity.currentDir.getName());
            activity.menuLayout.setVisibility(View.VISIBLE);
            activity.loadFiles();
            return;
        }
        // Listing a folder registers its videos, so a listed video is found by its path.
        VideoBean video = bean.isVideo ? MusicHelper.getVideoByPath(bean.path) : null;
        // When getVideoByPath finds nothing, even a file marked as video falls through to the
        // chooser.
        if (video != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("DATA", video);
            activity.startActivityWithData(VideoPlayActivity.class, bundle);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The authority is the package name plus ".fileprovider", so it has to match the
            // provider the app declares. getUriForFile throws for a path outside that provider's
            // configured roots.
            intent.setDataAndType(FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider",
                    new File(bean.path)), FileHelper.getMimeType(bean.path));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(intent, "Open File"));
        }
    }
}
