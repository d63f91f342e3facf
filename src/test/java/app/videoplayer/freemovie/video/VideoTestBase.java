package app.videoplayer.freemovie.video;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.activity.MainActivity;
import app.videoplayer.freemovie.adapter.FolderAdapter;
import app.videoplayer.freemovie.bean.FolderBean;
import mediastore.MediaStoreProvider;

import static org.robolectric.Shadows.shadowOf;

/**
 * Video files under external storage, the launcher's folders page, and the dialogs, popups and
 * rows the user taps, driven as the user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class VideoTestBase {
    final File storage = Environment.getExternalStorageDirectory();

    @Before
    public void grantStorage() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    File video(String path, int size) throws IOException {
        File file = new File(storage, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /** Starts the launcher and waits until its scan lists the given number of folders. */
    RecyclerView launchFolders(int folders) throws InterruptedException {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.video_rv_list);
        waitForFolders(list, folders);
        return list;
    }

    static void waitForFolders(RecyclerView list, int folders) throws InterruptedException {
        FolderAdapter adapter = (FolderAdapter) list.getAdapter();
        for (int i = 0; i < 2000 && adapter.getData().size() != folders; i++) {
            Thread.sleep(10);
            idle();
        }
    }

    static int position(RecyclerView list, String folderName) {
        int i = 0;
        for (FolderBean bean : ((FolderAdapter) list.getAdapter()).getData()) {
            if (bean.name.equals(folderName)) {
                return i;
            }
            i++;
        }
        throw new AssertionError("no folder " + folderName);
    }

    /** The row at a position, after a layout pass binds the list's rows. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a row and lets the list rebind it and finish its change animation. */
    static void tap(RecyclerView list, int position) {
        row(list, position).performClick();
        row(list, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row(list, 0);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static MaterialDialog dialog() {
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    static String title() {
        return dialog().getTitleView().getText().toString();
    }

    /** Taps an item of the latest list dialog. */
    static void pick(int index) {
        row(dialog().getRecyclerView(), index).performClick();
        idle();
    }

    /** Types into the latest dialog's field, when input is given, and presses its positive button. */
    static void confirm(String input) {
        MaterialDialog dialog = dialog();
        if (input != null) {
            dialog.getInputEditText().setText(input);
        }
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
    }

    /** Taps an item of the popup shown last: a menu's list, or a popup layout's view by id. */
    static void popupItem(int indexOrId) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        if (content instanceof ListView) {
            ((ListView) content).performItemClick(null, indexOrId, 0);
        } else {
            content.findViewById(indexOrId).performClick();
        }
        idle();
    }

    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
