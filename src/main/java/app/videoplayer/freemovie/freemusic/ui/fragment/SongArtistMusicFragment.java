/*
 * Shows one artist's songs as a plain list. newInstance puts the artist id into the arguments;
 * onCreate injects the presenter, attaches the fragment as its view and makes the adapter;
 * onViewCreated asks the presenter for that artist's songs, which come back through displaySongs
 * into the adapter. Each LibraryReloadEvent on the bus is handed to SongArtistMusicNotifyAction on
 * the main thread. onDestroyView ends the presenter's work and this fragment's bus subscriptions,
 * so the load and subscribe in onViewCreated repeat each time the view is rebuilt.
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
import app.videoplayer.freemovie.freemusic.component.SongArtistMusicComponent;
import app.videoplayer.freemovie.freemusic.event.LibraryReloadEvent;
import app.videoplayer.freemovie.freemusic.mvp.contract.SongListView;
import app.videoplayer.freemovie.freemusic.mvp.model.Song;
import app.videoplayer.freemovie.freemusic.mvp.presenter.SongArtistPresenter;
import app.videoplayer.freemovie.freemusic.ui.adapter.SongListAdapter;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The list of an artist's songs inside the artist detail.
 */
public class SongArtistMusicFragment extends Fragment implements SongListView {
    @Inject
    SongArtistPresenter presenter;
    SongListAdapter adapter;

    public static SongArtistMusicFragment newInstance(long artistId) {
        Bundle args = new Bundle();
        // Kept in the arguments so the id survives the fragment being recreated; onViewCreated
        // reads it back under this same key.
        args.putLong("artist_id", artistId);
        SongArtistMusicFragment fragment = new SongArtistMusicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SongArtistMusicComponent.builder()
                .setAppModule(((MyApplication) getActivity().getApplication()).getAppComponent())
                .build().injectSongArtistMusicFragment(this);
        // Injection above must come first, since presenter is null until the component fills it.
        presenter.attachView(this);
        // Made once per fragment, not per view, so the same adapter and its songs are reattached
        // when onCreateView builds a new list.
        adapter = new SongListAdapter((AppCompatActivity) getActivity(), null, "navigate_artist", false);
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
        presenter.loadSongs(getArguments().getLong("artist_id"));
        // Keyed by this fragment so onDestroyView can drop just its own subscriptions; an error on
        // the event stream goes to the no-op action and ends there instead of being thrown.
        RxEventBus.getInstance().addSubscription(this, RxEventBus.getInstance().toObservable(LibraryReloadEvent.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SongArtistMusicNotifyAction(this), new SongArtistMusicNoOpAction(this)));
    }

    @Override
    public void displaySongs(List<Song> songs) {
        adapter.setSongList(songs);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.unsubscribe();
        RxEventBus.getInstance().unsubscribe(this);
    }
}
