/*
 * Checks how the music code reads the media store through the app's Dagger components. Each test
 * inserts rows into MediaStoreProvider registered under "media", then gets a presenter by
 * injecting a fragment and reading its private presenter field. It attaches a view that records
 * every list it is given in shown, and compares the last recorded list by name. RxJava's io
 * scheduler is replaced by the immediate one before each test and reset after it, so loads run on
 * the calling thread and titles() only has to idle the main looper.
 */
package app.videoplayer.freemovie.music.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.videoplayer.freemovie.app.MyApplication;
import app.videoplayer.freemovie.freemusic.component.AppDependencies;
import app.videoplayer.freemovie.freemusic.component.DaggerSongsFolderComponent;
import app.videoplayer.freemovie.freemusic.component.MusicFoldersComponent;
import app.videoplayer.freemovie.freemusic.component.MyPlaylistDetailComponent;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;
import app.videoplayer.freemovie.freemusic.injection.NetworkModule;
import app.videoplayer.freemovie.freemusic.mvp.contract.MusicFoldersView;
import app.videoplayer.freemovie.freemusic.mvp.contract.MyPlaylistDetailPresenter;
import app.videoplayer.freemovie.freemusic.mvp.contract.MyPlaylistDetailView;
import app.videoplayer.freemovie.freemusic.mvp.contract.SongsFolderPresenter;
import app.videoplayer.freemovie.freemusic.mvp.model.FolderInfo;
import app.videoplayer.freemovie.freemusic.mvp.model.Song;
import app.videoplayer.freemovie.freemusic.mvp.presenter.MusicFoldersPresenter;
import app.videoplayer.freemovie.freemusic.ui.fragment.MusicFoldersFragment;
import app.videoplayer.freemovie.freemusic.ui.fragment.MyPlaylistDetailFragment;
import app.videoplayer.freemovie.freemusic.ui.fragment.SongsFolderFragment;
import app.videoplayer.freemovie.freemusic.youtube.model.PlayListGroup;
import mediastore.MediaStoreProvider;
import okhttp3.OkHttpClient;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * The music data rules, through the app's components and presenters over the media-store stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicDataTest {
    /**
     * Built per test instance. The app's component supplies the dependencies from which each
     * component below is built.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    private final AppDependencies deps = app.getAppComponent();
    /**
     * Base path of inserted rows; add() appends a relative path to it.
     */
    private final String music = Environment.getExternalStorageDirectory() + "/Music";
    /**
     * Every list or value a view was asked to display, in order. titles() reads only the last
     * entry.
     */
    private final List<Object> shown = new ArrayList<>();

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    @Test
    public void aFolderListsOnlyTheSongsDirectlyInIt() throws Exception {
        // a.mp3 and b.mp3 lie directly in Rock, while d.mp3 is one level down in Rock/Live, so
        // loading Rock yields [a, b] only.
        add("Rock/a.mp3", "a", "Ann", "Sun", 1);
        add("Rock/b.mp3", "b", "Ann", "Sun", 2);
        add("Rock/Live/d.mp3", "d", "Ann", "Live", 1);
        add("Jazz/c.mp3", "c", "Bob", "Moon", 1);
        SongsFolderPresenter songs = presenter(new SongsFolderFragment(), fragment -> DaggerSongsFolderComponent.builder()
                .setAppModule(deps).build().injectSongsFolderFragment(fragment));
        songs.attachView(shown::add);
        songs.loadSongs(music + "/Rock");
        assertEquals("[a, b]", titles());

        // Each folder is reported as its name and the count of songs directly in it: Jazz 1 (c),
        // Rock 2 (a, b), Live 1 (d).
        MusicFoldersPresenter folders = presenter(new MusicFoldersFragment(), MusicFoldersComponent.builder().setAppDependencies(deps).build()::injectMusicFoldersFragment);
        folders.attachView(foldersView());
        folders.subscribe();
        assertEquals("[Jazz 1, Rock 2, Live 1]", titles());
    }

    @Test
    public void readingAPlaylistListsItsMusicInPlayOrder() throws Exception {
        long a = add("Rock/a.mp3", "a", "Ann", "Sun", 1);
        long c = add("Jazz/c.mp3", "c", "Bob", "Moon", 1);
        // A row marked is_music 0 gets an id in the audio table like the others but is not a song.
        ContentValues voice = new ContentValues();
        voice.put("_data", music + "/memo.amr");
        voice.put("is_music", 0);
        long memo = id(app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, voice));
        ContentValues name = new ContentValues();
        name.put("name", "Mix");
        long mix = id(app.getContentResolver().insert(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, name));
        Uri members = MediaStore.Audio.Playlists.Members.getContentUri("external", mix);
        // Members as {audio_id, play_order}: c at 0, then the memo and a both at 1.
        long[][] rows = {{c, 0}, {memo, 1}, {a, 1}};
        for (long[] row : rows) {
            ContentValues member = new ContentValues();
            member.put("audio_id", row[0]);
            member.put("play_order", row[1]);
            app.getContentResolver().insert(members, member);
        }
        MyPlaylistDetailPresenter presenter = presenter(new MyPlaylistDetailFragment(), MyPlaylistDetailComponent.builder().setAppDependencies(deps).build()::injectMyPlaylistDetailFragment);
        presenter.attachView(new MyPlaylistDetailView() {
            public void displaySongs(List<Song> songs) {
                shown.add(songs);
            }

            public void displayAlbumArt(android.graphics.drawable.Drawable art) {
                shown.add("art " + art);
            }
        });

        // The list shows c and then a, with the memo left out.
        presenter.loadSongs(mix);
        assertEquals("[c, a]", titles());
        // the stored members are renumbered in play order, without the one that is not music
        Cursor cursor = app.getContentResolver().query(members, new String[]{"audio_id", "play_order"}, null, null, "play_order");
        List<String> stored = new ArrayList<>();
        while (cursor.moveToNext()) {
            stored.add(cursor.getLong(0) + " " + cursor.getInt(1));
        }
        cursor.close();
        assertEquals("[" + c + " 0, " + a + " 1]", stored.toString());
        // Album id -1 gives the view a null drawable, recorded as "art null".
        presenter.loadAlbumArt(-1);
        assertEquals("art null", titles());
    }

    @Test
    public void playlistGroupsThatMatchIgnoringCaseHashAlike() {
        PlayListGroup rock = new PlayListGroup();
        rock.setGroupName("Rock");
        PlayListGroup lower = new PlayListGroup();
        lower.setGroupName("rock");
        // Groups named "Rock" and "rock" collapse to one HashSet element, so equals and hashCode
        // both ignore case.
        assertEquals(1, new HashSet<>(Arrays.asList(rock, lower)).size());
    }

    @Test
    public void theTwoNetworkClientsShareOneCache() {
        NetworkModule module = new NetworkModule(app);
        // Both Retrofit instances use an OkHttpClient as call factory, and assertSame requires
        // that the two share one Cache object.
        assertSame(((OkHttpClient) module.provideRetrofit().callFactory()).cache(),
                ((OkHttpClient) module.provideLyricsRetrofit().callFactory()).cache());
    }

    @Test
    public void theActionBarHeightIsInDpWhateverTheFontScale() {
        // With the font scale doubled, 48 still comes back as 48, so font scaling does not enter
        // the result.
        RuntimeEnvironment.setFontScale(2f);
        assertEquals(48, MusicHelper.getActionBarHeight(app, 48));
    }

    /**
     * Lets presenter() take either a component's method reference or a lambda that builds the
     * component and injects.
     */
    interface Injector<F> {
        void inject(F fragment);
    }

    /** The presenter that the component puts into the fragment. */
    @SuppressWarnings("unchecked")
    private static <F, P> P presenter(F fragment, Injector<F> injector) throws Exception {
        // Injection must come before the field read, or the field would still be unset.
        // getDeclaredField looks only at the fragment's own class, so the field must be declared
        // there under the name presenter. A wrong P fails at the caller with ClassCastException.
        injector.inject(fragment);
        Field field = fragment.getClass().getDeclaredField("presenter");
        field.setAccessible(true);
        return (P) field.get(fragment);
    }

    private MusicFoldersView foldersView() {
        return new MusicFoldersView() {
            public void displaySongs(List<Song> songs) {
                shown.add(songs);
            }

            public void displayFolders(List<FolderInfo> folders) {
                shown.add(folders);
            }
        };
    }

    private long add(String path, String title, String artist, String album, int track) {
        ContentValues values = new ContentValues();
        values.put("_data", music + "/" + path);
        values.put("title", title);
        values.put("artist", artist);
        values.put("album", album);
        values.put("track", track);
        values.put("duration", 180000);
        return id(app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values));
    }

    /**
     * The row id is the last segment of the URI returned by insert, so a URI ending in /7 gives 7.
     */
    private static long id(Uri uri) {
        return Long.parseLong(uri.getLastPathSegment());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The names in the last list shown. */
    private String titles() {
        // Idles first so results posted to the main looper are recorded. A last entry that is not
        // a list, such as "art null", comes back as its string. List items are given as a Song's
        // title or as a folder's name and count. Calling this with nothing shown throws
        // IndexOutOfBoundsException.
        idle();
        Object last = shown.get(shown.size() - 1);
        if (!(last instanceof List)) {
            return String.valueOf(last);
        }
        List<String> names = new ArrayList<>();
        for (Object item : (List<?>) last) {
            if (item instanceof Song) {
                names.add(((Song) item).title);
            } else {
                // Any item that is not a Song is cast to FolderInfo, and any other type throws
                // ClassCastException.
                names.add(((FolderInfo) item).folderName + " " + ((FolderInfo) item).songCount);
            }
        }
        return names.toString();
    }
}
