/*
 * Shows one album: onCreate injects the presenter, attaches this view, reads the album id from the
 * arguments and builds an empty adapter; onViewCreated sets up the toolbar, loads the art, asks
 * for the album's songs, which return through displaySongs, and listens for library reloads;
 * onDestroyView undoes the presenter and bus subscriptions. The fab plays the album through
 * AlbumPlayRunnable.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.app.MyApplication;
import app.videoplayer.freemovie.freemusic.RxEventBus;
import app.videoplayer.freemovie.freemusic.component.AlbumInfoDetailComponent;
import app.videoplayer.freemovie.freemusic.event.LibraryReloadEvent;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;
import app.videoplayer.freemovie.freemusic.mvp.contract.SongListView;
import app.videoplayer.freemovie.freemusic.mvp.model.Song;
import app.videoplayer.freemovie.freemusic.mvp.presenter.AlbumInfoPresenter;
import app.videoplayer.freemovie.freemusic.ui.adapter.AlbumSongsAdapter;
import app.videoplayer.freemovie.freemusic.util.ListenerUtil;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * An album's songs in track order under its art, tinted from the art's palette; the fab plays
 * them all.
 */
public class AlbumInfoDetailFragment extends Fragment implements SongListView {
    @Inject
    AlbumInfoPresenter presenter;
    RecyclerView recyclerView;
    CollapsingToolbarLayout collapsingToolbarLayout;
    Toolbar toolbar;
    ImageView albumArt;
    AlbumSongsAdapter adapter;
    long albumId;
    int primaryColor;

    /**
     * Arguments carry the album id, the name used as the collapsing title, and a transition name
     * that is stored as null when useTransition is false.
     */
    public static AlbumInfoDetailFragment newInstance(long albumId, String albumName, boolean useTransition, String transitionName) {
        Bundle args = new Bundle();
        args.putLong("album_id", albumId);
        args.putString("album_name", albumName);
        args.putString("transition_name", useTransition ? transitionName : null);
        AlbumInfoDetailFragment fragment = new AlbumInfoDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlbumInfoDetailComponent.builder()
                .setAppDependencies(((MyApplication) getActivity().getApplication()).getAppComponent())
                .build().injectAlbumInfoDetailFragment(this);
        presenter.attachView(this);
        // Read once here; a missing album_id gives 0, the Bundle default.
        albumId = getArguments().getLong("album_id");
        // Made before any view exists, so it outlives view recreation; it starts empty.
        adapter = new AlbumSongsAdapter((AppCompatActivity) getActivity(), null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_music_detail, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With a null transition name, the art takes part in no shared-element transition.
        ViewCompat.setTransitionName(albumArt, getArguments().getString("transition_name"));
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        collapsingToolbarLayout.setTitle(getArguments().getString("album_name"));
        primaryColor = MusicHelper.getPrimaryColor(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // On a load failure, the default album drawable is shown instead.
        Glide.with(this).load(ListenerUtil.getAlbumArtUri(albumId)).asBitmap()
                .error(MusicHelper.getDefaultAlbumDrawable(getActivity()))
                .into(new BitmapImageViewTarget(albumArt) {
                    @Override
                    protected void setResource(Bitmap bitmap) {
                        super.setResource(bitmap);
                        // Palette generates off the main thread and reports to
                        // AlbumPaletteListener; only a bitmap that loaded successfully reaches
                        // this method.
                        Palette.from(bitmap).generate(new AlbumPaletteListener(AlbumInfoDetailFragment.this));
                    }
                });
        // Songs arrive later through displaySongs, in the order the presenter gives them.
        presenter.loadAlbumSongs(albumId);
        // Keyed by this fragment so onDestroyView can drop it; events are delivered on the main
        // thread, where AlbumInfoNotifyAction may touch views, and errors go to
        // AlbumInfoNoOpAction.
        RxEventBus.getInstance().addSubscription(this, RxEventBus.getInstance().toObservable(LibraryReloadEvent.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AlbumInfoNotifyAction(this), new AlbumInfoNoOpAction(this)));
    }

    @Override
    public void displaySongs(List<Song> songs) {
        adapter.setSongList(songs);
    }

    void onFabPlayClick() {
        // Runs the play action directly on the calling thread, not on a new one.
        new AlbumPlayRunnable(this).run();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both teardown calls match the subscriptions made in onViewCreated, so a view created
        // again does not leave earlier ones live.
        presenter.unsubscribe();
        RxEventBus.getInstance().unsubscribe(this);
    }
}
