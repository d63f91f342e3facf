/*
 * Lists playlists in two columns. onCreate injects and attaches the presenter and builds the
 * adapter; onViewCreated sets up the toolbar and grid, calls loadPlaylists, whose result arrives
 * through displayPlaylists, and listens for library changes; onDestroyView ends both
 * subscriptions. A tap stacks the playlist's detail over this screen.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.app.MyApplication;
import app.videoplayer.freemovie.freemusic.RxEventBus;
import app.videoplayer.freemovie.freemusic.component.MusicPlaylistComponent;
import app.videoplayer.freemovie.freemusic.event.LibraryChangedEvent;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;
import app.videoplayer.freemovie.freemusic.mvp.contract.PlaylistListView;
import app.videoplayer.freemovie.freemusic.mvp.model.Playlist;
import app.videoplayer.freemovie.freemusic.mvp.presenter.FoldersPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The favourites and the media store's playlists, with their song counts; a tap opens one.
 */
public class MusicPlaylistFragment extends Fragment implements PlaylistListView {
    @Inject
    FoldersPresenter presenter;
    BaseQuickAdapter<Playlist, BaseViewHolder> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MusicPlaylistComponent.builder()
                .setAppDependencies(((MyApplication) getActivity().getApplication()).getAppComponent())
                .build().injectMusicPlaylistFragment(this);
        presenter.attachView(this);
        adapter = new BaseQuickAdapter<Playlist, BaseViewHolder>(R.layout.item_music) {
            @Override
            protected void convert(BaseViewHolder helper, Playlist playlist) {
                // A negative songCount leaves the subtitle blank, so -1 shows nothing, while 0
                // shows the song_count text for 0.
                helper.setText(R.id.title, playlist.name).setText(R.id.subtitle,
                        playlist.songCount < 0 ? "" : getString(R.string.song_count, playlist.songCount));
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // The item is read at tap time, so it reflects the latest data set.
                Playlist playlist = adapter.getItem(position);
                FragmentManager fm = getActivity().getSupportFragmentManager();
                // Hiding keeps this grid and its subscriptions alive under the detail, and back
                // shows the grid again.
                fm.beginTransaction().hide(MusicPlaylistFragment.this)
                        .add(R.id.fragment_container, MyPlaylistDetailFragment.newInstance(playlist.id, playlist.name))
                        .addToBackStack(null).commit();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AppCompatActivity) getActivity()).setSupportActionBar((Toolbar) view.findViewById(R.id.toolbar));
        ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setTitle(R.string.playlists);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // PlaylistItemDecoration gets this fragment and an 8 dp spacing converted to pixels.
        recyclerView.addItemDecoration(new PlaylistItemDecoration(this, MusicHelper.dpToPx(getActivity(), 8)));
        recyclerView.setAdapter(adapter);
        // Loaded once per created view; later refreshes come from the bus subscription below.
        presenter.loadPlaylists();
        // Events arrive on the main thread, so PlaylistRefreshAction can update the grid; errors
        // reach MusicPlaylistNoOpAction, which ignores them. The subscription is keyed by this
        // fragment for removal in onDestroyView.
        RxEventBus.getInstance().addSubscription(this, RxEventBus.getInstance().toObservable(LibraryChangedEvent.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlaylistRefreshAction(this), new MusicPlaylistNoOpAction(this)));
    }

    @Override
    public void displayPlaylists(List<Playlist> playlists) {
        // Replaces the whole grid; a null list shows as empty.
        adapter.setNewData(playlists);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called when the view is destroyed, not merely hidden, so the grid keeps receiving
        // changes while a detail sits on top.
        presenter.unsubscribe();
        RxEventBus.getInstance().unsubscribe(this);
    }
}
