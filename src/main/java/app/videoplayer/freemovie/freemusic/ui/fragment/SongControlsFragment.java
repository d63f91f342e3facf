/*
 * Drives the now-playing panel from the music player and the bus. After injection in onCreate and
 * view binding in onCreateView, onViewCreated hooks the seek bar, lyric view and menu to
 * listeners, subscribes two actions to every LibraryReloadEvent, runs both once at once and starts
 * the time display on mTimeUpdater. The presenter calls back into displaySongInfo and
 * displayPlayState, the latter restarting progressUpdater on the progress bar. The five digit
 * views change only through updateTimelyView, which remembers in shownDigits what each one shows.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.app.MyApplication;
import app.videoplayer.freemovie.freemusic.MusicPlayer;
import app.videoplayer.freemovie.freemusic.RxEventBus;
import app.videoplayer.freemovie.freemusic.component.SongControlsComponent;
import app.videoplayer.freemovie.freemusic.data.favorite.FavoriteManager;
import app.videoplayer.freemovie.freemusic.event.LibraryReloadEvent;
import app.videoplayer.freemovie.freemusic.mvp.contract.SongControlsView;
import app.videoplayer.freemovie.freemusic.mvp.presenter.ArtistsPresenter;
import app.videoplayer.freemovie.freemusic.ui.dialogs.PlayqueueDialog;
import app.videoplayer.freemovie.freemusic.widget.FavoriteView;
import app.videoplayer.freemovie.freemusic.widget.LyricView;
import app.videoplayer.freemovie.freemusic.widget.timely.TimelyView;

import butterknife.ButterKnife;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The now-playing panel: the song and artist, its time as a progress bar, a seek bar and animated
 * digits, play/pause, next, previous, favourite, the play queue and a popup menu.
 */
public class SongControlsFragment extends Fragment implements SongControlsView {
    @Inject
    ArtistsPresenter presenter;
    FavoriteView favorite;
    boolean favoriteState;
    int defaultFavoriteColor;
    SlidingUpPanelLayout slidingPanel;
    ProgressBar mProgress;
    SeekBar mSeekBar;
    View songElapsedTime;
    LyricView mLyricView;
    TextView songName;
    TextView artistName;
    ImageView playPause;
    View popupMenu;
    TimelyView timelyView11;
    TimelyView timelyView12;
    TimelyView timelyView13;
    TimelyView timelyView14;
    TimelyView timelyView15;
    View hourColon;
    /**
     * Posted on mProgress rather than on mTimeUpdater, so displayPlayState and onDestroyView
     * remove it from mProgress.
     */
    final Runnable progressUpdater = new ProgressUpdater(this);
    /**
     * Bound to the looper of the thread that creates the fragment, normally the main one, so the
     * runnables it posts can touch views.
     */
    final Handler mTimeUpdater = new Handler();
    private final Runnable timeDisplayUpdater = new TimeDisplayUpdater(this);
    /** The digit each TimelyView shows, -1 for blank. */
    private final int[] shownDigits = {-1, -1, -1, -1, -1};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SongControlsComponent.builder()
                .setAppDependencies(((MyApplication) getActivity().getApplication()).getAppComponent())
                .build().injectSongControlsFragment(this);
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_song_controls, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        slidingPanel = (SlidingUpPanelLayout) getActivity().findViewById(R.id.sliding_layout);
        // Read here, after ButterKnife.bind in onCreateView has filled songName, so it is the text
        // colour the layout gives that view.
        defaultFavoriteColor = songName.getCurrentTextColor();
        mSeekBar.setOnSeekBarChangeListener(new ProgressSeekBarListener(this));
        mLyricView.setOnSeekListener(new PlaybackSeekListener(this));
        popupMenu.setOnClickListener(new PopupMenuClickListener(this));

        RxEventBus bus = RxEventBus.getInstance();
        // Both subscriptions listen for the same event, and both actions run on the main thread
        // for each post; their error actions do nothing, so a stream error ends silently.
        bus.addSubscription(this, bus.toObservable(LibraryReloadEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SongControlsRefreshAction(this), new SongControlsRefreshNoOpAction(this)));
        bus.addSubscription(this, bus.toObservable(LibraryReloadEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FavoriteStateAction(this), new FavoriteStateNoOpAction(this)));

        // The song may have started before the panel was made.
        new SongControlsRefreshAction(this).call(null);
        // Same first run for the favourite state, since no event has come yet for the current
        // song.
        new FavoriteStateAction(this).call(null);
        // Started once per view; onDestroyView removes it.
        mTimeUpdater.post(timeDisplayUpdater);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The runnables are removed first so that none runs against views this fragment no longer
        // owns.
        mProgress.removeCallbacks(progressUpdater);
        mTimeUpdater.removeCallbacks(timeDisplayUpdater);
        RxEventBus.getInstance().unsubscribe(this);
        presenter.unsubscribe();
    }

    @Override
    public void displaySongInfo(String title, String artist, long durationMs) {
        songName.setText(title);
        artistName.setText(artist);
        // Both bars count in milliseconds, so any progress set on them must be in milliseconds
        // too; the cast holds durations up to Integer.MAX_VALUE ms, about 24.8 days.
        mProgress.setMax((int) durationMs);
        mSeekBar.setMax((int) durationMs);
    }

    @Override
    public void displayPlayState(boolean playing) {
        playPause.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        // Removing before posting leaves at most one pending progressUpdater, so repeated
        // play-state calls do not start parallel update chains.
        mProgress.removeCallbacks(progressUpdater);
        mProgress.post(progressUpdater);
    }

    void updateTimelyView11(int digit) {
        // Views 11 to 15 map to slots 0 to 4 of shownDigits, in that order.
        updateTimelyView(timelyView11, 0, digit);
    }

    void updateTimelyView12(int digit) {
        updateTimelyView(timelyView12, 1, digit);
    }

    void updateTimelyView13(int digit) {
        updateTimelyView(timelyView13, 2, digit);
    }

    void updateTimelyView14(int digit) {
        updateTimelyView(timelyView14, 3, digit);
    }

    void updateTimelyView15(int digit) {
        updateTimelyView(timelyView15, 4, digit);
    }

    /** Morphs the view from the digit it shows to the new one. */
    private void updateTimelyView(TimelyView view, int index, int digit) {
        // A repeated digit causes no animation. Example: slot 2 showing 5 and asked for 5 does
        // nothing; asked for 6 it animates 5 to 6 and stores 6. The first call after creation
        // animates from -1, the blank state.
        if (shownDigits[index] != digit) {
            view.animateBetween(shownDigits[index], digit).start();
            shownDigits[index] = digit;
        }
    }

    void onPlayPauseClick() {
        // When playing, the pause is done here and the presenter only refreshes the shown state;
        // when paused, starting playback goes through the presenter.
        if (MusicPlayer.isPlaying()) {
            MusicPlayer.pause();
            presenter.refreshPlayState();
        } else {
            presenter.play();
        }
    }

    void onNextClick() {
        MusicPlayer.next();
    }

    void onPreviousClick() {
        MusicPlayer.previous();
    }

    /** Turns the song's favourite mark over; the event recolours the button and the lists. */
    void onFavoriteClick() {
        long songId = MusicPlayer.getSongId();
        // An id of -1 skips both the toggle and the event.
        if (songId != -1) {
            FavoriteManager favorites = FavoriteManager.getInstance(getContext());
            // Stores the opposite of the current mark: a favourite becomes a non-favourite and the
            // reverse.
            favorites.setFavorite(songId, !favorites.isFavorite(songId));
            RxEventBus.getInstance().post(new LibraryReloadEvent());
        }
    }

    void onPlayQueueClick() {
        // Shown through the child fragment manager, so the dialog belongs to this fragment.
        new PlayqueueDialog().show(getChildFragmentManager(), "playqueue");
    }

    void onUpIndicatorClick() {
        // Null when the activity's layout has no R.id.sliding_layout; the click then does nothing.
        if (slidingPanel != null) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }
}
