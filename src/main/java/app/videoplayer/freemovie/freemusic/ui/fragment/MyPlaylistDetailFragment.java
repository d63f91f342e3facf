/*
 * Shows one playlist's songs under a collapsing toolbar and lets the user play, rename, clear or
 * trim the playlist. onCreate reads the playlist id and name, attaches this fragment to the
 * injected presenter and builds a SongListAdapter whose rows remove their song on long press.
 * onViewCreated sets up the toolbar and list, then asks the presenter for the songs. displaySongs
 * takes the first song's album id and requests that album's art, which displayAlbumArt shows and,
 * for bitmaps, sends through Palette. Library reload events are delivered on the main thread until
 * onDestroyView drops them.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.app.MyApplication;
import app.videoplayer.freemovie.freemusic.RxEventBus;
import app.videoplayer.freemovie.freemusic.component.MyPlaylistDetailComponent;
import app.videoplayer.freemovie.freemusic.event.LibraryReloadEvent;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;
import app.videoplayer.freemovie.freemusic.mvp.contract.MyPlaylistDetailPresenter;
import app.videoplayer.freemovie.freemusic.mvp.contract.MyPlaylistDetailView;
import app.videoplayer.freemovie.freemusic.mvp.model.Song;
import app.videoplayer.freemovie.freemusic.ui.adapter.SongListAdapter;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A playlist's songs in play order under the art of its first song's album. The fab plays them,
 * the menu renames or clears the playlist, and a long press on a song removes it.
 */
public class MyPlaylistDetailFragment extends Fragment implements MyPlaylistDetailView {
    @Inject
    MyPlaylistDetailPresenter presenter;
    /**
     * Created once in onCreate; removeSong edits its song list in place.
     */
    SongListAdapter adapter;
    /**
     * Set by ButterKnife in onCreateView, along with the three fields after it; all four are null
     * before that call.
     */
    RecyclerView recyclerView;
    CollapsingToolbarLayout collapsingToolbarLayout;
    Toolbar toolbar;
    ImageView playlistArt;
    /**
     * Set to the activity in onCreate and used for helper calls, dialogs and the layout manager.
     */
    Context context;
    long playlistId;
    String playlistName;
    /**
     * -1 means no album: it is the starting value and is set again when the playlist is empty.
     */
    long albumId = -1;
    int primaryColor;

    public static MyPlaylistDetailFragment newInstance(long playlistId, String playlistName) {
        Bundle args = new Bundle();
        args.putLong("playlist_id", playlistId);
        args.putString("playlist_name", playlistName);
        MyPlaylistDetailFragment fragment = new MyPlaylistDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        MyPlaylistDetailComponent.builder()
                .setAppDependencies(((MyApplication) getActivity().getApplication()).getAppComponent())
                .build().injectMyPlaylistDetailFragment(this);
        presenter.attachView(this);
        playlistId = getArguments().getLong("playlist_id");
        playlistName = getArguments().getString("playlist_name");
        // Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // called.
        setHasOptionsMenu(true);
        adapter = new SongListAdapter((AppCompatActivity) getActivity(), null, "navigate_playlist", false) {
            @Override
            public void onBindViewHolder(final BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The position is read when the press happens, not at bind time, so it
                        // stays correct after earlier rows were removed.
                        removeSong(holder.getAdapterPosition());
                        return true;
                    }
                });
            }
        };
        adapter.registerAdapterDataObserver(new PlaylistItemRemovedObserver(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_music_detail, container, false);
        // Fills recyclerView, collapsingToolbarLayout, toolbar and playlistArt, and wires the fab,
        // through MyPlaylistDetailFragment_ViewBinding.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        collapsingToolbarLayout.setTitle(playlistName);
        primaryColor = MusicHelper.getPrimaryColor(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        presenter.loadSongs(playlistId);
        RxEventBus.getInstance().addSubscription(this, RxEventBus.getInstance().toObservable(LibraryReloadEvent.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlaylistNotifyAction(this), new PlaylistNoOpAction(this)));
    }

    @Override
    public void displaySongs(List<Song> songs) {
        adapter.setSongList(songs);
        // If the first song has albumId 42, the art of album 42 is requested; an empty list
        // requests album -1.
        albumId = songs.isEmpty() ? -1 : songs.get(0).albumId;
        presenter.loadAlbumArt(albumId);
    }

    @Override
    public void displayAlbumArt(Drawable art) {
        // A null art result is replaced by the default album drawable before it is shown.
        setAlbumArt(art != null ? art : MusicHelper.getDefaultAlbumDrawable(context));
    }

    void setAlbumArt(Drawable art) {
        playlistArt.setImageDrawable(art);
        // Palette needs a Bitmap, so other drawable types are shown without colour extraction;
        // generate runs asynchronously and hands its result to PlaylistPaletteListener.
        if (art instanceof BitmapDrawable) {
            Palette.from(((BitmapDrawable) art).getBitmap()).generate(new PlaylistPaletteListener(this));
        }
    }

    private void removeSong(int position) {
        // The playlist is updated through MusicHelper first, using the id at this position. Then
        // the entry is dropped from the adapter's list, and only that row is animated out instead
        // of rebinding the whole list.
        MusicHelper.removePlaylistMembers(context, new long[]{adapter.getSongIds()[position]}, playlistId);
        adapter.getSongList().remove(position);
        adapter.notifyItemRemoved(position);
    }

    void onFabPlayClick() {
        // run() is called directly, so the play work happens on the calling UI thread.
        new PlaylistPlayRunnable(this).run();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.music_playlist_detail, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_rename_playlist:
                new MaterialDialog.Builder(context).title(R.string.rename_playlist).positiveText(R.string.ok)
                        .input(getString(R.string.playlist_name), playlistName, false, new PlaylistRenameCallback(this))
                        .show();
                return true;
            case R.id.action_clear_playlist:
                new MaterialDialog.Builder(context).title(R.string.clear_playlist).positiveText(R.string.ok)
                        .negativeText(R.string.cancel).onPositive(new PlaylistConfirmCallback(this))
                        .onNegative(new PlaylistCancelCallback(this)).show();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.unsubscribe();
        RxEventBus.getInstance().unsubscribe(this);
    }
}
