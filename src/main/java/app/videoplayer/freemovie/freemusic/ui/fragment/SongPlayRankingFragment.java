/*
 * Shows a song list with its own toolbar and an empty note. onCreate injects the
 * MusicFoldersPresenter, attaches the fragment as its view and makes the adapter; onViewCreated
 * installs the toolbar as the action bar, attaches the adapter and calls presenter.subscribe,
 * whose songs arrive through displaySongs. Each LibraryReloadEvent is handed on the main thread to
 * SongRankingNotifyAction. onDestroyView ends the presenter's work and this fragment's bus
 * subscriptions, pairing the subscribe done for each view.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.app.MyApplication;
import app.videoplayer.freemovie.freemusic.RxEventBus;
import app.videoplayer.freemovie.freemusic.component.SongPlayRankingComponent;
import app.videoplayer.freemovie.freemusic.event.LibraryReloadEvent;
import app.videoplayer.freemovie.freemusic.mvp.contract.MusicFoldersView;
import app.videoplayer.freemovie.freemusic.mvp.model.FolderInfo;
import app.videoplayer.freemovie.freemusic.mvp.model.Song;
import app.videoplayer.freemovie.freemusic.mvp.presenter.MusicFoldersPresenter;
import app.videoplayer.freemovie.freemusic.ui.adapter.SongListAdapter;
import app.videoplayer.freemovie.freemusic.widget.fastscroller.FastScrollRecyclerView;

import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The songs played so far, the most played first; an empty note while none has been played.
 */
public class SongPlayRankingFragment extends Fragment implements MusicFoldersView {
    @Inject
    MusicFoldersPresenter presenter;
    FastScrollRecyclerView recyclerView;
    View emptyView;
    Toolbar toolbar;
    SongListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SongPlayRankingComponent.builder()
                .setAppDependencies(((MyApplication) getActivity().getApplication()).getAppComponent())
                .build().injectSongPlayRankingFragment(this);
        presenter.attachView(this);
        // Built in onCreate so it outlives view rebuilds; each new list view reuses it.
        adapter = new SongListAdapter((AppCompatActivity) getActivity(), null, "navigate_play_ranking", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_layout, container, false);
        // Fills toolbar, recyclerView and emptyView from the inflated layout; onViewCreated relies
        // on all three.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // Non-null here because the toolbar was just installed as the action bar.
        ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setTitle(R.string.play_ranking);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // Subscribed only after the adapter is attached, so songs delivered to displaySongs land
        // in a visible list.
        presenter.subscribe();
        RxEventBus.getInstance().addSubscription(this, RxEventBus.getInstance().toObservable(LibraryReloadEvent.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SongRankingNotifyAction(this), new SongRankingNoOpAction(this)));
    }

    @Override
    public void displaySongs(List<Song> songs) {
        adapter.setSongList(songs);
        // An empty result shows the note and a non-empty one hides it, so the note follows every
        // reload; songs must not be null.
        emptyView.setVisibility(songs.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void displayFolders(List<FolderInfo> folders) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.unsubscribe();
        RxEventBus.getInstance().unsubscribe(this);
    }
}
