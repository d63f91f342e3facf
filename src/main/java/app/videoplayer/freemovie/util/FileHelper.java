package app.videoplayer.freemovie.util;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.app.MyApplication;
import app.videoplayer.freemovie.bean.DirFileBean;
import app.videoplayer.freemovie.bean.VideoBean;
import app.videoplayer.freemovie.core.DatabaseHelper;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * File work for the video screens and the file browser: scanning and registering videos, moving
 * them in and out of the private folder, and plain file operations.
 */
public final class FileHelper {

    /** The hidden folder under external storage that holds the private videos; scans skip it. */
    private static final String PRIVATE_FOLDER = ".private_videos";

    public static boolean isVideoFile(File file) {
        return file.isFile() && getMimeType(file.getPath()).startsWith("video/");
    }

    /**
     * Stores a video file unless its path is stored already or it is a private one, with its size,
     * time, type, and the duration and resolution that the platform reads from it.
     */
    public static void registerVideo(Context context, File file) {
        if (MusicHelper.getVideoByPath(file.getPath()) != null || file.getParentFile().getName().equals(PRIVATE_FOLDER)) {
            return;
        }
        VideoBean bean = new VideoBean();
        bean.videoPath = file.getPath();
        bean.videoName = file.getName();
        bean.size = file.length();
        bean.updateTimes = file.lastModified();
        bean.mimeType = getMimeType(bean.videoPath);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(bean.videoPath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            bean.duration = duration == null ? 0 : Long.parseLong(duration);
            if (width != null) {
                bean.resolution = width + "x" + retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            }
            retriever.release();
        } catch (Exception e) {
            // A file the platform cannot read is stored without duration and resolution.
        }
        try {
            DatabaseHelper.getHelper(context).getDao(VideoBean.class).create(bean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /** Registers every video file under root, skipping hidden folders such as the private one. */
    public static void scanVideoFiles(Context context, String root) {
        File[] files = new File(root).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.getName().startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                scanVideoFiles(context, file.getPath());
            } else if (isVideoFile(file)) {
                registerVideo(context, file);
            }
        }
    }

    /** Moves a video into the private folder and marks it private in the store. */
    public static void lockVideo(VideoBean bean) {
        File folder = new File(Environment.getExternalStorageDirectory(), PRIVATE_FOLDER);
        File target = new File(folder, bean.id + "_" + bean.videoName);
        folder.mkdirs();
        if (target.exists() || !new File(bean.videoPath).renameTo(target)) {
            MusicHelper.showToast("Can't lock " + bean.videoName);
            return;
        }
        bean.newPath = target.getPath();
        bean.privateFile = true;
        MusicHelper.updateVideo(bean);
    }

    /** Moves a private video back to its videoPath and marks it public in the store. */
    public static void unlockVideo(VideoBean bean) {
        File target = new File(bean.videoPath);
        target.getParentFile().mkdirs();
        if (target.exists() || !new File(bean.newPath).renameTo(target)) {
            MusicHelper.showToast("Can't unlock " + bean.videoName);
            return;
        }
        bean.privateFile = false;
        MusicHelper.updateVideo(bean);
    }

    /**
     * The roots of the storage volumes other than primary external storage, from the app folders
     * that each mounted volume holds at its root/Android/data/.
     */
    public static List<String> getStoragePaths() {
        List<String> paths = new ArrayList<>();
        String primary = Environment.getExternalStorageDirectory().getPath();
        for (File dir : ContextCompat.getExternalFilesDirs(MyApplication.getInstance(), null)) {
            int end = dir == null ? -1 : dir.getPath().indexOf("/Android/data/");
            if (end > 0 && !dir.getPath().substring(0, end).equals(primary)) {
                paths.add(dir.getPath().substring(0, end));
            }
        }
        return paths;
    }

    public static void loadFileIcon(DirFileBean bean, ImageView imageView) {
        imageView.setImageResource(bean.isDir ? R.drawable.ic_dir_folder
                : bean.isVideo ? R.drawable.ic_dir_video : R.drawable.ic_dir_file);
    }

    /** The MIME type of the path's extension, or any type when the extension is unknown. */
    public static String getMimeType(String path) {
        int dot = path.lastIndexOf('.');
        String type = dot < 0 ? null : MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(path.substring(dot + 1).toLowerCase(Locale.US));
        return type != null ? type : "*/*";
    }

    /** Deletes a file, or a folder with all it holds. */
    public static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    /** Renames the bean's file within its folder and updates the bean when that succeeds. */
    public static boolean renameFile(DirFileBean bean, String oldName, String newName) {
        File parent = new File(bean.path).getParentFile();
        File renamed = new File(parent, newName);
        if (renamed.exists() || !new File(parent, oldName).renameTo(renamed)) {
            return false;
        }
        bean.path = renamed.getPath();
        bean.name = newName;
        return true;
    }

    /** The bytes of a file, or of everything in a folder. */
    public static long getFileSize(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFileSize(child);
        }
        return size;
    }

    /** A name for a new or renamed file: not blank, not . or .., with no path or reserved characters. */
    public static boolean isValidFileName(String name) {
        return !TextUtils.isEmpty(name) && !name.trim().isEmpty() && !name.equals(".") && !name.equals("..")
                && !name.matches(".*[/\\\\:*?\"<>|\\p{Cntrl}].*");
    }
}
