package app.videoplayer.freemovie.music.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.freemusic.MusicPlayer;
import app.videoplayer.freemovie.freemusic.ui.activity.MusicMainActivity;
import mediastore.MediaStoreProvider;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The library of the music tests in the media stand-in: Music/Rock/b.mp3 (Ann, Sun, track 2),
 * Music/Rock/a.mp3 (Ann, Sun, track 1) and Music/Jazz/c.mp3 (Bob, Moon), and the steps the
 * tests take through MusicMainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class MusicUiTestBase {
    long a;
    long b;
    long c;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Loads then run at once instead of on an io thread; results still come through the main looper.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        MusicPlayer.clearQueue();
        b = song("Rock", "b", "Ann", "Sun", 2);
        a = song("Rock", "a", "Ann", "Sun", 1);
        c = song("Jazz", "c", "Bob", "Moon", 1);
    }

    @After
    public void tearDown() {
        MusicPlayer.clearQueue();
        RxJavaHooks.reset();
    }

    static File file(String folder, String title) {
        return new File(Environment.getExternalStorageDirectory(), "Music/" + folder + "/" + title + ".mp3");
    }

    static long song(String folder, String title, String artist, String album, int track) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.DATA, file(folder, title).getPath());
        values.put(MediaStore.Audio.Media.TITLE, title);
        values.put(MediaStore.Audio.Media.ARTIST, artist);
        values.put(MediaStore.Audio.Media.ALBUM, album);
        values.put(MediaStore.Audio.Media.TRACK, track);
        values.put(MediaStore.Audio.Media.DURATION, 60000);
        return ContentUris.parseId(RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values));
    }

    /** Runs the main looper (frames, posts, the work background threads hand back) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            idle(20);
            Thread.sleep(5);
        }
        assertTrue(condition.getAsBoolean());
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Draws the activity frame by frame, which runs the drawer's and the panel's slide animations to their end. */
    static void settle(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 50; i++) {
            idle(20);
            decor.draw(canvas);
        }
    }

    public static MusicMainActivity start(Intent intent) throws InterruptedException {
        MusicMainActivity activity = Robolectric.buildActivity(MusicMainActivity.class, intent).setup().get();
        waitFor(() -> activity.findViewById(R.id.topContainer) != null);
        return activity;
    }

    /** A column of a song's media store row, such as its album_id. */
    static long column(long songId, String column) {
        Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(
                ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, songId), new String[]{column}, null, null, null);
        cursor.moveToFirst();
        long value = cursor.getLong(0);
        cursor.close();
        return value;
    }

    /** The screen on top of the activity's fragment_container. */
    static Fragment shown(MusicMainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Picks a drawer item, as a tap does, and lets the delayed switch run. */
    static void drawer(MusicMainActivity activity, int itemId) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        idle(400);
    }

    /** The list of a fragment; its view is the list or holds it as R.id.recyclerview. */
    static RecyclerView list(Fragment fragment) {
        View view = fragment.getView();
        RecyclerView list = view instanceof RecyclerView ? (RecyclerView) view : (RecyclerView) view.findViewById(R.id.recyclerview);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** Each row of the list as "title / subtitle". */
    static List<String> rows(Fragment fragment) {
        RecyclerView list = list(fragment);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            rows.add(((TextView) row.findViewById(R.id.title)).getText() + " / " + ((TextView) row.findViewById(R.id.subtitle)).getText());
        }
        return rows;
    }

    static void tap(Fragment fragment, int position) {
        press(list(fragment).findViewHolderForAdapterPosition(position).itemView);
    }

    /** Clicks and lets the click's follow-ups run, such as ButterKnife enabling clicks again. */
    static void press(View view) {
        view.performClick();
        idle(100);
    }

    /** The child fragment of the given type, such as a tab of the library's pager. */
    static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment fragment : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
