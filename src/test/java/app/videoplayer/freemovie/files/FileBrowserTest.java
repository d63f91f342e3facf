/*
 * Tests DirListActivity's file browser against a small tree made in Robolectric's external storage
 * before each test: Docs holding x.txt (5 bytes) and Sub/y.txt (7 bytes). The tests act as a user
 * would, through helpers. names() reads row names from the adapter, row() lays out the list so the
 * wanted row has a view, and tap() clicks that row. rowMenu() picks an item from a row's action
 * dialog by index, and create() runs an item of the top menu. Pasting and reading properties
 * complete later, so paste() and waitFor() poll the main looper with short sleeps.
 */
package app.videoplayer.freemovie.files;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.activity.DirListActivity;
import app.videoplayer.freemovie.activity.VideoPlayActivity;
import app.videoplayer.freemovie.adapter.DirAdapter;
import app.videoplayer.freemovie.bean.DirFileBean;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The file browser: browse, create, and each row's menu, on files made in external storage. */
@RunWith(RobolectricTestRunner.class)
public class FileBrowserTest {
    /**
     * Root that the browser lists as Internal; the files written here are what the screens show.
     */
    private File storage;
    private File docs;
    private DirListActivity activity;

    @Before
    public void setUp() throws IOException {
        storage = Environment.getExternalStorageDirectory();
        docs = new File(storage, "Docs");
        // mkdirs makes Docs and Docs/Sub together, and the writes that follow need both
        // directories.
        new File(docs, "Sub").mkdirs();
        write(new File(docs, "x.txt"), 5);
        write(new File(docs, "Sub/y.txt"), 7);
        // The activity is set up only after the files exist.
        activity = Robolectric.setupActivity(DirListActivity.class);
    }

    @Test
    public void browseOpensFoldersAndFilesAndGoesBack() throws Exception {
        // Three zero bytes are enough, since opening clip.mp4 is checked by the intent it starts
        // and not by playback.
        write(new File(docs, "clip.mp4"), 3);
        // Robolectric reports a second volume, listed after Internal.
        assertEquals(Arrays.asList("Internal", "external-files"), names());
        tap("Internal");
        assertEquals(storage.getPath(), text(R.id.tv_file_path));
        tap("Docs");
        assertEquals("Docs", text(R.id.tv_title));
        assertTrue(names().contains("x.txt"));

        tap("x.txt");
        // For a non-video file, the started intent carries the ACTION_VIEW intent inside
        // EXTRA_INTENT, the way a chooser intent does.
        Intent view = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/plain", view.getType());
        tap("clip.mp4");
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());

        write(new File(docs, "z.txt"), 1);
        // The refresh listener is read from SwipeRefreshLayout's private mListener field and
        // called directly, in place of a pull gesture. This relies on that field name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.swipeLayout))).onRefresh();
        assertTrue(names().contains("z.txt"));

        // Each back press climbs one level, from Docs to Internal and from Internal to the root
        // list titled Directories. The menu bar is hidden on that root list.
        activity.onBackPressed();
        assertEquals("Internal", text(R.id.tv_title));
        activity.onBackPressed();
        assertEquals("Directories", text(R.id.tv_title));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_menu).getVisibility());
        // back from the second volume comes to the root list too, not to the folder above it
        tap("external-files");
        activity.onBackPressed();
        assertEquals("Directories", text(R.id.tv_title));
        // A back press on the root list finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuCreatesAFolderAndAFile() throws Exception {
        tap("Internal");
        // Internal is entered first because create() clicks the menu bar, which this test only
        // uses inside a folder.
        create(R.id.create_folder, "New");
        create(R.id.create_file, "a.txt");
        assertTrue(new File(storage, "New").isDirectory());
        assertTrue(new File(storage, "a.txt").isFile());
        assertTrue(names().contains("New") && names().contains("a.txt"));
    }

    @Test
    public void invalidOrTakenNamesCreateNothingAndSaySo() throws Exception {
        tap("Internal");
        // A slash makes the name invalid and an existing name is refused. toast() clears the
        // toasts after each read, so the second check sees only its own message.
        create(R.id.create_folder, "a/b");
        assertEquals("File name is inValid!", toast());
        create(R.id.create_folder, "Docs");
        assertEquals("Docs already exists!", toast());
        // One entry in storage shows that neither attempt wrote anything next to Docs.
        assertEquals(1, storage.list().length);
        assertEquals(1, names().size());
    }

    @Test
    public void rowMenuCopiesMovesMeasuresRenamesAndDeletes() throws Exception {
        // New is made before entering Internal so it is already in that listing.
        new File(storage, "New").mkdir();
        tap("Internal");
        tap("Docs");
        // Row menu indices as these tests use them: 0 properties, 1 rename, 2 copy, 3 move, 4
        // delete. The index selects from the dialog's item list.
        rowMenu("x.txt", 2);
        // Copy shows the paste bar, which stays up while the user moves to the target folder.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_past).getVisibility());
        activity.onBackPressed();
        tap("New");
        paste();
        assertTrue(new File(storage, "New/x.txt").isFile());
        assertTrue(new File(docs, "x.txt").isFile());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_past).getVisibility());

        activity.onBackPressed();
        tap("Docs");
        rowMenu("Sub", 3);
        activity.onBackPressed();
        tap("New");
        paste();
        // The move takes Sub out of Docs and carries y.txt along inside it.
        assertFalse(new File(docs, "Sub").exists());
        assertTrue(new File(storage, "New/Sub/y.txt").isFile());

        activity.onBackPressed();
        rowMenu("New", 0);
        // Blocks until the properties dialog holds its modify-time view before the size is read.
        waitFor(R.id.tv_file_modifytime);
        MaterialDialog properties = (MaterialDialog) ShadowDialog.getLatestDialog();
        // New now holds x.txt (5 bytes) and Sub/y.txt (7 bytes), so the folder size is 5 + 7 = 12
        // bytes. It is compared in the app's own size format.
        assertEquals(MusicHelper.formatFileSize(12),
                ((TextView) properties.getCustomView().findViewById(R.id.tv_file_size)).getText().toString());

        rowMenu("New", 1);
        MaterialDialog rename = (MaterialDialog) ShadowDialog.getLatestDialog();
        rename.getInputEditText().setText("Old");
        rename.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(new File(storage, "Old/Sub/y.txt").isFile());
        assertTrue(names().contains("Old"));

        rowMenu("Old", 4);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertFalse(new File(storage, "Old").exists());
        assertFalse(names().contains("Old"));
    }

    @Test
    public void pasteIntoTheSourcesOwnFolderIsSkipped() throws Exception {
        tap("Internal");
        tap("Docs");
        rowMenu("x.txt", 3);
        // Pasting x.txt back into Docs, the folder it is being moved from, does nothing. The paste
        // bar stays up, no progress shows and the file remains.
        activity.findViewById(R.id.iv_past).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_past).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        assertTrue(new File(docs, "x.txt").isFile());
    }

    private void paste() throws InterruptedException {
        activity.findViewById(R.id.iv_past).performClick();
        // Polls up to 1000 times at 20 ms, about 20 s, until the paste bar hides. Each round idles
        // the main looper so the finished paste can update the screen. On timeout it returns
        // quietly and the caller's assertions report the failure.
        for (int i = 0; i < 1000 && activity.findViewById(R.id.ll_past).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Same polling as paste(), but against the newest dialog. If the view never appears, it
     * returns after about 20 s without failing.
     */
    private void waitFor(int viewId) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowDialog.getLatestDialog().findViewById(viewId) != null) {
                return;
            }
            Thread.sleep(20);
        }
    }

    /**
     * Clicking the menu bar builds the popup. Its item is then run through the Menu of the private
     * menuPopup field, and the name dialog that follows is filled and confirmed.
     */
    private void create(int itemId, String name) throws Exception {
        activity.findViewById(R.id.ll_menu).performClick();
        Field field = DirListActivity.class.getDeclaredField("menuPopup");
        field.setAccessible(true);
        ((PopupMenu) field.get(activity)).getMenu().performIdentifierAction(itemId, 0);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText(name);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
    }

    private void rowMenu(String name, int index) {
        row(name).findViewById(R.id.ll_action).performClick();
        MaterialDialog menu = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Calls the dialog's list callback directly with a fresh View, as though the item at index
        // had been tapped.
        menu.onItemSelected(menu, new View(activity), index, menu.getItems().get(index), false);
    }

    private void tap(String name) {
        row(name).performClick();
    }

    /**
     * Lays the list out at 480 by 4000 px on each call so that rows up to that height get bound
     * views. A name that is missing gives index -1, and a row beyond the height has no holder;
     * both end in a NullPointerException on itemView.
     */
    private View row(String name) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.dir_rv_list);
        int position = names().indexOf(name);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Names come from the adapter's data rather than from views, so rows that were never laid out
     * are included.
     */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        DirAdapter adapter = (DirAdapter) ((RecyclerView) activity.findViewById(R.id.dir_rv_list)).getAdapter();
        for (DirFileBean bean : adapter.getData()) {
            names.add(bean.name);
        }
        return names;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads the text from the custom toast layout's tv_toast view, then resets the recorded toasts
     * so a later call cannot return this one again.
     */
    private static String toast() {
        String text = ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
        ShadowToast.reset();
        return text;
    }

    /**
     * Writes the given number of zero bytes. The sizes matter to the properties check.
     */
    private static void write(File file, int bytes) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }
}
