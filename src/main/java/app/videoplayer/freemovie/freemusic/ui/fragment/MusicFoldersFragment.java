/*
 * Lists the folders that hold songs. onCreate injects and attaches the presenter and builds the
 * adapter and its click handler once; onViewCreated sets up the toolbar and list, subscribes the
 * presenter, whose folders arrive through displayFolders, and listens for library reloads;
 * onDestroyView ends both subscriptions. A tap stacks the folder's song list over this screen.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.app.MyApplication;
import app.videoplayer.freemovie.freemusic.RxEventBus;
import app.videoplayer.freemovie.freemusic.component.MusicFoldersComponent;
import app.videoplayer.freemovie.freemusic.event.LibraryReloadEvent;
import app.videoplayer.freemovie.freemusic.mvp.contract.MusicFoldersView;
import app.videoplayer.freemovie.freemusic.mvp.model.FolderInfo;
import app.videoplayer.freemovie.freemusic.mvp.model.Song;
import app.videoplayer.freemovie.freemusic.mvp.presenter.MusicFoldersPresenter;
import app.videoplayer.freemovie.freemusic.widget.DividerItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The folders that hold songs, with their song counts; a tap opens the folder's songs.
 */
public class MusicFoldersFragment extends Fragment implements MusicFoldersView {
    @Inject
    MusicFoldersPresenter presenter;
    BaseQuickAdapter<FolderInfo, BaseViewHolder> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MusicFoldersComponent.builder()
                .setAppDependencies(((MyApplication) getActivity().getApplication()).getAppComponent())
                .build().injectMusicFoldersFragment(this);
        presenter.attachView(this);
        adapter = new BaseQuickAdapter<FolderInfo, BaseViewHolder>(R.layout.item_music) {
            @Override
            protected void convert(BaseViewHolder helper, FolderInfo folder) {
                // The subtitle formats the folder's song count into the song_count string.
                helper.setText(R.id.title, folder.folderName)
                        .setText(R.id.subtitle, getString(R.string.song_count, folder.songCount));
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // The activity's manager is used because the folder's songs occupy the same
                // container as this fragment.
                FragmentManager fm = getActivity().getSupportFragmentManager();
                // Hiding rather than replacing keeps this fragment and its view alive, so its
                // subscriptions stay in place while the folder is open, and back pops the
                // transaction and shows this list again unchanged.
                fm.beginTransaction().hide(MusicFoldersFragment.this)
                        .add(R.id.fragment_container, SongsFolderFragment.newInstance(adapter.getItem(position).folderPath))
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
        ab.setTitle(R.string.folders);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Subscribed once per created view and matched by the unsubscribe in onDestroyView.
        presenter.subscribe();
        // Reload events come back on the main thread, where FoldersRefreshAction may touch the
        // adapter; errors go to FoldersNoOpAction. The subscription is keyed by this fragment so
        // it can be removed in onDestroyView.
        RxEventBus.getInstance().addSubscription(this, RxEventBus.getInstance().toObservable(LibraryReloadEvent.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FoldersRefreshAction(this), new FoldersNoOpAction(this)));
    }

    @Override
    public void displayFolders(List<FolderInfo> folders) {
        // setNewData replaces the whole list; a null list shows as empty.
        adapter.setNewData(folders);
    }

    @Override
    public void displaySongs(List<Song> songs) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs only when the view itself is destroyed, not while the fragment is hidden under a
        // folder.
        presenter.unsubscribe();
        RxEventBus.getInstance().unsubscribe(this);
    }
}
