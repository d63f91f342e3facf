/*
 * Drives the static MusicPlayer both directly and through MusicMainActivity. The songs are rows
 * inserted into MediaStoreProvider, and ShadowMediaPlayer reports every source as LENGTH long.
 * Each test starts with an empty queue in repeat-all mode and songs a, b and c inserted. tearDown
 * clears the queue again so MusicPlayer's state does not carry into the next test. Screen checks
 * use MusicUiTestBase's start, idle and waitFor, plus local helpers to click, slide the panel and
 * read the time digits.
 */
package app.videoplayer.freemovie.music.playback;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.app.Dialog;
import android.graphics.ColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.util.List;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.freemusic.MusicPlayer;
import app.videoplayer.freemovie.freemusic.data.favorite.FavoriteManager;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;
import app.videoplayer.freemovie.freemusic.mvp.model.Song;
import app.videoplayer.freemovie.freemusic.ui.adapter.SongListAdapter;
import app.videoplayer.freemovie.freemusic.ui.activity.MusicMainActivity;
import app.videoplayer.freemovie.freemusic.util.ListenerUtil;
import app.videoplayer.freemovie.freemusic.widget.timely.TimelyView;
import mediastore.MediaStoreProvider;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static app.videoplayer.freemovie.music.ui.MusicUiTestBase.idle;
import static app.videoplayer.freemovie.music.ui.MusicUiTestBase.start;
import static app.videoplayer.freemovie.music.ui.MusicUiTestBase.waitFor;
import static org.robolectric.Shadows.shadowOf;

/**
 * Playback through MusicPlayer and the music screens, with songs a, b and c (each 4000 s long)
 * in the media store and Robolectric's media player as the decoder.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicPlaybackTest {
    /**
     * Milliseconds. It is used as each row's DURATION and as the length ShadowMediaPlayer reports,
     * so the store and the player agree.
     */
    static final int LENGTH = 4000000;

    /**
     * Row ids of the three songs, filled in by setUp in insertion order.
     */
    long a;
    long b;
    long c;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // MediaInfo(LENGTH, 0) gives every data source this duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(LENGTH, 0));
        // Subscriptions then start at once instead of on an io thread.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        MusicPlayer.clearQueue();
        // Cycles until the mode is repeat all, whatever mode an earlier test left behind.
        while (MusicPlayer.getPlayMode() != MusicPlayer.MODE_REPEAT_ALL) {
            MusicPlayer.cyclePlayMode();
        }
        a = insertSong("a");
        b = insertSong("b");
        c = insertSong("c");
    }

    @After
    public void tearDown() {
        MusicPlayer.clearQueue();
        RxJavaHooks.reset();
    }

    /**
     * Inserts a row whose path is songFile(title) and returns the id parsed from the returned URI.
     * No file is written at that path.
     */
    static long insertSong(String title) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.DATA, songFile(title).getPath());
        values.put(MediaStore.Audio.Media.TITLE, title);
        values.put(MediaStore.Audio.Media.ARTIST, "Ann");
        values.put(MediaStore.Audio.Media.ALBUM, "Sun");
        values.put(MediaStore.Audio.Media.DURATION, LENGTH);
        Uri uri = RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        return ContentUris.parseId(uri);
    }

    static File songFile(String title) {
        return new File(Environment.getExternalStorageDirectory(), "Music/" + title + ".mp3");
    }


    /** Moves the panel as a user's drag would; its scrolling runs in computeScroll, which no frame calls here. */
    static void slide(SlidingUpPanelLayout panel, SlidingUpPanelLayout.PanelState state) {
        panel.setPanelState(state);
        settle(panel, state);
    }

    static void settle(SlidingUpPanelLayout panel, SlidingUpPanelLayout.PanelState state) {
        // Ten rounds of idle(100), each followed by computeScroll, move the panel on. Only then
        // must its state match the expected one.
        for (int i = 0; i < 10; i++) {
            idle(100);
            panel.computeScroll();
        }
        assertEquals(state, panel.getPanelState());
        idle(10);
    }

    /** Clicks like a user, after which the debouncing listeners take clicks again. */
    static void click(View root, int id) {
        // performClick returns false when no click listener ran, which fails the test.
        assertTrue(root.findViewById(id).performClick());
        idle(10);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void playsTheQueueAndTheNextSongAtTheEndOfOne() {
        // Index 1 of {a, b, c} starts b.
        MusicPlayer.playAll(new long[]{a, b, c}, 1, -1, ListenerUtil.IdType.NA, false);
        assertTrue(MusicPlayer.isPlaying());
        assertEquals("b", MusicPlayer.getTrackName());
        assertEquals("Ann", MusicPlayer.getArtistName());
        assertEquals("Sun", MusicPlayer.getAlbumName());
        assertEquals(b, MusicPlayer.getSongId());
        assertEquals(songFile("b").getPath(), MusicPlayer.getSongPath());
        assertEquals(LENGTH, MusicPlayer.duration());

        MusicPlayer.pause();
        assertFalse(MusicPlayer.isPlaying());
        // The seek is made while paused, and after idling the position reads exactly 65000.
        MusicPlayer.seekTo(65000);
        idle(10);
        assertEquals(65000, MusicPlayer.position());
        MusicPlayer.play();
        assertTrue(MusicPlayer.isPlaying());

        // Seeking to 1000 ms before the end and idling lets b run out, and repeat all carries on
        // to c, still playing.
        MusicPlayer.seekTo(LENGTH - 1000);
        idle(2000);
        assertEquals("c", MusicPlayer.getTrackName());
        assertTrue(MusicPlayer.isPlaying());

        MusicPlayer.stop();
        assertFalse(MusicPlayer.isPlaying());
        // stop resets the position to 0 as well as ending playback.
        assertEquals(0, MusicPlayer.position());
    }

    @Test
    public void songChangesAndPanelMovesReachTheScreenThroughTheBus() throws Exception {
        MusicMainActivity activity = start(new Intent("navigate_library"));
        View header = ((NavigationView) activity.findViewById(R.id.nav_view)).getHeaderView(0);
        MusicPlayer.playAll(new long[]{a, b, c}, 1, -1, ListenerUtil.IdType.NA, false);
        idle(10);
        assertEquals("b", text(header, R.id.song_title));
        assertEquals("Ann", text(header, R.id.song_artist));
        MusicPlayer.next();
        idle(10);
        assertEquals("c", text(header, R.id.song_title));

        activity.onWindowFocusChanged(true);
        SlidingUpPanelLayout panel = (SlidingUpPanelLayout) activity.findViewById(R.id.sliding_layout);
        View fab = activity.findViewById(R.id.switchWidget);
        slide(panel, SlidingUpPanelLayout.PanelState.EXPANDED);
        // The switch button hides while the panel is expanded and shows again once it is
        // collapsed.
        assertEquals(View.GONE, fab.getVisibility());
        slide(panel, SlidingUpPanelLayout.PanelState.COLLAPSED);
        assertEquals(View.VISIBLE, fab.getVisibility());
    }

    @Test
    public void thePanelShowsAndControlsTheSong() throws Exception {
        MusicMainActivity activity = start(new Intent("navigate_library"));
        View panel = activity.findViewById(R.id.topContainer);
        MusicPlayer.playAll(new long[]{a, b, c}, 1, -1, ListenerUtil.IdType.NA, false);
        idle(10);
        assertEquals("b", text(panel, R.id.song_name));
        assertEquals("Ann", text(panel, R.id.song_artist_name));

        click(panel, R.id.play_pause);
        assertFalse(MusicPlayer.isPlaying());
        click(panel, R.id.play_pause);
        assertTrue(MusicPlayer.isPlaying());
        // next from b gives c, and previous goes back to b.
        click(panel, R.id.next);
        assertEquals("c", text(panel, R.id.song_name));
        click(panel, R.id.previous);
        assertEquals("b", text(panel, R.id.song_name));

        SeekBar seekBar = (SeekBar) panel.findViewById(R.id.song_progress);
        assertEquals(LENGTH, seekBar.getMax());
        // A drag is imitated by setting the progress and then calling the listener's
        // onStopTrackingTouch. Dividing by 1000 compares whole seconds, so 65000 ms is 65.
        seekBar.setProgress(65000);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        idle(10);
        assertEquals(65, MusicPlayer.position() / 1000);

        ImageView favorite = (ImageView) panel.findViewById(R.id.favorite);
        // The icon's filter before any click is kept. Marking b as favorite changes it, and
        // unmarking brings back an equal filter.
        ColorFilter plain = favorite.getColorFilter();
        click(panel, R.id.favorite);
        assertTrue(FavoriteManager.getInstance(activity).isFavorite(b));
        assertNotEquals(plain, favorite.getColorFilter());
        click(panel, R.id.favorite);
        assertFalse(FavoriteManager.getInstance(activity).isFavorite(b));
        assertEquals(plain, favorite.getColorFilter());

        SlidingUpPanelLayout sliding = (SlidingUpPanelLayout) activity.findViewById(R.id.sliding_layout);
        slide(sliding, SlidingUpPanelLayout.PanelState.EXPANDED);
        // The up indicator collapses the expanded panel. settle() here only drives the scroll,
        // since the click set the state.
        click(panel, R.id.up_indicator);
        settle(sliding, SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    @Test
    public void theQueueDialogListsCyclesAndClearsTheQueue() throws Exception {
        MusicMainActivity activity = start(new Intent("navigate_library"));
        View panel = activity.findViewById(R.id.topContainer);
        MusicPlayer.playAll(new long[]{a, b, c}, 1, -1, ListenerUtil.IdType.NA, false);
        idle(10);
        click(panel, R.id.play_queue);
        Dialog queue = ShadowDialog.getLatestDialog();
        RecyclerView songs = (RecyclerView) queue.findViewById(R.id.recycler_view_songs);
        // The queue dialog fills its list later, so this waits until the adapter holds all three
        // songs.
        waitFor(() -> songs.getAdapter().getItemCount() == 3);
        List<Song> listed = ((SongListAdapter) songs.getAdapter()).getSongList();
        // The queue is listed in queue order, with a first and c last even though b is playing.
        assertEquals("a", listed.get(0).title);
        assertEquals("c", listed.get(2).title);

        View sheet = queue.findViewById(R.id.bottomsheet);
        // The sheet starts at the mode set in setUp. One tap on its icon moves to repeat one, both
        // in the sheet and in MusicPlayer.
        assertEquals("Repeat all", text(sheet, R.id.tv_play_mode));
        click(sheet, R.id.iv_play_mode);
        assertEquals("Repeat one", text(sheet, R.id.tv_play_mode));
        assertEquals(MusicPlayer.MODE_REPEAT_ONE, MusicPlayer.getPlayMode());

        // Clear all asks first. Confirming empties the queue, stops playback, closes the queue
        // dialog and blanks the panel's song name.
        click(sheet, R.id.clear_all);
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        idle(10);
        assertEquals(0, MusicPlayer.getQueue().length);
        assertFalse(MusicPlayer.isPlaying());
        assertFalse(queue.isShowing());
        assertEquals("", text(panel, R.id.song_name));
    }

    @Test
    public void anAudioFileOpenedFromOutsidePlays() throws Exception {
        // Both a file URI matching a stored path and a media-store content URI start the matching
        // song. d is inserted only in this test.
        long d = insertSong("d");
        start(new Intent(Intent.ACTION_VIEW, Uri.fromFile(songFile("d"))));
        idle(400);
        assertTrue(MusicPlayer.isPlaying());
        assertEquals(d, MusicPlayer.getSongId());

        start(new Intent(Intent.ACTION_VIEW, ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, a)));
        idle(400);
        assertTrue(MusicPlayer.isPlaying());
        assertEquals("a", MusicPlayer.getTrackName());
        assertEquals(songFile("a").getPath(), MusicPlayer.getSongPath());
    }

    @Test
    public void nextAndPreviousAtTheEndsOfTheQueueFollowThePlayMode() {
        // Starting at c, the last position, next in repeat all wraps to a and previous wraps back
        // to c.
        MusicPlayer.playAll(new long[]{a, b, c}, 2, -1, ListenerUtil.IdType.NA, false);
        MusicPlayer.next();
        assertEquals(a, MusicPlayer.getSongId());
        MusicPlayer.previous();
        assertEquals(c, MusicPlayer.getSongId());

        // One cycle from repeat all gives repeat one. previous still moves to b, reaching the end
        // replays b, and next still moves to c.
        MusicPlayer.cyclePlayMode();
        MusicPlayer.previous();
        assertEquals(b, MusicPlayer.getSongId());
        MusicPlayer.seekTo(LENGTH - 1000);
        idle(2000);
        assertEquals(b, MusicPlayer.getSongId());
        assertTrue(MusicPlayer.isPlaying());
        MusicPlayer.next();
        assertEquals(c, MusicPlayer.getSongId());

        // A second cycle gives shuffle, and in ten next calls none returns the song just played.
        assertEquals(MusicPlayer.MODE_SHUFFLE, MusicPlayer.cyclePlayMode());
        for (int i = 0; i < 10; i++) {
            long before = MusicPlayer.getSongId();
            MusicPlayer.next();
            assertNotEquals(before, MusicPlayer.getSongId());
        }
    }

    @Test
    public void aQueuedSongWhoseRowIsGoneIsPassedOver() {
        MusicPlayer.playAll(new long[]{a, b, c}, 1, -1, ListenerUtil.IdType.NA, false);
        // b's row is deleted while b is playing. previous goes to a, and next from a passes over b
        // to c, whose path is still read from its row.
        RuntimeEnvironment.getApplication().getContentResolver().delete(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, b), null, null);
        MusicPlayer.previous();
        assertEquals("a", MusicPlayer.getTrackName());
        MusicPlayer.next();
        assertEquals("c", MusicPlayer.getTrackName());
        assertEquals(songFile("c").getPath(), MusicPlayer.getSongPath());
    }

    @Test
    public void theDigitsShowTheTimeOfTheSeekBar() throws Exception {
        MusicMainActivity activity = start(new Intent("navigate_library"));
        View panel = activity.findViewById(R.id.topContainer);
        MusicPlayer.playAll(new long[]{a}, 0, -1, ListenerUtil.IdType.NA, false);
        MusicPlayer.pause();
        idle(10);
        // The views show the hour, minute tens, minute units, second tens and second units. 5000
        // ms is 0:05 with the minute tens hidden. 3723000 ms is 1 h 2 min 3 s, shown as 1:02:03
        // with the hour views visible. 754000 ms is 12 min 34 s, shown as 12:34.
        assertDigits(panel, 5000, View.GONE, -1, -1, 0, 0, 5);
        assertDigits(panel, 3723000, View.VISIBLE, 1, 0, 2, 0, 3);
        assertDigits(panel, 754000, View.GONE, -1, 1, 2, 3, 4);
    }

    /** Seeks to millis and checks the hour views' visibility and the digit each view shows (-1: hidden). */
    static void assertDigits(View panel, int millis, int hourVisibility, int... digits) {
        // digits needs five entries, one per view in ids; fewer throws
        // ArrayIndexOutOfBoundsException. The hour colon must share the hour view's visibility.
        SeekBar seekBar = (SeekBar) panel.findViewById(R.id.song_progress);
        seekBar.setProgress(millis);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        idle(1000);
        assertEquals(hourVisibility, panel.findViewById(R.id.timelyView11).getVisibility());
        assertEquals(hourVisibility, panel.findViewById(R.id.hour_colon).getVisibility());
        int[] ids = {R.id.timelyView11, R.id.timelyView12, R.id.timelyView13, R.id.timelyView14, R.id.timelyView15};
        for (int i = 0; i < ids.length; i++) {
            TimelyView view = (TimelyView) panel.findViewById(ids[i]);
            assertEquals(digits[i] == -1 ? View.GONE : View.VISIBLE, view.getVisibility());
            if (digits[i] != -1) {
                assertEquals(digits[i], shownDigit(view));
            }
        }
    }

    /**
     * Finds the digit a TimelyView draws by comparing its control points with each digit's curves
     * from MusicHelper.getTimelyCurves, with both coordinates within 1e-4. It returns -1 if no
     * digit from 0 to 9 matches.
     */
    static int shownDigit(TimelyView view) {
        for (int digit = 0; digit <= 9; digit++) {
            float[][] points = MusicHelper.getTimelyCurves(digit);
            boolean same = true;
            for (int i = 0; i < points.length; i++) {
                // The loop runs over the expected curve's length, so the view must have at least
                // that many control points.
                same &= Math.abs(points[i][0] - view.getControlPoints()[i][0]) < 1e-4
                        && Math.abs(points[i][1] - view.getControlPoints()[i][1]) < 1e-4;
            }
            if (same) {
                return digit;
            }
        }
        return -1;
    }
}
