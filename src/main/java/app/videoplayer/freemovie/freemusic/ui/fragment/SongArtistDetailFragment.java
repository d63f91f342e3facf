/*
 * Shows an artist page: a collapsing toolbar titled with the artist name, a header image, a child
 * SongArtistMusicFragment and a fab that plays the artist's songs. onCreate injects
 * SongArtistPresenter and reads the artist id. onViewCreated sets up the header and toolbar, adds
 * the child fragment and asks the presenter for songs. displaySongs only stores the list, and
 * onFabPlayClick later turns it into an id array for MusicPlayer.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.app.MyApplication;
import app.videoplayer.freemovie.freemusic.MusicPlayer;
import app.videoplayer.freemovie.freemusic.component.SongArtistDetailComponent;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;
import app.videoplayer.freemovie.freemusic.mvp.contract.SongListView;
import app.videoplayer.freemovie.freemusic.mvp.model.Song;
import app.videoplayer.freemovie.freemusic.mvp.presenter.SongArtistPresenter;
import app.videoplayer.freemovie.freemusic.util.ListenerUtil;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * An artist's page: the name over the artist art, the songs (SongArtistMusicFragment), and a fab
 * that plays them all.
 */
public class SongArtistDetailFragment extends Fragment implements SongListView {
    @Inject
    SongArtistPresenter presenter;
    CollapsingToolbarLayout collapsingToolbarLayout;
    Toolbar toolbar;
    ImageView artistArt;
    int primaryColor;
    private long artistId;
    /**
     * Starts empty, so a fab press before any songs arrive plays an empty id array.
     */
    private List<Song> songs = new ArrayList<>();

    public static SongArtistDetailFragment newInstance(long artistId, String artistName, boolean useTransition, String transitionName) {
        Bundle args = new Bundle();
        args.putLong("artist_id", artistId);
        args.putString("artist_name", artistName);
        // Null when useTransition is false; onViewCreated passes the value to setTransitionName
        // either way.
        args.putString("transition_name", useTransition ? transitionName : null);
        SongArtistDetailFragment fragment = new SongArtistDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SongArtistDetailComponent.builder()
                .setAppDependencies(((MyApplication) getActivity().getApplication()).getAppComponent())
                .build().injectSongArtistDetailFragment(this);
        presenter.attachView(this);
        artistId = getArguments().getLong("artist_id");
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
        ViewCompat.setTransitionName(artistArt, getArguments().getString("transition_name"));
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        collapsingToolbarLayout.setTitle(getArguments().getString("artist_name"));
        primaryColor = MusicHelper.getPrimaryColor(getActivity());
        // The header always gets the default singer drawable; Palette runs only if it is a
        // BitmapDrawable, and its result goes to SongArtistPaletteListener.
        Drawable art = MusicHelper.getDefaultSingerDrawable(getActivity());
        artistArt.setImageDrawable(art);
        if (art instanceof BitmapDrawable) {
            Palette.from(((BitmapDrawable) art).getBitmap()).generate(new SongArtistPaletteListener(this));
        }
        // On re-creation the child fragment manager restores the child itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.detail_container, SongArtistMusicFragment.newInstance(artistId)).commit();
        }
        presenter.loadSongs(artistId);
    }

    @Override
    public void displaySongs(List<Song> songs) {
        // Only stores the list for onFabPlayClick; no view is updated here.
        this.songs = songs;
    }

    void onFabPlayClick() {
        // Ids keep the list order, so songs with ids 7, 3 and 9 give [7, 3, 9]. playAll then
        // starts at index 0, the song with id 7, and is passed the artist id and IdType.Artist.
        long[] ids = new long[songs.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = songs.get(i).id;
        }
        MusicPlayer.playAll(ids, 0, artistId, ListenerUtil.IdType.Artist, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the presenter is released, since no bus subscriptions were made here.
        presenter.unsubscribe();
    }
}
