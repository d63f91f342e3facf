/*
 * Runs a paste for the file browser on a background thread. The constructor captures the source, a
 * target of the same name in the current folder, and the activity's move flag. Later changes to
 * currentDir or isMove therefore do not affect a running paste. run tries a rename for a move and
 * otherwise copies recursively, deleting the source after a copied move. It then posts the UI
 * reset to the main thread.
 */
package app.videoplayer.freemovie.activity;

import android.view.View;

import app.videoplayer.freemovie.freemusic.helper.MusicHelper;
import app.videoplayer.freemovie.util.FileHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Pastes the copied file or folder into the browser's current folder off the UI thread: a copy,
 * recursive for folders, or a move, which removes the source. Then it resets the paste bar and
 * reloads the list.
 */
final class PasteThread extends Thread {
    private final DirListActivity activity;
    private final File source;
    private final File target;
    private final boolean isMove;

    PasteThread(DirListActivity activity, File source) {
        this.activity = activity;
        this.source = source;
        this.target = new File(activity.currentDir, source.getName());
        this.isMove = activity.isMove;
    }

    @Override
    public final void run() {
        boolean done = false;
        // A folder pasted into itself would copy itself forever.
        if (!target.getPath().startsWith(source.getPath() + File.separator)) {
            try {
                // For a move, renameTo is tried first; if it returns false, for example across
                // storage volumes, the copy-then-delete path runs. A plain copy never tries the
                // rename.
                if (!isMove || !source.renameTo(target)) {
                    copy(source, target);
                    if (isMove) {
                        FileHelper.deleteFile(source);
                    }
                }
                done = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // done is reassigned above, so it is copied into a final local that the anonymous Runnable
        // can capture.
        final boolean pasted = done;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!pasted) {
                    MusicHelper.showToast("Paste failed");
                }
                // These steps run whether or not the paste worked, so the paste bar and the copied
                // file are cleared even after a failure.
                activity.showPasteBar(null, false);
                activity.pasteLayout.setVisibility(View.GONE);
                DirListActivity.clearCopiedFile(activity, null);
                activity.loadFiles();
            }
        });
    }

    private static void copy(File from, File to) throws IOException {
        File[] children = from.listFiles();
        // listFiles returns null for a plain file or an unreadable path, so those are copied as
        // bytes. An empty folder returns an empty array and becomes an empty folder at the target.
        if (children != null) {
            // An existing target folder is reused, so folder contents merge into it. Files of the
            // same name are overwritten by FileOutputStream.
            if (!to.isDirectory() && !to.mkdirs()) {
                throw new IOException("Can not create " + to);
            }
            for (File child : children) {
                copy(child, new File(to, child.getName()));
            }
            return;
        }
        InputStream in = new FileInputStream(from);
        try {
            OutputStream out = new FileOutputStream(to);
            try {
                byte[] buffer = new byte[8192];
                int count;
                // read returns -1 at end of stream, which ends the loop. Each pass writes only the
                // count bytes actually read.
                while ((count = in.read(buffer)) > 0) {
                    out.write(buffer, 0, count);
                }
            } finally {
                // The nested finally blocks close the output before the input, and they close the
                // input even when opening the output throws.
                out.close();
            }
        } finally {
            in.close();
        }
    }
}
