/*
 * Robolectric tests that drive MusicMainActivity through the folders screen, playlists, the
 * add-to-playlist dialogs, the now-playing popup menu, search and the play ranking. Each test
 * opens the activity with an Intent, sometimes after starting playback, and then acts through the
 * MusicUiTestBase helpers. Results are read from the visible rows, from MusicPlayer's current song
 * and from the media store's playlist tables. Dialogs and popups are reached as the latest ones
 * Robolectric has recorded, so each one must be used before the next one opens.
 */
package app.videoplayer.freemovie.music.ui;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.PopupMenu;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.freemusic.MusicPlayer;
import app.videoplayer.freemovie.freemusic.ui.activity.MusicMainActivity;
import app.videoplayer.freemovie.freemusic.ui.fragment.AlbumInfoDetailFragment;
import app.videoplayer.freemovie.freemusic.ui.fragment.MusicMainFragment;
import app.videoplayer.freemovie.freemusic.ui.fragment.MusicSearchFragment;
import app.videoplayer.freemovie.freemusic.ui.fragment.MyPlaylistDetailFragment;
import app.videoplayer.freemovie.freemusic.ui.fragment.SongArtistDetailFragment;
import app.videoplayer.freemovie.freemusic.ui.fragment.SongsFolderFragment;
import app.videoplayer.freemovie.freemusic.util.ListenerUtil;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Folders, playlists, adding to a playlist, the now-playing menu, search and the play ranking. */
public class MusicCollectionsTest extends MusicUiTestBase {

    /**
     * Idles the main looper 100 ms so that a dialog posted by a click gets shown, then returns the
     * newest recorded dialog. Calling it again with no new dialog returns the same instance, which
     * the rename and create steps rely on.
     */
    private static MaterialDialog dialog() {
        idle(100);
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /** The names of the media store's playlists and, after each, its songs in play order. */
    private static List<String> storedPlaylists() {
        List<String> playlists = new ArrayList<>();
        // Playlists are sorted by name and each name is followed by its members' titles, so
        // "Best", "a" means one playlist Best holding song a. An empty playlist adds only its
        // name.
        Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, new String[]{"_id", "name"}, null, null, "name");
        while (cursor.moveToNext()) {
            playlists.add(cursor.getString(1));
            // The members URI is built from the playlist's _id in column 0, and play_order keeps
            // the titles in playing sequence.
            Cursor members = RuntimeEnvironment.getApplication().getContentResolver().query(
                    MediaStore.Audio.Playlists.Members.getContentUri("external", cursor.getLong(0)),
                    new String[]{"title"}, null, null, "play_order");
            while (members.moveToNext()) {
                playlists.add(members.getString(0));
            }
            members.close();
        }
        cursor.close();
        return playlists;
    }

    @Test
    public void foldersListTheFoldersOfSongsAndOpenOnlyThatFoldersSongs() throws Exception {
        MusicMainActivity activity = start(new Intent("navigate_library"));
        drawer(activity, R.id.nav_folders);
        // Rock holds a and b and Jazz holds c, which gives the counts 2 and 1, and the rows are
        // expected in folder-name order.
        assertEquals(asList("Jazz / 1 songs", "Rock / 2 songs"), rows(shown(activity)));
        // Row 1 is Rock, and its screen must list only a and b by title, even though b was
        // inserted first.
        tap(shown(activity), 1);
        assertTrue(shown(activity) instanceof SongsFolderFragment);
        assertEquals(asList("a / Ann", "b / Ann"), rows(shown(activity)));
        tap(shown(activity), 0);
        assertEquals(a, MusicPlayer.getSongId());
    }

    @Test
    public void playlistDetailPlaysRenamesRemovesTheRightSongAndClears() throws Exception {
        MusicMainActivity activity = start(new Intent("navigate_library"));
        long mix = MusicPlayer.createPlaylist(activity, "Mix");
        MusicPlayer.addToPlaylist(activity, new long[]{a, c}, mix);
        drawer(activity, R.id.nav_playlists);
        // Favourites comes before the stored playlists with an empty subtitle, and Mix counts its
        // 2 added songs.
        assertEquals(asList("Favourites / ", "Mix / 2 songs"), rows(shown(activity)));
        tap(shown(activity), 1);
        MyPlaylistDetailFragment detail = (MyPlaylistDetailFragment) shown(activity);
        assertEquals(asList("a / Ann", "c / Bob"), rows(detail));
        press(detail.getView().findViewById(R.id.fab));
        assertEquals(a, MusicPlayer.getSongId());

        detail.onOptionsItemSelected(new RoboMenuItem(R.id.action_rename_playlist));
        // Both dialog() calls return the same rename dialog because nothing new is shown between
        // them.
        dialog().getInputEditText().setText("Best");
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("Best", ((CollapsingToolbarLayout) detail.getView().findViewById(R.id.collapsing_toolbar)).getTitle());

        // Long-pressing row 1 removes c only, and the next two checks confirm that a remains both
        // in the list and in the store.
        list(detail).findViewHolderForAdapterPosition(1).itemView.performLongClick();
        idle(100);
        assertEquals(asList("a / Ann"), rows(detail));
        // The Favourites row has no playlist in the media store, so only Best and its member are
        // returned.
        assertEquals(asList("Best", "a"), storedPlaylists());

        detail.onOptionsItemSelected(new RoboMenuItem(R.id.action_clear_playlist));
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        idle(100);
        // Clearing keeps the playlist itself, so the store still returns its name but no members.
        assertEquals(Collections.emptyList(), rows(detail));
        assertEquals(asList("Best"), storedPlaylists());
        // The playlists screen reloaded on each change.
        activity.onBackPressed();
        idle(100);
        // "Best / 0 songs" shows that the rename and the clear both reached the playlists screen
        // underneath the detail.
        assertEquals(asList("Favourites / ", "Best / 0 songs"), rows(shown(activity)));
    }

    @Test
    public void addToPlaylistCreatesANamedPlaylistOrAddsToAStoredOne() throws Exception {
        MusicMainActivity activity = start(new Intent("navigate_library"));
        ListenerUtil.addToPlaylist(activity, new long[]{a});
        // Item 0 of the list dialog is the create-new entry, and it is selected by calling
        // onItemSelected directly, with a blank View and null text.
        dialog().onItemSelected(dialog(), new View(activity), 0, null, false);
        MaterialDialog create = dialog();
        // An empty name creates nothing: the button stays off until a name is typed.
        assertFalse(create.getActionButton(DialogAction.POSITIVE).isEnabled());
        create.getInputEditText().setText("Mix");
        create.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(asList("Mix", "a"), storedPlaylists());

        ListenerUtil.addToPlaylist(activity, new long[]{c});
        // Item 1 is selected with the playlist's name as its text, and c is appended after a,
        // which stays in place.
        dialog().onItemSelected(dialog(), new View(activity), 1, "Mix", false);
        assertEquals(asList("Mix", "a", "c"), storedPlaylists());
    }

    @Test
    public void nowPlayingMenuGoesToTheAlbumAndArtistAndDeletesTheSong() throws Exception {
        // Both calls return true only if the folder and the file did not exist yet, so the later
        // delete can be checked by the file disappearing.
        assertTrue(file("Rock", "a").getParentFile().mkdirs() && file("Rock", "a").createNewFile());
        // Playing a before the activity starts makes it the now-playing song that the popup acts
        // on.
        MusicPlayer.playAll(new long[]{a}, 0, -1, ListenerUtil.IdType.NA, false);
        MusicMainActivity activity = start(new Intent("navigate_library"));
        choose(activity, R.id.popup_song_goto_album);
        assertTrue(shown(activity) instanceof AlbumInfoDetailFragment);
        choose(activity, R.id.popup_song_goto_artist);
        assertTrue(shown(activity) instanceof SongArtistDetailFragment);
        choose(activity, R.id.popup_song_addto_playlist);
        // Only the first item is checked, and dismissing the dialog lets the delete confirmation
        // become the latest dialog.
        assertEquals(activity.getString(R.string.create_new_playlist), dialog().getItems().get(0).toString());
        dialog().dismiss();

        choose(activity, R.id.popup_song_delete);
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        assertFalse(file("Rock", "a").exists());
        // Deleting must remove both the file and a's row, so querying a's URI has to return 0
        // rows.
        Cursor cursor = activity.getContentResolver().query(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, a), null, null, null, null);
        assertEquals(0, cursor.getCount());
        cursor.close();
    }

    /**
     * Clicks the popup_menu view, then calls the click listener Robolectric captured with the item
     * of the given id. An id missing from the menu passes a null item.
     */
    private static void choose(MusicMainActivity activity, int itemId) {
        press(activity.findViewById(R.id.popup_menu));
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        idle(100);
    }

    @Test
    public void searchListsWhatMatchesOpensItAndLeavesOnCollapse() throws Exception {
        MusicMainActivity activity = start(new Intent("navigate_library"));
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        idle(100);
        MusicSearchFragment search = (MusicSearchFragment) shown(activity);
        search.onQueryTextChange("zzz");
        idle(100);
        assertEquals(Collections.emptyList(), rows(search));
        // Each query is followed by idle so that its results are delivered on the main looper
        // before the rows are read.
        search.onQueryTextChange("bo");
        idle(100);
        // Bob appears as an artist row, and contains is used because other matches can be listed
        // too.
        assertTrue(rows(search).contains("Bob / Artist"));
        search.onQueryTextChange("moo");
        idle(100);
        assertEquals(asList("Moon / Bob"), rows(search));
        tap(search, 0);
        assertTrue(shown(activity) instanceof AlbumInfoDetailFragment);
        activity.onBackPressed();
        idle(100);
        Toolbar toolbar = (Toolbar) search.getView().findViewById(R.id.toolbar);
        // Collapsing the search action view must leave search and bring back the library home.
        toolbar.getMenu().findItem(R.id.menu_search).collapseActionView();
        idle(100);
        assertTrue(shown(activity) instanceof MusicMainFragment);
    }

    @Test
    public void playRankingListsTheMostPlayedSongsFirst() throws Exception {
        // b is played twice and a once, so b ranks first even though a was played in between, and
        // c, never played, is absent.
        MusicPlayer.playAll(new long[]{b}, 0, -1, ListenerUtil.IdType.NA, false);
        MusicPlayer.playAll(new long[]{a}, 0, -1, ListenerUtil.IdType.NA, false);
        MusicPlayer.playAll(new long[]{b}, 0, -1, ListenerUtil.IdType.NA, false);
        MusicMainActivity activity = start(new Intent("navigate_library"));
        drawer(activity, R.id.nav_play_ranking);
        assertEquals(asList("b / Ann", "a / Ann"), rows(shown(activity)));
    }
}
