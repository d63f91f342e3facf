/*
 * Tests the pattern lock that guards the private folder, and the locking and unlocking of videos.
 * A pattern is drawn on LockViewActivity by synthetic touches, and a new one must be drawn twice
 * alike before it is stored. It is stored as dot numbers joined by "&" and read back with
 * MusicHelper.getLockFileCode. Locking from a video row, a folder row or the launcher's choice
 * mode first starts the lock screen while no pattern is stored. Once one is stored, the same steps
 * move the file away and flag its VideoBean as privateFile. Each started activity is built by hand
 * from the intent Robolectric records.
 */
package app.videoplayer.freemovie.video;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.activity.LocalVideoListActivity;
import app.videoplayer.freemovie.activity.LockViewActivity;
import app.videoplayer.freemovie.activity.MainActivity;
import app.videoplayer.freemovie.adapter.FolderAdapter;
import app.videoplayer.freemovie.bean.VideoBean;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;
import app.videoplayer.freemovie.util.FileHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class PrivateFolderTest extends VideoTestBase {

    @Test
    public void aNewPatternIsDrawnTwiceThenStoredAndOpensThePrivateFolder() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.private_folder).performClick();
        LockViewActivity lock = Robolectric.buildActivity(LockViewActivity.class, nextStarted(main)).setup().get();
        assertEquals("Draw a pattern", notice(lock));
        // Three dots are rejected with a toast, while the four-dot pattern drawn next is accepted.
        draw(lock, 1, 2, 3);
        assertTrue(ShadowToast.showedCustomToast("Pattern is too short", R.id.tv_toast));
        draw(lock, 1, 2, 3, 6);
        assertEquals("Confirm your pattern", notice(lock));
        // A mismatched confirmation returns to the first prompt, so the next two draws count as a
        // fresh pair.
        draw(lock, 1, 2, 3, 5);
        assertEquals("Draw a pattern", notice(lock));
        draw(lock, 1, 2, 3, 6);
        draw(lock, 1, 2, 3, 6);
        // The dots 1, 2, 3 and 6 are joined with "&" to give "1&2&3&6".
        assertEquals("1&2&3&6", MusicHelper.getLockFileCode());
        assertTrue(lock.isFinishing());
        // After storing, the lock screen finishes and opens the private folder, passing
        // PRIVATE_FOLDER true in the intentData bundle.
        assertTrue(nextStarted(lock).getBundleExtra("intentData").getBoolean("PRIVATE_FOLDER"));
    }

    @Test
    public void aStoredPatternOpensThePrivateFolderAndResetReplacesIt() {
        // An empty stored code counts as no pattern, so a single draw moves on to the confirm
        // prompt.
        MusicHelper.putSharedPreference("lock_file_code", "");
        LockViewActivity lock = Robolectric.setupActivity(LockViewActivity.class);
        draw(lock, 1, 2, 3, 6);
        assertEquals("an empty stored pattern is none", "Confirm your pattern", notice(lock));

        MusicHelper.putSharedPreference("lock_file_code", "1&2&3&6");
        lock = Robolectric.setupActivity(LockViewActivity.class);
        // With a stored pattern the prompt differs, and a single draw is checked against that
        // pattern.
        assertEquals("Draw your pattern", notice(lock));
        draw(lock, 1, 2, 3, 5);
        assertTrue(ShadowToast.showedCustomToast("Wrong,try Again", R.id.tv_toast));
        // A wrong pattern shows a toast and starts nothing.
        assertNull(nextStarted(lock));
        draw(lock, 1, 2, 3, 6);
        assertTrue(nextStarted(lock).getBundleExtra("intentData").getBoolean("PRIVATE_FOLDER"));

        // With RESET true, the new pattern is drawn twice to replace the stored one, and the
        // screen finishes without opening the folder.
        lock = Robolectric.buildActivity(LockViewActivity.class, withData("RESET", true)).setup().get();
        draw(lock, 1, 5, 9, 8);
        draw(lock, 1, 5, 9, 8);
        assertEquals("1&5&9&8", MusicHelper.getLockFileCode());
        assertTrue(lock.isFinishing());
        assertNull(nextStarted(lock));
    }

    @Test
    public void lockingAVideoFirstAsksForAPatternThenMovesItToThePrivateFolder() throws Exception {
        File a = video("Movies/a.mp4", 10);
        File b = video("Movies/b.mp4", 10);
        RecyclerView folders = launchFolders(1);
        LocalVideoListActivity folder = VideoFoldersTest.openFolder(folders, "Movies");
        RecyclerView list = (RecyclerView) folder.findViewById(R.id.video_rv_list);
        // Opens a.mp4's row menu, picks its fourth item and confirms the dialog.
        row(list, VideoFoldersTest.videoPosition(list, "a.mp4")).findViewById(R.id.iv_menu).performClick();
        pick(3);
        confirm(null);
        // No pattern is stored yet, so the file stays in place and the folder activity starts the
        // lock screen instead.
        assertTrue(a.exists());
        LockViewActivity lock = Robolectric.buildActivity(LockViewActivity.class, nextStarted(folder)).setup().get();
        draw(lock, 1, 2, 3, 6);
        draw(lock, 1, 2, 3, 6);
        assertTrue(lock.isFinishing());

        row(list, VideoFoldersTest.videoPosition(list, "a.mp4")).findViewById(R.id.iv_menu).performClick();
        pick(3);
        confirm(null);
        // With a pattern stored, the same steps move the file: the old path is gone and the bean
        // points at an existing newPath.
        assertFalse(a.exists());
        VideoBean stored = MusicHelper.getVideoByPath(a.getPath());
        assertTrue(stored.privateFile && new File(stored.newPath).exists());
        // Only b.mp4 is left in the list.
        assertEquals(1, list.getAdapter().getItemCount());

        // a folder row's Lock moves the rest
        row(folders, 0).findViewById(R.id.iv_menu).performClick();
        // The folder row's third menu item locks every video left in Movies, which empties the
        // folders page.
        pick(2);
        confirm(null);
        assertTrue(MusicHelper.getVideoByPath(b.getPath()).privateFile);
        assertTrue(((FolderAdapter) folders.getAdapter()).getData().isEmpty());
    }

    @Test
    public void choiceModeLocksTheCheckedFoldersOnceAPatternIsSet() throws Exception {
        File a = video("Movies/a.mp4", 10);
        video("Clips/c.mp4", 10);
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView list = (RecyclerView) launcher.get().findViewById(R.id.video_rv_list);
        waitForFolders(list, 2);
        View root = list.getRootView();
        root.findViewById(R.id.btn_menu).performClick();
        // The third popup item enters choice mode, where tapping a row checks that folder.
        popupItem(2);
        tap(list, position(list, "Movies"));
        root.findViewById(R.id.btn_hide).performClick();
        confirm(null);
        // No pattern is stored yet, so confirming starts the lock screen and leaves the file in
        // place.
        assertTrue(a.exists());
        LockViewActivity lock = Robolectric.buildActivity(LockViewActivity.class, nextStarted(launcher.get())).setup().get();
        draw(lock, 1, 2, 3, 6);
        draw(lock, 1, 2, 3, 6);

        // back on the launcher, which reloads its folders, the kept selection is locked
        launcher.pause().resume();
        // Every live thread whose class is named ScanVideosThread is joined, so idle() then
        // delivers the scan's results.
        for (Thread scan : Thread.getAllStackTraces().keySet()) {
            if (scan.getClass().getSimpleName().equals("ScanVideosThread")) {
                scan.join();
            }
        }
        idle();
        root.findViewById(R.id.btn_hide).performClick();
        // The checked Movies folder survived the reload, so one video is offered for locking.
        assertEquals("Lock 1 Video?", title());
        confirm(null);
        assertTrue(!a.exists() && MusicHelper.getVideoByPath(a.getPath()).privateFile);
        // Only Clips remains listed.
        assertEquals("Clips", ((FolderAdapter) list.getAdapter()).getData().get(0).name);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void thePrivateFolderListsLockedVideosAndUnlocksThem() throws Exception {
        File a = video("Movies/a.mp4", 10);
        // Registering directly makes the video known to MusicHelper without a scan.
        FileHelper.registerVideo(RuntimeEnvironment.getApplication(), a);
        MusicHelper.putSharedPreference("lock_file_code", "1&2&3&6");
        // A code is stored first, as the lock screen would leave it, before the video is locked.
        FileHelper.lockVideo(MusicHelper.getVideoByPath(a.getPath()));
        // the file browser passes the private file on: it stays private
        FileHelper.registerVideo(RuntimeEnvironment.getApplication(), new File(MusicHelper.getVideoByPath(a.getPath()).newPath));
        // Even after the private copy is registered, no public videos remain.
        assertTrue(MusicHelper.getPublicVideos().isEmpty());
        // With PRIVATE_FOLDER true, the folder activity lists the private videos.
        LocalVideoListActivity folder = Robolectric.buildActivity(LocalVideoListActivity.class,
                withData("PRIVATE_FOLDER", true)).setup().get();
        RecyclerView list = (RecyclerView) folder.findViewById(R.id.video_rv_list);
        assertEquals("a.mp4", ((TextView) row(list, 0).findViewById(R.id.tv_video_name)).getText().toString());

        folder.findViewById(R.id.btn_menu).performClick();
        // This popup is a layout rather than a ListView, so the item is picked by its view id.
        popupItem(R.id.ll_select);
        tap(list, 0);
        folder.findViewById(R.id.ll_hide).performClick();
        // In the private folder the hide action unlocks, as its dialog title shows.
        assertEquals("UnLock 1 Video?", title());
        confirm(null);
        // Unlocking restores the original path, clears the flag and empties the private list.
        assertTrue(a.exists());
        assertFalse(MusicHelper.getVideoByPath(a.getPath()).privateFile);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /**
     * Wraps one boolean in the intentData bundle, the extras shape that these activities read.
     */
    static Intent withData(String key, boolean value) {
        Bundle data = new Bundle();
        data.putBoolean(key, value);
        return new Intent().putExtra("intentData", data);
    }

    static String notice(LockViewActivity lock) {
        return ((TextView) lock.findViewById(R.id.tv_notice)).getText().toString();
    }

    /** Draws through the dots, numbered 1 to 9 row by row, as a finger does. */
    static void draw(LockViewActivity lock, int... dots) {
        // Laying the view out at 300 by 300 gives the 3 by 3 grid known 100-pixel cells.
        View view = lock.findViewById(R.id.patternView);
        view.layout(0, 0, 300, 300);
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            // Each dot gets the centre of its cell: x is (d-1)%3*100+50 and y is (d-1)/3*100+50.
            // For example, dot 6 has column 2 and row 1, so it lands at (250, 150). The first
            // point is ACTION_DOWN and the rest are ACTION_MOVE.
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, (dots[i] - 1) % 3 * 100 + 50, (dots[i] - 1) / 3 * 100 + 50, 0));
        }
        // ACTION_UP ends the gesture, and idle() then lets the pattern handling posted to the
        // looper run.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
    }
}
