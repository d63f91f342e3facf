/*
 * Lists artists in a two-column grid and opens an artist's detail screen when a cell is tapped.
 * onCreate injects SongArtistListPresenter, attaches the view, keeps the song_source argument and
 * builds a BaseQuickAdapter that writes each Artist into item_music. Each created view asks the
 * presenter for artists with that argument and subscribes to library reload and change events
 * delivered on the main thread. displayArtists replaces the adapter data, and onDestroyView ends
 * the presenter and bus subscriptions.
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
import app.videoplayer.freemovie.freemusic.component.SongArtistComponent;
import app.videoplayer.freemovie.freemusic.event.LibraryChangedEvent;
import app.videoplayer.freemovie.freemusic.event.LibraryReloadEvent;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;
import app.videoplayer.freemovie.freemusic.mvp.contract.SongArtistListView;
import app.videoplayer.freemovie.freemusic.mvp.model.Artist;
import app.videoplayer.freemovie.freemusic.mvp.presenter.SongArtistListPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The artists tab: one cell per artist (name, album and song counts); a tap opens the artist.
 */
public class SongArtistFragment extends Fragment implements SongArtistListView {
    @Inject
    SongArtistListPresenter presenter;
    /**
     * Holds the song_source argument and is what loadArtist receives; the convert and click code
     * declare locals with the same name that hide it.
     */
    String artist;
    BaseQuickAdapter<Artist, BaseViewHolder> adapter;

    /**
     * The source is stored under the song_source key, which onCreate reads back into the artist
     * field.
     */
    public static SongArtistFragment newInstance(String songSource) {
        Bundle args = new Bundle();
        args.putString("song_source", songSource);
        SongArtistFragment fragment = new SongArtistFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SongArtistComponent.builder()
                .setAppDependencies(((MyApplication) getActivity().getApplication()).getAppComponent())
                .build().injectSongArtistFragment(this);
        presenter.attachView(this);
        artist = getArguments().getString("song_source");
        adapter = new BaseQuickAdapter<Artist, BaseViewHolder>(R.layout.item_music) {
            @Override
            protected void convert(BaseViewHolder helper, Artist artist) {
                // artist_info is formatted with albumCount then songCount, so its placeholders
                // must take them in that order.
                helper.setText(R.id.title, artist.name)
                        .setText(R.id.subtitle, getString(R.string.artist_info, artist.albumCount, artist.songCount));
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Reads the tapped Artist from the adapter by position; its id and name open the
                // detail screen, and the last argument is null.
                Artist artist = adapter.getItem(position);
                MusicHelper.openArtistDetail(getActivity(), artist.id, artist.name, null);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_recyclerview, container, false);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Spacing is 8 passed through MusicHelper.dpToPx.
        recyclerView.addItemDecoration(new ArtistItemDecoration(MusicHelper.dpToPx(getActivity(), 8)));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes the source string kept in onCreate; displayArtists is the view callback that
        // fills the grid.
        presenter.loadArtist(artist);
        RxEventBus.getInstance().addSubscription(this, RxEventBus.getInstance().toObservable(LibraryReloadEvent.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SongArtistFragmentReloadAction(this), new SongArtistFragmentReloadNoOpAction(this)));
        RxEventBus.getInstance().addSubscription(this, RxEventBus.getInstance().toObservable(LibraryChangedEvent.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SongArtistFragmentChangeAction(this), new SongArtistFragmentChangeNoOpAction(this)));
    }

    @Override
    public void displayArtists(List<Artist> artists) {
        // setNewData replaces the adapter's whole list with the given artists and redraws the
        // grid.
        adapter.setNewData(artists);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.unsubscribe();
        // Matches the subscriptions added in onViewCreated, which were registered with this
        // fragment as the key.
        RxEventBus.getInstance().unsubscribe(this);
    }
}
