/*
 * Shows a song list in a one-column RecyclerView, fed by an injected SongsFolderPresenter that
 * gets this fragment as its view. onCreate injects the presenter, attaches the view, reads the
 * source string from the arguments and builds the adapter once. onCreateView only wraps that
 * adapter in a new RecyclerView. onViewCreated asks for the songs and subscribes to two event-bus
 * streams, and displaySongs hands each result to the adapter. onDestroyView unsubscribes the
 * presenter and the bus, so each new view starts with one load and one pair of subscriptions.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.app.MyApplication;
import app.videoplayer.freemovie.freemusic.RxEventBus;
import app.videoplayer.freemovie.freemusic.component.MusicSongsComponent;
import app.videoplayer.freemovie.freemusic.event.LibraryChangedEvent;
import app.videoplayer.freemovie.freemusic.event.LibraryReloadEvent;
import app.videoplayer.freemovie.freemusic.mvp.contract.SongListView;
import app.videoplayer.freemovie.freemusic.mvp.contract.SongsFolderPresenter;
import app.videoplayer.freemovie.freemusic.mvp.model.Song;
import app.videoplayer.freemovie.freemusic.ui.adapter.SongListAdapter;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The songs tab: all songs ("navigate_all_song") or the favourites ("navigate_playlist_favourate"),
 * reloaded when the library or the current song changes.
 */
public class MusicSongsFragment extends Fragment implements SongListView {
    @Inject
    SongsFolderPresenter presenter;
    /**
     * Built in onCreate, not onCreateView, so it and its songs outlive a destroyed view and are
     * set on the next RecyclerView.
     */
    SongListAdapter adapter;
    String songSource;

    /**
     * The source is kept in the arguments Bundle so it survives fragment re-creation; onCreate
     * reads it back, so a fragment made without this factory has null arguments and fails there.
     */
    public static MusicSongsFragment newInstance(String songSource) {
        Bundle args = new Bundle();
        args.putString("song_source", songSource);
        MusicSongsFragment fragment = new MusicSongsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the activity's application to be a MyApplication, or the cast throws. Injection
        // must come before attachView, which uses the injected presenter.
        MusicSongsComponent.builder()
                .setAppDependencies(((MyApplication) getActivity().getApplication()).getAppComponent())
                .build().injectMusicSongsFragment(this);
        presenter.attachView(this);
        songSource = getArguments().getString("song_source");
        adapter = new SongListAdapter((AppCompatActivity) getActivity(), null, songSource, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_recyclerview, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.loadSongs(songSource);
        // Work is subscribed on the io scheduler and delivered on the main thread, so the actions
        // may touch views; the second action receives stream errors.
        RxEventBus.getInstance().addSubscription(this, RxEventBus.getInstance().toObservable(LibraryReloadEvent.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MusicSongsReloadAction(this), new MusicSongsNoOpAction(this)));
        // Errors on this stream go to MusicSongsChangeNoOpAction, which ignores them.
        RxEventBus.getInstance().addSubscription(this, RxEventBus.getInstance().toObservable(LibraryChangedEvent.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MusicSongsRefreshAction(this), new MusicSongsChangeNoOpAction(this)));
    }

    @Override
    public void displaySongs(List<Song> songs) {
        adapter.setSongList(songs);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Done here rather than in onDestroy to match the load and subscriptions made in
        // onViewCreated; the presenter stays attached for the next view.
        presenter.unsubscribe();
        RxEventBus.getInstance().unsubscribe(this);
    }
}
