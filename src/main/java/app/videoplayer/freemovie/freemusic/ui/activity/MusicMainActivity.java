/*
 * Hosts the music section: a navigation drawer, a sliding now-playing panel and one fragment
 * container whose contents are swapped by small Runnable helpers. onCreate builds those helpers,
 * maps three intent actions to them, shows the first fragment based on the launching action, and
 * subscribes to the event bus for header refreshes and fab visibility. Drawer taps set
 * pendingNavigation, which a delayed runnable runs later. Back and home both collapse an expanded
 * panel before doing anything else. The panel's slide listener is added once, on the first
 * window-focus change that finds the panel's top container.
 */
package app.videoplayer.freemovie.freemusic.ui.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.activity.BaseMusicActivity;
import app.videoplayer.freemovie.activity.MainActivity2;
import app.videoplayer.freemovie.activity.QuickControlsTask;
import app.videoplayer.freemovie.freemusic.PanelSlideListener;
import app.videoplayer.freemovie.freemusic.RxEventBus;
import app.videoplayer.freemovie.freemusic.event.LibraryReloadEvent;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;
import app.videoplayer.freemovie.freemusic.ui.fragment.MusicFoldersFragment;
import app.videoplayer.freemovie.freemusic.ui.fragment.MusicMainFragment;
import app.videoplayer.freemovie.freemusic.ui.fragment.MusicPlaylistFragment;
import app.videoplayer.freemovie.freemusic.ui.fragment.SongPlayRankingFragment;
import app.videoplayer.freemovie.freemusic.util.ListenerUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MusicMainActivity extends BaseMusicActivity 
implements com.afollestad.appthemeengine.a.a
{
    @BindView(R.id.nav_view)
    NavigationView  navigationView;
    @BindView(R.id.drawer_layout)
    DrawerLayout    mDrawerLayout;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout panelLayout;
    /**
     * Package-visible so FabVisibilityAction can show or hide it; it is the switchWidget view,
     * looked up by hand in onCreate rather than bound.
     */
    FloatingActionButton                fab;
    /**
     * Navigation helpers built in onCreate; package-visible so NavigationItemListener can pick one
     * per drawer item.
     */
    Runnable                            navigateLibrary;
    Runnable                            navigatePlaylists;
    Runnable                            navigateFavourites;
    Runnable                            navigateFolders;
    Runnable                            navigateSettings;
    /**
     * Drawer choice waiting to run; set by NavigationItemListener and read by
     * PendingNavigationRunnable only when that fires.
     */
    Runnable                            pendingNavigation;
    /**
     * Views inside the inflated drawer header; HeaderUpdateAction writes the current track into
     * them.
     */
    ImageView                       albumArtView;
    TextView                        songTitleView;
    TextView                        songArtistView;
    /**
     * Launch intent's action; it is the key into navigationTargets, and ACTION_VIEW also starts
     * playback of the intent's data.
     */
    private                 String  action;
    /**
     * Holds only navigate_library, navigate_album and navigate_artist; any other action, including
     * null, which HashMap accepts, falls back to the library.
     */
    private Map<String, Runnable>       navigationTargets = new HashMap<>();
    /**
     * Kept so onDestroy can unsubscribe it from the event bus; stays null until
     * onWindowFocusChanged creates it.
     */
    private           PanelSlideListener panelSlideListener;
    private          boolean   darkTheme;
    private boolean panelListenerAdded;
    private Runnable searchAction;
    private       Runnable navigateAlbum;
    private       Runnable navigateArtist;

    /**
     * Runs the runnable mapped to the launch action, or the library view when none matches, e.g. a
     * plain ACTION_MAIN launch. Then starts QuickControlsTask with an empty string argument.
     */
    private void showInitialFragment() 
    {
        Runnable target = navigationTargets.get(action);
        if (target != null)
        {
            target.run();
        } else
        {
            navigateLibrary.run();
        }
        new QuickControlsTask(this).execute("");
    }

    /**
     * Picks AppThemeDark or AppThemeLight from darkTheme, which onCreate sets before calling
     * super.onCreate.
     */
    @Override
    public final int c()
    {
        return darkTheme ? R.style.AppThemeDark : R.style.AppThemeLight;
    }

    /**
     * An expanded now-playing panel is collapsed first; the default back handling runs only when
     * the panel is not expanded.
     */
    @Override
    public void onBackPressed()
    {
        if (panelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) 
        {
            panelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else
        {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) 
    {
        // Only the fab (switchWidget) is handled, passing MainActivity2 to startActivityAndFinish;
        // other ids do nothing.
        switch (v.getId())
        {
            case R.id.switchWidget:
                startActivityAndFinish(MainActivity2.class);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Both fields are set before super.onCreate, so c() can already return the chosen style.
        action = getIntent().getAction();
        darkTheme = MusicHelper.getThemeName(this).equals("dark_theme");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_main);
        // Must follow setContentView; fills panelLayout, navigationView and mDrawerLayout through
        // MusicMainActivity_ViewBinding.
        ButterKnife.bind(this);
        new Handler();
        new EmptyMvpCallback(this);
        // Each helper keeps this activity and runs either directly, through navigationTargets, or
        // after a drawer tap.
        navigateLibrary = new NavigateLibraryRunnable(this);
        navigatePlaylists = new NavigatePlaylistsRunnable(this);
        navigateFavourites = new NavigateFavouritesRunnable(this);
        navigateFolders = new NavigateFoldersRunnable(this);
        searchAction = new SearchRunnable(this);
        navigateSettings = new OpenSettingsRunnable(this);
        navigateAlbum = new NavigateAlbumRunnable(this);
        navigateArtist = new NavigateArtistRunnable(this);

        navigationTargets.put("navigate_library", navigateLibrary);
        navigationTargets.put("navigate_album", navigateAlbum);
        navigationTargets.put("navigate_artist", navigateArtist);
        // The header is inflated at run time, so its views are looked up in it rather than bound
        // by ButterKnife.
        View header = navigationView.inflateHeaderView(R.layout.nav_header);
        fab = (FloatingActionButton)findViewById(R.id.switchWidget);
        albumArtView = (ImageView) header.findViewById(R.id.album_art);
        songTitleView = (TextView) header.findViewById(R.id.song_title);
        songArtistView = (TextView) header.findViewById(R.id.song_artist);
        navigationView.setNavigationItemSelectedListener(new NavigationItemListener(this));
        // Light theme gets black menu icons and a white-tinted fab icon; dark theme gets white
        // icons and a black-tinted fab icon.
        if (!darkTheme) {
            navigationView.getMenu().findItem(R.id.nav_library).setIcon(R.drawable.ic_music_note_black_48dp);
            navigationView.getMenu().findItem(R.id.nav_playlists).setIcon(R.drawable.ic_queue_music_black_48dp);
            navigationView.getMenu().findItem(R.id.nav_folders).setIcon(R.drawable.ic_folder_black_48dp);
            navigationView.getMenu().findItem(R.id.nav_favourate).setIcon(R.drawable.ic_favorite_black_48dp);
            Drawable drawable = DrawableCompat.unwrap(ContextCompat.getDrawable(this, R.mipmap.video_witch));
            DrawableCompat.setTintList(drawable, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)));
            fab.setImageDrawable(drawable);
        }
        else{
            navigationView.getMenu().findItem(R.id.nav_library).setIcon(R.drawable.ic_music_note_white_48dp);
            navigationView.getMenu().findItem(R.id.nav_playlists).setIcon(R.drawable.ic_queue_music_white_48dp);
            navigationView.getMenu().findItem(R.id.nav_folders).setIcon(R.drawable.ic_folder_white_48dp);
            navigationView.getMenu().findItem(R.id.nav_favourate).setIcon(R.drawable.ic_favorite_white_48dp);
            Drawable drawable = DrawableCompat.unwrap(ContextCompat.getDrawable(this, R.mipmap.video_witch));
            DrawableCompat.setTintList(drawable, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black)));
            fab.setImageDrawable(drawable);

        }

        // The fab background uses the dark primary color under both themes.
        fab.setBackgroundTintList(ColorStateList.valueOf(MusicHelper.getPrimaryColorDark(this)));
        fab.setOnClickListener(this);

        if (ListenerUtil.isMarshmallow()) {
            showInitialFragment();
        } else {
            showInitialFragment();
        }
        getSupportFragmentManager().addOnBackStackChangedListener(new BackStackListener(this));
        // For ACTION_VIEW, IntentDataRunnable plays the intent's URI 350 ms later.
        if (Intent.ACTION_VIEW.equals(action)) 
        {
                new Handler().postDelayed(new IntentDataRunnable(this), 350);
        }
        // Each LibraryReloadEvent, delivered on the main thread, reruns HeaderUpdateAction.
        // distinctUntilChanged drops an event that equals the one before it. Under RxJava an error
        // ends this stream and goes to NoOpErrorAction, which ignores it.
        Subscription libraryReloadSubscription = RxEventBus.getInstance().toObservable(LibraryReloadEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new HeaderUpdateAction(this), new NoOpErrorAction(this));
        // Registered with this activity as key; onDestroy calls unsubscribe(this) with the same
        // key.
        RxEventBus.getInstance().addSubscription(this, libraryReloadSubscription);
        // Bus Message events set fab visibility through FabVisibilityAction; with no
        // distinctUntilChanged here, every message is applied.
        Subscription messageSubscription = RxEventBus.getInstance().toObservable(Message.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FabVisibilityAction(this), new NoOpMessageAction(this));
        RxEventBus.getInstance().addSubscription(this, messageSubscription);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Returns true whatever the base class returns, so the options menu is always shown.
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    protected void onDestroy() 
    {
        super.onDestroy();
        RxEventBus.getInstance().unsubscribe(this);
        // panelSlideListener exists only if onWindowFocusChanged found the top container and
        // created it.
        if (panelSlideListener != null) 
        {
            RxEventBus.getInstance().unsubscribe(panelSlideListener);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) 
    {
        // Home collapses an expanded panel first. On the four top-level fragments it opens the
        // drawer, and on any other fragment, such as album or artist detail, it acts as back.
        // Unhandled ids return the base class's result.
        boolean returnValue = true;
        switch (item.getItemId()) 
        {
            case R.id.action_search:
                searchAction.run();
                break;
            case android.R.id.home:
                if (panelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) 
                {
                    panelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    break;
                }
                Fragment fragmentDisplayed = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                if ((fragmentDisplayed instanceof MusicMainFragment) 
                 || (fragmentDisplayed instanceof MusicPlaylistFragment) 
                 || (fragmentDisplayed instanceof SongPlayRankingFragment)
                 || (fragmentDisplayed instanceof MusicFoldersFragment)) 
                {
                    mDrawerLayout.openDrawer(Gravity.START);
                    break;
                }
                super.onBackPressed();
                break;
            default:
                returnValue = super.onOptionsItemSelected(item);
                break;
        }
        return returnValue;
    }

    @Override
    protected void onStart()
    {
        super.onStart();
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) 
    {
        super.onWindowFocusChanged(hasFocus);
        // topContainer may not be in the panel yet, so the check repeats on each focus change
        // until it is found; the flag then stops any second listener.
        if(!panelListenerAdded && (panelLayout.findViewById(R.id.topContainer) != null))
        {
            panelSlideListener = new PanelSlideListener(panelLayout);
            panelLayout.addPanelSlideListener(panelSlideListener);
            panelListenerAdded = true;
        }
    }
}
