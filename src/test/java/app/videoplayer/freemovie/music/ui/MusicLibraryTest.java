/*
 * Robolectric tests for MusicMainActivity's music home: its songs, albums and artists tabs, drawer
 * navigation, back handling with the sliding panel, favourites, and the album and artist detail
 * screens. Some tests start on the library and navigate by tapping, while others start directly on
 * a detail using an Intent action plus ids read from the media store with column(). Results are
 * checked through the rows shown, MusicPlayer's current song and queue, and the fragment in
 * fragment_container.
 */
package app.videoplayer.freemovie.music.ui;

import android.content.Intent;
import android.provider.MediaStore;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.util.Collections;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.activity.SettingActivity;
import app.videoplayer.freemovie.freemusic.MusicPlayer;
import app.videoplayer.freemovie.freemusic.ui.activity.MusicMainActivity;
import app.videoplayer.freemovie.freemusic.ui.fragment.AlbumInfoDetailFragment;
import app.videoplayer.freemovie.freemusic.ui.fragment.MusicFoldersFragment;
import app.videoplayer.freemovie.freemusic.ui.fragment.MusicMainFragment;
import app.videoplayer.freemovie.freemusic.ui.fragment.MusicPlaylistFragment;
import app.videoplayer.freemovie.freemusic.ui.fragment.MusicSongsFragment;
import app.videoplayer.freemovie.freemusic.ui.fragment.MyAlbumFragment;
import app.videoplayer.freemovie.freemusic.ui.fragment.SongArtistDetailFragment;
import app.videoplayer.freemovie.freemusic.ui.fragment.SongArtistFragment;
import app.videoplayer.freemovie.freemusic.ui.fragment.SongArtistMusicFragment;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The music home, songs, albums, artists, favourites and the album and artist details. */
public class MusicLibraryTest extends MusicUiTestBase {

    /**
     * The home attaches its tabs as child fragments after starting. Waiting for three of them lets
     * child() find the songs, albums and artists lists, and if the count never reaches 3, waitFor
     * fails the test.
     */
    private static MusicMainFragment library(MusicMainActivity activity) throws InterruptedException {
        MusicMainFragment home = (MusicMainFragment) shown(activity);
        waitFor(() -> home.getChildFragmentManager().getFragments().size() == 3);
        return home;
    }

    @Test
    public void musicHomeListsTheLibraryAndItsDrawerSwitchesScreens() throws Exception {
        MusicMainActivity activity = start(new Intent("navigate_library"));
        MusicMainFragment home = library(activity);
        // Songs are sorted by title, so a comes before b even though b was inserted first. Album
        // rows count songs per album, with Sun holding a and b, and artist rows count albums and
        // songs.
        assertEquals(asList("a / Ann", "b / Ann", "c / Bob"), rows(child(home, MusicSongsFragment.class)));
        assertEquals(asList("Moon / Bob · 1 songs", "Sun / Ann · 2 songs"), rows(child(home, MyAlbumFragment.class)));
        assertEquals(asList("Ann / 1 albums · 2 songs", "Bob / 1 albums · 1 songs"), rows(child(home, SongArtistFragment.class)));

        drawer(activity, R.id.nav_folders);
        assertTrue(shown(activity) instanceof MusicFoldersFragment);
        drawer(activity, R.id.nav_playlists);
        assertTrue(shown(activity) instanceof MusicPlaylistFragment);
        // Home opens the drawer on a top-level screen.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        settle(activity);
        assertTrue(((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
        drawer(activity, R.id.nav_library);
        assertTrue(shown(activity) instanceof MusicMainFragment);
        drawer(activity, R.id.nav_settings);
        // Settings is a separate activity, so it is checked through the next started Intent rather
        // than through a shown fragment.
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Back collapses an expanded panel before it leaves anything.
        SlidingUpPanelLayout panel = (SlidingUpPanelLayout) activity.findViewById(R.id.sliding_layout);
        // The expand animation is run to its end before back is pressed, so back acts on a fully
        // expanded panel.
        panel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        settle(activity);
        activity.onBackPressed();
        settle(activity);
        assertFalse(activity.isFinishing());
        assertTrue(shown(activity) instanceof MusicMainFragment);
        assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, panel.getPanelState());
    }

    @Test
    public void aSongTapPlaysFromItAndFavouritesListOnlyTheFavourites() throws Exception {
        MusicMainActivity activity = start(new Intent("navigate_library"));
        // Row 1 is b, and the queue is the whole list in list order.
        tap(child(library(activity), MusicSongsFragment.class), 1);
        assertEquals(b, MusicPlayer.getSongId());
        assertArrayEquals(new long[]{a, b, c}, MusicPlayer.getQueue());

        drawer(activity, R.id.nav_favourate);
        // Favourites reuses MusicMainFragment, so library() waits again for its three tabs.
        MusicMainFragment favourites = library(activity);
        assertEquals(Collections.emptyList(), rows(child(favourites, MusicSongsFragment.class)));
        // b, the song playing, is marked in the now-playing panel.
        press(activity.findViewById(R.id.favorite));
        assertEquals(asList("b / Ann"), rows(child(favourites, MusicSongsFragment.class)));
    }

    @Test
    public void albumAndArtistRowsOpenTheirDetails() throws Exception {
        MusicMainActivity activity = start(new Intent("navigate_library"));
        MusicMainFragment home = library(activity);
        // Given the orders checked in the first test, album row 1 is Sun and artist row 1 is Bob,
        // whose detail lists only c.
        tap(child(home, MyAlbumFragment.class), 1);
        assertTrue(shown(activity) instanceof AlbumInfoDetailFragment);
        activity.onBackPressed();
        idle(100);
        tap(child(home, SongArtistFragment.class), 1);
        assertTrue(shown(activity) instanceof SongArtistDetailFragment);
        assertEquals(asList("c / Bob"), rows(child(shown(activity), SongArtistMusicFragment.class)));
    }

    @Test
    public void albumDetailListsTheSongsInTrackOrderAndItsFabPlaysThem() throws Exception {
        // album_id is read from a's row in the store, so the Intent names the album id the store
        // actually assigned.
        Intent intent = new Intent("navigate_album").putExtra("album_id", column(a, MediaStore.Audio.Media.ALBUM_ID))
                .putExtra("album_name", "Sun");
        MusicMainActivity activity = start(intent);
        AlbumInfoDetailFragment detail = (AlbumInfoDetailFragment) shown(activity);
        // Track 1 (a) comes before track 2 (b), and the fab queues them in that order.
        assertEquals(asList("a / Ann", "b / Ann"), rows(detail));
        assertEquals("Sun", ((CollapsingToolbarLayout) detail.getView().findViewById(R.id.collapsing_toolbar)).getTitle());
        press(detail.getView().findViewById(R.id.fab));
        assertEquals(a, MusicPlayer.getSongId());
        assertArrayEquals(new long[]{a, b}, MusicPlayer.getQueue());
    }

    @Test
    public void artistDetailListsTheArtistsSongsAndItsFabPlaysThem() throws Exception {
        Intent intent = new Intent("navigate_artist").putExtra("artist_id", column(a, MediaStore.Audio.Media.ARTIST_ID))
                .putExtra("artist_name", "Ann");
        MusicMainActivity activity = start(intent);
        SongArtistDetailFragment detail = (SongArtistDetailFragment) shown(activity);
        // The artist's songs sit in a child fragment that is added later, and waiting keeps
        // child() from throwing.
        waitFor(() -> !detail.getChildFragmentManager().getFragments().isEmpty());
        assertEquals(asList("a / Ann", "b / Ann"), rows(child(detail, SongArtistMusicFragment.class)));
        press(detail.getView().findViewById(R.id.fab));
        assertEquals(a, MusicPlayer.getSongId());
    }

    @Test
    public void anEmptyLibraryShowsEmptyLists() throws Exception {
        // All audio rows are deleted before the start, and the tabs must then show zero rows.
        RuntimeEnvironment.getApplication().getContentResolver().delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null);
        MusicMainFragment home = library(start(new Intent("navigate_library")));
        assertEquals(Collections.emptyList(), rows(child(home, MusicSongsFragment.class)));
        assertEquals(Collections.emptyList(), rows(child(home, MyAlbumFragment.class)));
    }
}
