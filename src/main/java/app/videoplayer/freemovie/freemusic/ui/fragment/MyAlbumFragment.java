/*
 * Lists albums in a two-column grid and opens an album's detail when a cell is tapped. onCreate
 * injects MyAlbumPresenter, attaches this fragment as its MyAlbumView, reads the source string and
 * builds a BaseQuickAdapter that binds each Album into item_music. Each created view loads albums
 * for that source and subscribes to library reload and change events. A change event calls
 * loadSongs again with the same songSource. displayAlbums replaces the adapter data, and
 * onDestroyView ends the presenter and bus subscriptions begun for that view.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.app.MyApplication;
import app.videoplayer.freemovie.freemusic.RxEventBus;
import app.videoplayer.freemovie.freemusic.component.MyAlbumComponent;
import app.videoplayer.freemovie.freemusic.event.LibraryChangedEvent;
import app.videoplayer.freemovie.freemusic.event.LibraryReloadEvent;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;
import app.videoplayer.freemovie.freemusic.mvp.contract.MyAlbumView;
import app.videoplayer.freemovie.freemusic.mvp.model.Album;
import app.videoplayer.freemovie.freemusic.mvp.presenter.MyAlbumPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The albums tab: one cell per album (title, artist, song count); a tap opens the album.
 */
public class MyAlbumFragment extends Fragment implements MyAlbumView {
    @Inject
    MyAlbumPresenter presenter;
    String songSource;
    /**
     * Created in onCreate and kept when the view is re-created; displayAlbums replaces its whole
     * item list.
     */
    BaseQuickAdapter<Album, BaseViewHolder> adapter;

    public static MyAlbumFragment newInstance(String songSource) {
        Bundle args = new Bundle();
        args.putString("song_source", songSource);
        MyAlbumFragment fragment = new MyAlbumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyAlbumComponent.builder()
                .setAppDependencies(((MyApplication) getActivity().getApplication()).getAppComponent())
                .build().injectMyAlbumFragment(this);
        presenter.attachView(this);
        songSource = getArguments().getString("song_source");
        adapter = new BaseQuickAdapter<Album, BaseViewHolder>(R.layout.item_music) {
            @Override
            protected void convert(BaseViewHolder helper, Album album) {
                // The subtitle is album_info formatted with artistName then songCount, so the
                // resource's placeholders must take them in that order.
                helper.setText(R.id.title, album.title)
                        .setText(R.id.subtitle, getString(R.string.album_info, album.artistName, album.songCount));
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Looks the album up by the clicked position in the adapter's current data. Its id
                // and title go to the detail screen, and the last argument is null.
                Album album = adapter.getItem(position);
                MusicHelper.openAlbumDetail(getActivity(), album.id, album.title, null);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_recyclerview, container, false);
        // Two spans, so albums sit two per row; the decoration gets 8 run through
        // MusicHelper.dpToPx.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.addItemDecoration(new AlternatingItemDecoration(MusicHelper.dpToPx(getActivity(), 8)));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.loadSongs(songSource);
        RxEventBus.getInstance().addSubscription(this, RxEventBus.getInstance().toObservable(LibraryReloadEvent.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyAlbumRefreshAction(this), new MyAlbumNoOpAction(this)));
        // MyAlbumChangeRefreshAction ignores the event and calls presenter.loadSongs(songSource)
        // again; MyAlbumChangeNoOpAction swallows errors.
        RxEventBus.getInstance().addSubscription(this, RxEventBus.getInstance().toObservable(LibraryChangedEvent.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyAlbumChangeRefreshAction(this), new MyAlbumChangeNoOpAction(this)));
    }

    @Override
    public void displayAlbums(List<Album> albums) {
        // setNewData swaps in the given list as the adapter's data and redraws the grid.
        adapter.setNewData(albums);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.unsubscribe();
        RxEventBus.getInstance().unsubscribe(this);
    }
}
