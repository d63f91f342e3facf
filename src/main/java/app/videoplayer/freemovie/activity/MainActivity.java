/*
 * Launch screen. onCreate checks both storage permissions, and if either is missing it shows a
 * non-cancelable dialog and returns before any views are set up. initViews runs from onCreate only
 * when both are already granted. It wires the drawer, the bottom navigation and the hidden sliding
 * panel, and puts the folder page and the music container in a two-page ViewPager. It also queues
 * the quick controls and subscribes to library reload events and Message events on the main
 * thread. The static helpers take the activity as their first argument, and onDestroy drops the
 * bus subscriptions.
 */
package app.videoplayer.freemovie.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import java.util.ArrayList;
import java.util.List;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.adapter.FragmentListPagerAdapter;
import app.videoplayer.freemovie.fragment.FolderFragment;
import app.videoplayer.freemovie.freemusic.PanelSlideListener;
import app.videoplayer.freemovie.freemusic.RxEventBus;
import app.videoplayer.freemovie.freemusic.event.LibraryReloadEvent;
import app.videoplayer.freemovie.freemusic.ui.fragment.MusicContainerFragment;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The launcher. Once storage access is granted it shows two pages under a bottom navigation, the
 * video folders and the music screens, with a drawer and the sliding now-playing panel.
 */
public class MainActivity extends BaseMusicActivity {

    /**
     * Both permissions are requested together, with request code 1.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    NavigationView navigationView;
    BottomNavigationView bottomNavigation;
    DrawerLayout drawerLayout;
    /** The bottom item checked last. */
    MenuItem checkedBottomItem;
    SlidingUpPanelLayout slidingPanel;
    PanelSlideListener panelSlideListener;
    boolean recreating;
    MaterialDialog permissionDialog;
    private ViewPager viewPager;
    private MusicContainerFragment musicContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The loop stops at the first permission not granted, so the dialog shows once even when
        // both are missing.
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionDialog = new MaterialDialog.Builder(this).title(R.string.permission_title).content(R.string.permission_content)
                        .positiveText(R.string.ok).cancelable(false).onPositive(new DismissDialogListener(this)).show();
                return;
            }
        }
        initViews();
    }

    static void requestPermissions(MainActivity activity) {
        ActivityCompat.requestPermissions(activity, PERMISSIONS, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array counts as not granted. Otherwise every entry must be
        // PERMISSION_GRANTED for the combined flag to stay true.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        // The combined flag is handed through an Observable to BooleanFinishAction, with a no-op
        // error action.
        Observable.just(granted).subscribe(new BooleanFinishAction(this), new PermissionResultNoOpAction(this));
    }

    void initViews() {
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(new DrawerNavigationListener(this));
        bottomNavigation = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavListener(this));
        slidingPanel = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
        // The panel starts hidden until something calls setPanelVisible with true.
        setPanelVisible(this, false);

        musicContainer = new MusicContainerFragment();
        List<Fragment> pages = new ArrayList<>();
        pages.add(new FolderFragment());
        pages.add(musicContainer);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Page order matters: index 0 is the folder page and index 1 the music container.
        // selectNavigationItem, onOptionsItemSelected and onBackPressed all rely on these two
        // indices.
        viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), pages));
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        setupNavigationMenu(this, navigationView, R.id.nav_video);
        // The task does no background work; it only defers the controls fragment's transaction to
        // onPostExecute, and the string argument is unused.
        new QuickControlsTask(this).execute("");

        // Both subscriptions are registered under this activity, so onDestroy removes them with a
        // single unsubscribe(this).
        RxEventBus bus = RxEventBus.getInstance();
        bus.addSubscription(this, bus.toObservable(LibraryReloadEvent.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RefreshAction(this), new EventBusNoOpAction(this)));
        bus.addSubscription(this, bus.toObservable(Message.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VisibilityMessageAction(this), new EventBusNoOpAction(this)));
    }

    /** Shows the page or the screen of a bottom or drawer item. */
    static void selectNavigationItem(MainActivity activity, int itemId) {
        // Any id other than video and settings switches to the music page and is forwarded to the
        // container, so an unknown item ends up there.
        if (itemId == R.id.nav_video) {
            activity.viewPager.setCurrentItem(0);
        } else if (itemId == R.id.nav_settings) {
            activity.startActivity(new Intent(activity, SettingActivity.class));
        } else {
            activity.viewPager.setCurrentItem(1);
            activity.musicContainer.navigate(itemId);
        }
    }

    /** Checks the drawer item with the given id, where the drawer has one. */
    static void setupNavigationMenu(MainActivity activity, NavigationView navigationView, int itemId) {
        MenuItem item = navigationView.getMenu().findItem(itemId);
        // findItem returns null for an id absent from the drawer menu, and then nothing is
        // checked.
        if (item != null && item.isCheckable()) {
            item.setChecked(true);
        }
    }

    /** Shows the panel collapsed, or hides it. */
    static void setPanelVisible(MainActivity activity, boolean visible) {
        // Showing the panel uses COLLAPSED rather than EXPANDED, so only its collapsed strip
        // appears.
        activity.slidingPanel.setPanelState(visible ? PanelState.COLLAPSED : PanelState.HIDDEN);
    }

    static void refresh(MainActivity activity) {
        activity.recreating = true;
        activity.recreate();
    }

    /** A song changed: the first time, the panel opens on it. */
    void updateMiniPlayer() {
        // The setup runs whenever panelSlideListener is still null, and it runs directly on the
        // calling thread rather than being posted.
        if (panelSlideListener == null) {
            new PanelSetupRunnable(this).run();
        }
    }

    public void openNavigationDrawer() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    @Override
    protected void restartForTheme() {
        // BaseMusicActivity.onResume calls this, and posting delays the recreate until after
        // onResume has returned.
        new Handler().post(new RefreshRunnable(this));
    }

    /** On the music page, home and search in the music toolbar go to its container. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // viewPager is null while the permission dialog is up, because initViews has not run, so
        // those menu events take the default path.
        if (viewPager != null && viewPager.getCurrentItem() == 1 && (itemId == android.R.id.home || itemId == R.id.action_search)) {
            musicContainer.navigate(itemId);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back first closes the drawer, then collapses an expanded panel. On the music page it
        // then hands back to the container, and only on the video page with nothing open does it
        // fall to the default.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        } else if (slidingPanel != null && slidingPanel.getPanelState() == PanelState.EXPANDED) {
            slidingPanel.setPanelState(PanelState.COLLAPSED);
        } else if (viewPager != null && viewPager.getCurrentItem() == 1) {
            musicContainer.handleBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxEventBus.getInstance().unsubscribe(this);
        // panelSlideListener is unsubscribed under its own key, and only when the panel was set
        // up.
        if (panelSlideListener != null) {
            RxEventBus.getInstance().unsubscribe(panelSlideListener);
        }
    }
}
