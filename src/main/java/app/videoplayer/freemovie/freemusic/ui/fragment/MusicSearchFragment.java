/*
 * Searches albums and artists. onCreate injects and attaches the presenter, enables the options
 * menu and builds the adapter. The menu's SearchView starts expanded and sends every query change
 * to the presenter, whose results come back through displaySearchResults. Library changes are
 * listened for while the view exists, and onDestroyView ends the presenter and bus subscriptions.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.app.MyApplication;
import app.videoplayer.freemovie.freemusic.RxEventBus;
import app.videoplayer.freemovie.freemusic.component.MusicSearchComponent;
import app.videoplayer.freemovie.freemusic.event.LibraryChangedEvent;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;
import app.videoplayer.freemovie.freemusic.mvp.contract.SearchResultView;
import app.videoplayer.freemovie.freemusic.mvp.model.Album;
import app.videoplayer.freemovie.freemusic.mvp.model.Artist;
import app.videoplayer.freemovie.freemusic.mvp.presenter.GenresPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Searches the albums and artists as the query is typed; a tap opens the album or artist, and
 * collapsing the search leaves the screen.
 */
public class MusicSearchFragment extends Fragment implements SearchResultView, SearchView.OnQueryTextListener {
    @Inject
    GenresPresenter presenter;
    /**
     * Holds the latest query text; it starts empty before anything is typed.
     */
    String query = "";
    /**
     * Holds a mix of Album and Artist items in the order the presenter returns them.
     */
    BaseQuickAdapter<Object, BaseViewHolder> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MusicSearchComponent.builder()
                .setAppDependencies(((MyApplication) getActivity().getApplication()).getAppComponent())
                .build().injectMusicSearchFragment(this);
        presenter.attachView(this);
        setHasOptionsMenu(true);
        adapter = new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.item_music) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                if (item instanceof Album) {
                    helper.setText(R.id.title, ((Album) item).title).setText(R.id.subtitle, ((Album) item).artistName);
                } else {
                    helper.setText(R.id.title, ((Artist) item).name).setText(R.id.subtitle, getString(R.string.artist));
                }
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                Object item = adapter.getItem(position);
                if (item instanceof Album) {
                    MusicHelper.openAlbumDetail(getActivity(), ((Album) item).id, ((Album) item).title, null);
                } else {
                    MusicHelper.openArtistDetail(getActivity(), ((Artist) item).id, ((Artist) item).name, null);
                }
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
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // Events arrive on the main thread for SearchRefreshAction and errors go to
        // SearchNoOpAction; the subscription is keyed by this fragment and removed in
        // onDestroyView.
        RxEventBus.getInstance().addSubscription(this, RxEventBus.getInstance().toObservable(LibraryChangedEvent.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchRefreshAction(this), new SearchNoOpAction(this)));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.music_search, menu);
        MenuItem item = menu.findItem(R.id.menu_search);
        SearchView searchView = (SearchView) item.getActionView();
        // The listener is set before expanding, so the first typed text already reaches the
        // presenter.
        searchView.setOnQueryTextListener(this);
        // Expanding at once opens the search field as soon as the menu appears.
        item.expandActionView();
        // Registered after expandActionView, so the initial expansion is not reported to
        // SearchCollapseListener.
        MenuItemCompat.setOnActionExpandListener(item, new SearchCollapseListener(this));
    }

    @Override
    public boolean onQueryTextSubmit(String text) {
        // Submitting runs the same search as typing, so pressing enter repeats the current query.
        return onQueryTextChange(text);
    }

    @Override
    public boolean onQueryTextChange(String text) {
        // Every change, including clearing the field, stores the text and starts a new search.
        query = text;
        presenter.search(query);
        // Returning true marks the change as handled, so SearchView takes no default action.
        return true;
    }

    @Override
    public void displaySearchResults(List<Object> results) {
        // Replaces all results at once; a null list shows as empty.
        adapter.setNewData(results);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.unsubscribe();
        RxEventBus.getInstance().unsubscribe(this);
    }
}
