/*
 * Switches the screen shown in the activity's R.id.fragment_container. navigate turns a navigation
 * or menu id into one of five Runnable tasks and posts it on the handler 100 ms later. Four tasks
 * replace the container with a music fragment, while the search task only calls onResume on the
 * fragment already there. onViewCreated runs the all-songs task at once and registers a back stack
 * listener, and onDestroyView removes that listener and every pending post. handleBack opens the
 * navigation drawer on a top-level music screen and pops the back stack otherwise.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.activity.MainActivity;
import app.videoplayer.freemovie.fragment.BaseFragment;

public final class MusicContainerFragment extends BaseFragment {
    /**
     * Shows the song library as a MusicMainFragment built with the "navigate_all_song" argument;
     * it is also the first screen, run directly from onViewCreated.
     */
    private Runnable allSongsTask = new Runnable() {
        public final void run() {
            Fragment fragment = MusicMainFragment.newInstance("navigate_all_song");
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            // Like the other posted tasks, this does not throw if the activity state has already
            // been saved.
            transaction.replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
        }
    };
    /**
     * The task last chosen by navigate or onViewCreated, or null after an unrecognised id;
     * navigate posts whatever this holds when it is not null.
     */
    private Runnable currentTask;
    private Runnable favouriteTask = new Runnable() {
        public final void run() {
            Fragment fragment = MusicMainFragment.newInstance("navigate_playlist_favourate");
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
        }
    };
    /**
     * Like playlistTask, and unlike the library and favourite tasks, this hides the current
     * container fragment before replacing it, within the same transaction.
     */
    private Runnable foldersTask = new Runnable() {
        public final void run() {
            Fragment musicFoldersFragment = new MusicFoldersFragment();
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.hide(getActivity().getSupportFragmentManager().findFragmentById(R.id.fragment_container));
            transaction.replace(R.id.fragment_container, musicFoldersFragment).commitAllowingStateLoss();
        }
    };
    private Handler handler;
    private FragmentManager.OnBackStackChangedListener backStackListener;
    private Runnable playlistTask = new Runnable() {
        public final void run() {
            Fragment musicPlaylistFragment = new MusicPlaylistFragment();
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.hide(getActivity().getSupportFragmentManager().findFragmentById(R.id.fragment_container));
            transaction.replace(R.id.fragment_container, musicPlaylistFragment).commitAllowingStateLoss();
        }
    };
    /**
     * Swaps nothing: it calls onResume directly on the fragment already in the container so that
     * fragment can refresh.
     */
    private Runnable searchTask = new Runnable() {
        public final void run() {
            getActivity().getSupportFragmentManager().findFragmentById(R.id.fragment_container).onResume();
        }
    };

    /**
     * Example: R.id.nav_playlists selects playlistTask and posts it, so about 100 ms later a
     * MusicPlaylistFragment fills the container. android.R.id.home and nav_library both lead to
     * the library, and any other id clears currentTask and posts nothing. The handler must already
     * have been created in initViews.
     */
    public final void navigate(int navId) {
        switch (navId) {
            case android.R.id.home:
            case R.id.nav_library:
                if (this.currentTask != this.allSongsTask) {
                    this.currentTask = this.allSongsTask;
                }
                break;
            case R.id.action_search:
                if (this.currentTask != this.searchTask) {
                    this.currentTask = this.searchTask;
                }
                break;
            case R.id.nav_playlists:
                if (this.currentTask != this.playlistTask) {
                    this.currentTask = this.playlistTask;
                }
                break;
            case R.id.nav_favourate:
                if (this.currentTask != this.favouriteTask) {
                    this.currentTask = this.favouriteTask;
                }
                break;
            case R.id.nav_folders_music:
                if (this.currentTask != this.foldersTask) {
                    this.currentTask = this.foldersTask;
                }
                break;
            default:
                this.currentTask = null;
                break;
        }
        if (this.currentTask != null) {
            // Earlier posts are not removed here, so quick taps within 100 ms each run their own
            // transaction, in order. onDestroyView removes those still waiting.
            this.handler.postDelayed(this.currentTask, 100L);
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_music_container;
    }

    @Override
    protected final void initViews(View view) {
        // A no-argument Handler posts to the looper of the thread that creates it, so the posted
        // tasks run on that same thread.
        this.handler = new Handler();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The first screen is committed right away rather than posted, so the container is filled
        // as soon as the view exists.
        this.currentTask = this.allSongsTask;
        this.currentTask.run();
        // After every back stack change, whatever fragment the container then shows gets onResume
        // so it can refresh. onDestroyView removes the listener again.
        backStackListener = new FragmentManager.OnBackStackChangedListener() {
            public final void onBackStackChanged() {
                getActivity().getSupportFragmentManager().findFragmentById(R.id.fragment_container).onResume();
            }
        };
        getActivity().getSupportFragmentManager().addOnBackStackChangedListener(backStackListener);
    }

    /** Drops the tasks still posted and the back stack listener, which need the activity. */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.handler.removeCallbacksAndMessages(null);
        getActivity().getSupportFragmentManager().removeOnBackStackChangedListener(backStackListener);
    }

    public final void handleBack() {
        Fragment current = getActivity().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // These four types are top-level screens, where back opens the drawer instead of leaving;
        // any other fragment in the container is popped off the back stack. The cast requires the
        // host activity to be a MainActivity.
        if ((current instanceof MusicMainFragment) || (current instanceof MusicPlaylistFragment) || (current instanceof SongPlayRankingFragment) || (current instanceof MusicFoldersFragment)) {
            ((MainActivity) getActivity()).openNavigationDrawer();
        } else {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
