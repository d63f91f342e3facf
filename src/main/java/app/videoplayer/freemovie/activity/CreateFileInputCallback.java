/*
 * Handles the name typed into the create dialog. It checks the name, refuses one already present
 * in the browser's current folder, and creates either an empty file or a folder there. On success
 * it appends a row built by DirListActivity.createFileBean to the adapter and redraws the list.
 */
package app.videoplayer.freemovie.activity;

import app.videoplayer.freemovie.freemusic.helper.MusicHelper;
import app.videoplayer.freemovie.util.FileHelper;

import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;
import java.io.IOException;

/**
 * Creates the folder or file named in the dialog inside the browser's current folder and adds
 * its row. An invalid or taken name creates nothing and says so.
 */
final class CreateFileInputCallback implements MaterialDialog.InputCallback {
    private DirListActivity activity;
    private boolean isFolder;

    CreateFileInputCallback(DirListActivity activity, boolean isFolder) {
        this.activity = activity;
        this.isFolder = isFolder;
    }

    @Override
    public final void onInput(MaterialDialog dialog, CharSequence input) {
        String name = input.toString();
        // The name is checked before any File is built, so an invalid name never reaches the file
        // system.
        if (!FileHelper.isValidFileName(name)) {
            MusicHelper.showToast("File name is inValid!");
            return;
        }
        File file = new File(activity.currentDir, name);
        if (file.exists()) {
            MusicHelper.showToast(name + " already exists!");
            return;
        }
        boolean created;
        try {
            // For an ordinary failure, mkdir and createNewFile return false rather than throw. An
            // IOException is folded into the same false, so one toast covers both cases.
            created = isFolder ? file.mkdir() : file.createNewFile();
        } catch (IOException e) {
            created = false;
        }
        if (!created) {
            MusicHelper.showToast("Can not create " + name);
            return;
        }
        // The new row is added at the end of the adapter's data, not at a sorted position.
        activity.adapter.getData().add(DirListActivity.createFileBean(activity, file));
        activity.adapter.notifyDataSetChanged();
    }
}
