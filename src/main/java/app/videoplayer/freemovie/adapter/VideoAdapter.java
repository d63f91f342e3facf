/*
 * Binds video rows and holds the per-video actions that the row menu leads to. Each bind loads a
 * thumbnail with Glide, shows the name, duration and size, and swaps the menu button for a
 * checkbox in check mode. In check mode, VideoCheckedListener keeps the bean's check flag in step
 * with its box. The static helpers share, lock or unlock, rename and delete a single video, and
 * each confirmation goes to a listener that gets the adapter, the bean and the row position.
 * Wherever the file itself is needed, the bean's privateFile flag picks newPath over videoPath.
 */
package app.videoplayer.freemovie.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.bean.VideoBean;
import app.videoplayer.freemovie.callback.AdapterCallback;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;
import app.videoplayer.freemovie.util.FileHelper;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.util.ArrayList;

public class VideoAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> {
    /**
     * Shared by all rows: true shows checkboxes instead of menu buttons.
     */
    private boolean checkMode;
    /**
     * Package-visible for the listeners in this package; null until setCallback is called.
     */
    AdapterCallback callback;
    /**
     * Set through enableEditing.
     */
    boolean editable;

    public VideoAdapter() {
        super(R.layout.item_video, new ArrayList());
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean bean) {
        helper.setText(R.id.tv_video_name, bean.videoName);
        // A thumbnail file is preferred; an imagePath whose file is gone shows the default art, so
        // a recycled row drops the thumbnail it had, and without imagePath the video file itself
        // is the image source.
        if (bean.imagePath != null) {
            File f = new File(bean.imagePath);
            if (f.exists()) {
                // The default album drawable serves as both placeholder and error image.
                // DiskCacheStrategy.SOURCE caches the original file data, and centerCrop fills the
                // view.
                Glide.with(mContext).load(Uri.fromFile(f)).placeholder(MusicHelper.getDefaultAlbumDrawable(mContext))
                        .error(MusicHelper.getDefaultAlbumDrawable(mContext)).diskCacheStrategy(DiskCacheStrategy.SOURCE).centerCrop().into((ImageView) helper.getView(R.id.iv_video_pic));
            } else {
                // Glide.clear cancels any load still pending for this view, so an older request
                // cannot later replace the default image set next.
                Glide.clear((ImageView) helper.getView(R.id.iv_video_pic));
                ((ImageView) helper.getView(R.id.iv_video_pic)).setImageDrawable(MusicHelper.getDefaultAlbumDrawable(mContext));
            }
        } else {
            // privateFile chooses newPath; otherwise videoPath is loaded.
            Glide.with(mContext).load(new File(bean.privateFile ? bean.newPath : bean.videoPath)).placeholder(MusicHelper.getDefaultAlbumDrawable(mContext)).error(MusicHelper.getDefaultAlbumDrawable(mContext))
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE).centerCrop().into((ImageView) helper.getView(R.id.iv_video_pic));
        }
        helper.setVisible(R.id.iv_menu, !this.checkMode);
        helper.setVisible(R.id.checkbox, this.checkMode);
        // The listener is detached before setChecked, so restoring this bean's flag cannot fire
        // the listener left from the row's previous bean.
        helper.setOnCheckedChangeListener(R.id.checkbox, null);
        helper.setChecked(R.id.checkbox, bean.check);
        // The duration is divided by 1000 with truncation, so 95500 passes 95 to formatDuration,
        // followed by " / " and the size. A duration of 0 shows only the size.
        helper.setText(R.id.tv_video_size, (bean.duration == 0 ? "" : MusicHelper.formatDuration(bean.duration / 1000) + " / ")
                + MusicHelper.formatFileSize(bean.size));
        helper.setOnCheckedChangeListener(R.id.checkbox, new VideoCheckedListener(this, bean));
        helper.getView(R.id.iv_menu).setOnClickListener(new VideoClickListener(this, bean, helper));
    }

    public final void showProperties(VideoBean bean) {
        // The view is inflated with no parent because it becomes the dialog's custom view.
        View view = mLayoutInflater.inflate(R.layout.view_video_property, null);
        ((TextView) view.findViewById(R.id.tv_file_name)).setText(bean.videoName);
        TextView fileView = (TextView) view.findViewById(R.id.tv_file_path);
        if (bean.privateFile) {
            fileView.setText("Private Folder");
        } else {
            // Shows the folder part of videoPath: "/sdcard/Movies/a.mp4" gives "/sdcard/Movies". A
            // path without "/" makes lastIndexOf return -1, and substring then throws.
            fileView.setText(bean.videoPath.substring(0, bean.videoPath.lastIndexOf("/")));
        }
        ((TextView) view.findViewById(R.id.tv_file_size)).setText(MusicHelper.formatFileSize(bean.size));
        TextView timeView = (TextView) view.findViewById(R.id.tv_file_createtime);
        // An updateTimes of 0 falls back to the updateTime string; any other value is formatted
        // with formatDate.
        if (bean.updateTimes == 0) {
            timeView.setText(bean.updateTime);
        } else {
            timeView.setText(MusicHelper.formatDate(bean.updateTimes));
        }
        ((TextView) view.findViewById(R.id.tv_file_type)).setText(bean.mimeType);
        ((TextView) view.findViewById(R.id.tv_file_duration)).setText(MusicHelper.formatDuration(bean.duration / 1000));
        ((TextView) view.findViewById(R.id.tv_file_resolution)).setText(bean.resolution);

        new MaterialDialog.Builder(this.mContext).title("Properties").customView(view, false).positiveText("OK").show();
    }

    public final void setCallback(AdapterCallback callback) {
        this.callback = callback;
    }

    public final void setCheckMode(boolean checkMode) {
        this.checkMode = checkMode;
        // Leaving check mode clears every bean's flag; entering it keeps the flags that are
        // already set.
        if (!this.checkMode) {
            for (VideoBean videoBean : getData()) {
                videoBean.check = false;
            }
        }
        notifyDataSetChanged();
    }

    public final void enableEditing(boolean enable) {
        this.editable = enable;
    }

    static void shareVideo(VideoAdapter adapter, VideoBean bean) {
        Context context = adapter.mContext;
        // The file path is chosen the same way as for the thumbnail.
        String videoPath = bean.privateFile ? bean.newPath : bean.videoPath;
        File file = new File(videoPath);
        // If the file is missing, nothing is shared and no message is shown.
        if (file.exists()) {
            String mimeType = FileHelper.getMimeType(videoPath);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The type comes from the path through FileHelper.getMimeType and tells receiving apps
            // what the stream holds.
            intent.setType(mimeType);
            // createChooser asks the user to pick an app each time instead of opening a default
            // one.
            context.startActivity(Intent.createChooser(intent, "Share Video"));
        }
    }

    static void showLockDialog(VideoAdapter adapter, VideoBean bean, int position) {
        String title;
        String content;
        String action;
        // privateFile picks the unlock wording and action, otherwise lock; both go to
        // VideoPrivateListener with the row position.
        if (bean.privateFile) {
            // The titles count one video because the dialog acts on a single bean.
            title = "UnLock 1 Videos?";
            content = "Videos will be moved to public.";
            action = "UNLOCK";
        } else {
            title = "Lock 1 Videos?";
            content = "Videos will be protected in private folder. Only you can watch them.";
            action = "LOCK";
        }
        new MaterialDialog.Builder(adapter.mContext).title(title).content(content).positiveText(action).negativeText("CANCEL")
                .onPositive(new VideoPrivateListener(adapter, bean, position)).show();
    }

    static void showRenameDialog(VideoAdapter adapter, VideoBean bean, int position) {
        // "Video name" is the hint and the current name is the prefilled text; VideoRenameListener
        // receives the entered text with the bean and the position.
        new MaterialDialog.Builder(adapter.mContext).title("Rename")
                .input("Video name", bean.videoName, new VideoRenameListener(adapter, bean, position)).show();
    }

    static void showDeleteDialog(VideoAdapter adapter, VideoBean bean, int position) {
        // Only DELETE has a callback; CANCEL closes the dialog without touching the file.
        new MaterialDialog.Builder(adapter.mContext).title("Delete video from device?")
                .content("Video  will be deleted permanently.").positiveText("DELETE").negativeText("CANCEL")
                .onPositive(new VideoDeleteListener(adapter, bean, position)).show();
    }
}
