/*
 * Builds the library screen: the action argument picks the toolbar title and is passed to each of
 * the three pages, so songs, albums and artists all come from the same source.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import app.videoplayer.freemovie.R;

/**
 * The music library: a pager of the songs, albums and artists lists, all fed from one source
 * (all songs, or the favourites).
 */
public class MusicMainFragment extends Fragment {

    public static MusicMainFragment newInstance(String action) {
        Bundle args = new Bundle();
        args.putString("action", action);
        MusicMainFragment fragment = new MusicMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu would not be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_music_main, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String action = getArguments().getString("action");
        ((AppCompatActivity) getActivity()).setSupportActionBar((Toolbar) view.findViewById(R.id.toolbar));
        ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        // Only the exact favourites action gives the favourites title; any other value, including
        // null, shows the library title.
        ab.setTitle("navigate_playlist_favourate".equals(action) ? R.string.favourites : R.string.library);

        // The child manager ties the pages' lifetime to this fragment rather than to the activity.
        MusicPagerAdapter adapter = new MusicPagerAdapter(getChildFragmentManager());
        adapter.addFragment(MusicSongsFragment.newInstance(action), getString(R.string.songs));
        adapter.addFragment(MyAlbumFragment.newInstance(action), getString(R.string.albums));
        adapter.addFragment(SongArtistFragment.newInstance(action), getString(R.string.artists));
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        // With three pages, a limit of 2 keeps every page alive whichever one is shown: from page
        // 0, pages 1 and 2 both fall within two steps.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        ((TabLayout) view.findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.music_main, menu);
    }
}
