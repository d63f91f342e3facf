/*
 * Tests the launcher's folders page and the per-folder video list, using files written under
 * external storage. Folders are found by name with position and videos with videoPosition, and
 * rows are reached by forcing a layout pass. Menus and dialogs are driven through pick, popupItem
 * and confirm from VideoTestBase. The tests cover scan grouping and counts, refresh, rename and
 * delete from row menus, deletion in choice mode, and the folder summary line. openFolder and
 * videoPosition are shared with the other tests.
 */
package app.videoplayer.freemovie.video;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.activity.LocalVideoListActivity;
import app.videoplayer.freemovie.adapter.FolderAdapter;
import app.videoplayer.freemovie.adapter.VideoAdapter;
import app.videoplayer.freemovie.bean.FolderBean;
import app.videoplayer.freemovie.bean.VideoBean;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class VideoFoldersTest extends VideoTestBase {

    @Test
    public void theLauncherScansAndListsFoldersWithTheirVideoCounts() throws Exception {
        video("Movies/a.mp4", 1000);
        video("Movies/b.mkv", 2000);
        // A .txt file is not counted as a video.
        video("Movies/notes.txt", 10);
        // A video at the storage root is grouped under Internal Storage.
        video("d.mp4", 10);
        RecyclerView list = launchFolders(2);
        // Counts are compared as maps, so the adapter's folder order does not matter.
        Map<String, Integer> counts = new HashMap<>();
        for (FolderBean folder : ((FolderAdapter) list.getAdapter()).getData()) {
            counts.put(folder.name, folder.videos.size());
        }
        Map<String, Integer> expected = new HashMap<>();
        expected.put("Movies", 2);
        expected.put("Internal Storage", 1);
        assertEquals(expected, counts);
        // The row shows the folder's video count as text.
        assertEquals("2", ((TextView) row(list, position(list, "Movies")).findViewById(R.id.tv_video_number)).getText().toString());

        // the menu's refresh finds a video added since
        video("Clips/c.mp4", 10);
        list.getRootView().findViewById(R.id.btn_menu).performClick();
        // The second menu item rescans, and the wait ends once three folders appear. The refresh
        // icon must be hidden afterwards.
        popupItem(1);
        waitForFolders(list, 3);
        assertEquals(1, ((FolderAdapter) list.getAdapter()).getData().get(position(list, "Clips")).videos.size());
        assertEquals(View.GONE, list.getRootView().findViewById(R.id.iv_refresh).getVisibility());
    }

    @Test
    public void aFolderRowRenamesTheFolderAndDeletesItsVideos() throws Exception {
        video("Movies/a.mp4", 10);
        File clip = video("Clips/c.mp4", 10);
        RecyclerView list = launchFolders(2);
        row(list, position(list, "Movies")).findViewById(R.id.iv_menu).performClick();
        pick(0);
        // The first item renames the folder, the typed text becomes its new name, and its file
        // moves with it. MusicHelper must then know the file by its new path.
        confirm("Films");
        File renamed = new File(storage, "Films/a.mp4");
        assertTrue(renamed.exists());
        assertEquals("Films", ((FolderAdapter) list.getAdapter()).getData().get(position(list, "Films")).name);
        assertNotNull(MusicHelper.getVideoByPath(renamed.getPath()));

        row(list, position(list, "Clips")).findViewById(R.id.iv_menu).performClick();
        pick(1);
        // The second item deletes, and its dialog title counts the folder's videos.
        assertEquals("Delete 1 Video?", title());
        confirm(null);
        assertFalse(clip.exists());
        assertNull(MusicHelper.getVideoByPath(clip.getPath()));
        // Only Films remains.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void choiceModeCountsTheCheckedFoldersVideosAndDeletesThem() throws Exception {
        File a = video("Movies/a.mp4", 10);
        video("Movies/b.mp4", 10);
        File c = video("Clips/c.mp4", 10);
        RecyclerView list = launchFolders(2);
        View root = list.getRootView();
        root.findViewById(R.id.btn_menu).performClick();
        popupItem(2);
        assertTrue(root.findViewById(R.id.rl_choice_mode).isShown());
        // With nothing checked, delete shows no new dialog, so the latest dialog is still the same
        // object.
        Object noDialog = dialog();
        root.findViewById(R.id.btn_delete).performClick();
        assertSame(noDialog, dialog());

        // each tap rebinds the row, which must not report the check again
        tap(list, position(list, "Movies"));
        tap(list, position(list, "Clips"));
        tap(list, position(list, "Clips"));
        // Clips is tapped three times, an odd number, so it ends checked. That leaves 2 folders
        // selected holding 2 + 1 = 3 videos.
        tap(list, position(list, "Clips"));
        assertEquals("2 Selected", ((TextView) root.findViewById(R.id.tv_select_number)).getText().toString());
        root.findViewById(R.id.btn_delete).performClick();
        assertEquals("Delete 3 Videos?", title());
        confirm(null);
        assertFalse(a.exists() || c.exists());
        // Both folders' videos are gone, so no public video remains.
        assertTrue(MusicHelper.getPublicVideos().isEmpty());

        // Leaving choice mode brings back the normal toolbar.
        root.findViewById(R.id.iv_dis_lockmode).performClick();
        assertTrue(root.findViewById(R.id.rl_normal_mode).isShown());
    }

    @Test
    public void aFolderShowsItsVideosToRenameSelectAndDelete() throws Exception {
        File a = video("Movies/a.mp4", 1000);
        video("Movies/b.mkv", 2000);
        LocalVideoListActivity activity = openFolder(launchFolders(1), "Movies");
        TextView summary = (TextView) activity.findViewById(R.id.tv_videos_des);
        // The summary gives the count and the total size: 1000 + 2000 = 3000 bytes, and 3000/1024
        // ≈ 2.93, shown as 2.9 KB.
        assertEquals("2 VIDEOS   2.9 KB", summary.getText().toString());

        RecyclerView list = (RecyclerView) activity.findViewById(R.id.video_rv_list);
        row(list, videoPosition(list, "b.mkv")).findViewById(R.id.iv_menu).performClick();
        pick(0);
        // The new name is the whole file name, extension included.
        confirm("d.mkv");
        assertTrue(new File(storage, "Movies/d.mkv").exists());
        assertEquals("d.mkv", ((TextView) row(list, videoPosition(list, "d.mkv")).findViewById(R.id.tv_video_name)).getText().toString());

        activity.findViewById(R.id.btn_menu).performClick();
        // The folder's popup is a layout, so select is picked by its view id.
        popupItem(R.id.ll_select);
        tap(list, videoPosition(list, "a.mp4"));
        activity.findViewById(R.id.ll_delete).performClick();
        assertEquals("Delete 1 Video?", title());
        confirm(null);
        assertFalse(a.exists());
        assertNull(MusicHelper.getVideoByPath(a.getPath()));
        // Only the 2000-byte file remains: 2000/1024 ≈ 1.95, shown as 2.0 KB, with VIDEO in the
        // singular.
        assertEquals("1 VIDEO   2.0 KB", summary.getText().toString());
    }

    static LocalVideoListActivity openFolder(RecyclerView folders, String name) {
        row(folders, position(folders, name)).performClick();
        // The list's context is cast to Activity to read the recorded intent, so the list must be
        // inflated in an activity.
        Intent intent = nextStarted((Activity) folders.getContext());
        return Robolectric.buildActivity(LocalVideoListActivity.class, intent).setup().get();
    }

    /**
     * Returns the adapter index of the first video with the given name, or fails the test when
     * there is none.
     */
    static int videoPosition(RecyclerView list, String name) {
        List<VideoBean> videos = ((VideoAdapter) list.getAdapter()).getData();
        for (int i = 0; i < videos.size(); i++) {
            if (videos.get(i).videoName.equals(name)) {
                return i;
            }
        }
        throw new AssertionError("no video " + name);
    }
}
