/*
 * Tests playback from two entry points: a video tapped in a folder list, and a URL typed into the
 * launcher's play menu. Both paths build VideoPlayActivity from the recorded intent, and the live
 * player is read back through MusicHelper.getPlayer. The first test pauses, seeks, resumes and
 * leaves, then checks the saved progress. The second checks that only a valid URL starts playback.
 * Before either plays, playable registers a 60-second fake media entry with ShadowMediaPlayer.
 */
package app.videoplayer.freemovie.video;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.activity.LocalVideoListActivity;
import app.videoplayer.freemovie.activity.MainActivity;
import app.videoplayer.freemovie.activity.VideoPlayActivity;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;
import app.videoplayer.freemovie.player.VideoPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class PlayVideoTest extends VideoTestBase {

    @Test
    public void aTappedVideoPlaysWithPauseSeekAndLeave() throws Exception {
        File a = video("Movies/a.mp4", 10);
        // Without registered media info the shadow player has nothing to prepare for this path.
        playable(a.getPath());
        LocalVideoListActivity folder = VideoFoldersTest.openFolder(launchFolders(1), "Movies");
        row((RecyclerView) folder.findViewById(R.id.video_rv_list), 0).performClick();
        // Robolectric only records the started intent, so the test replays it into a new
        // VideoPlayActivity by hand.
        ActivityController<VideoPlayActivity> controller = Robolectric.buildActivity(VideoPlayActivity.class, nextStarted(folder)).setup();
        idle();
        VideoPlayActivity activity = controller.get();
        VideoPlayer player = MusicHelper.getPlayer();
        assertEquals("a.mp4", text(activity, R.id.tv_title));
        assertTrue(player.isPlaying());

        activity.findViewById(R.id.btn_play).performClick();
        assertFalse(player.isPlaying());
        assertEquals("Play", text(activity, R.id.btn_play));
        // Seeks as a user drag would, with fromUser true, to 30000 ms, which lies within the 60000
        // ms duration that playable gave.
        activity.onProgressChanged((SeekBar) activity.findViewById(R.id.seek_bar), 30000, true);
        idle();
        assertEquals(30000, player.getCurrentPosition());
        activity.findViewById(R.id.btn_play).performClick();
        assertTrue(player.isPlaying());

        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
        // Finishing the lifecycle must release the player and save the position under the file
        // path in JCVD_PROGRESS. The saved value must be at least where the seek left playback.
        controller.pause().stop().destroy();
        assertNull(MusicHelper.getPlayer());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("JCVD_PROGRESS", Context.MODE_PRIVATE).getInt(a.getPath(), 0) >= 30000);
    }

    @Test
    public void thePlayMenuOpensOnlyAValidUrl() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        askUrl(main, "not a url");
        // showedCustomToast matches a toast whose text appears in its tv_toast view.
        assertTrue(ShadowToast.showedCustomToast("Url is inValid!", R.id.tv_toast));
        assertNull(nextStarted(main));
        askUrl(main, "");
        // An empty entry adds no second toast, so the count stays at one, and it starts no
        // activity.
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(nextStarted(main));

        String url = "http://example.com/b.mp4";
        askUrl(main, url);
        Intent intent = nextStarted(main);
        // The URL travels inside a Bundle stored under intentData, with the key URL.
        assertEquals(url, intent.getBundleExtra("intentData").getString("URL"));
        playable(url);
        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        idle();
        assertEquals(url, text(activity, R.id.tv_title));
        assertTrue(MusicHelper.getPlayer().isPlaying());
    }

    /**
     * Opens the launcher menu, picks the popup's first item, and confirms the resulting dialog
     * with the given text.
     */
    static void askUrl(MainActivity main, String url) {
        main.findViewById(R.id.btn_menu).performClick();
        popupItem(0);
        confirm(url);
    }

    static void playable(String path) {
        // MediaInfo takes a duration of 60000 ms and a preparation delay of 0, so prepare
        // completes without waiting.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    static String text(VideoPlayActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
