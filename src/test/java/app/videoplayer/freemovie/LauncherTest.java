/*
 * Robolectric tests of the launcher. With storage permissions granted, MainActivity opens on the
 * video folder page. The bottom navigation moves to the music page, and the music screen's switch
 * leads back to video. Destroying the activity right after a tab change must not fail when the
 * pending work runs. Without permissions, a dialog shows and a denial finishes the activity.
 */
package app.videoplayer.freemovie;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.videoplayer.freemovie.activity.MainActivity;
import app.videoplayer.freemovie.activity.MainActivity2;
import app.videoplayer.freemovie.fragment.FolderFragment;
import app.videoplayer.freemovie.freemusic.ui.activity.MusicMainActivity;
import app.videoplayer.freemovie.freemusic.ui.fragment.MusicMainFragment;
import mediastore.MediaStoreProvider;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Before
    public void setUp() {
        // This runs before every test, so content queries to the "media" authority reach
        // MediaStoreProvider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    @Test
    public void launcherShowsTheVideoFoldersPage() {
        MainActivity activity = startLauncher();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        // The launcher's first page is index 0. It must hold a FolderFragment whose video list is
        // visible.
        assertEquals(0, pager.getCurrentItem());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof FolderFragment);
        assertTrue(activity.findViewById(R.id.video_rv_list).isShown());
    }

    @Test
    public void theBottomNavigationAndTheMusicSwitchMoveBetweenVideoAndMusic() {
        MainActivity activity = startLauncher();
        BottomNavigationView bottom = (BottomNavigationView) activity.findViewById(R.id.bottom_navigation);
        bottom.setSelectedItemId(R.id.nav_library);
        // Advancing the main looper clock by 200 ms runs the delayed tasks the tab change posted;
        // without it the page would not have changed yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MusicMainFragment);

        // The intent's action "navigate_library" sets up the music screen. The switch is then
        // expected to finish that screen and start MainActivity2. getNextStartedActivity returns
        // the intent it launched.
        MusicMainActivity music = Robolectric.buildActivity(MusicMainActivity.class, new Intent("navigate_library")).setup().get();
        music.findViewById(R.id.switchWidget).performClick();
        assertTrue(music.isFinishing());
        assertEquals(MainActivity2.class.getName(), shadowOf(music).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingRightAfterAMusicTapDropsTheWaitingSwap() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // setup() takes the activity through create, start and resume.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomNavigationView) controller.get().findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_library);
        // The activity is torn down before the looper runs. The test has no assert: it passes only
        // if running the pending tasks throws nothing.
        controller.pause().stop().destroy();
        // the swap posted for 100 ms later would need the activity that is gone
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static MainActivity startLauncher() {
        // Permissions are granted before the activity is created, so the launcher's check at
        // creation passes and it builds its pages.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.setupActivity(MainActivity.class);
    }

    @Test
    public void withoutStorageAccessTheLauncherAsksAndADenialCloses() {
        // Nothing is granted here, so the launcher asks for access instead of building its pages.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A null adapter shows that no pages exist while access is missing.
        assertNull(((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter());
        // -1 is the value of PackageManager.PERMISSION_DENIED, so this reports a denial of read
        // access.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{-1});
        assertTrue(activity.isFinishing());
    }
}
