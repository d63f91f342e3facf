/*
 * Collects static helpers for a music and video player: MediaStore queries for playlists, albums,
 * artists and songs wrapped in RxJava Observables, DAO access to VideoBean rows through
 * DatabaseHelper, and SharedPreferences storage for play counts, video progress and a general
 * key-value store. It also tints widgets with ColorStateLists, opens album and artist detail
 * fragments, formats durations, sizes and dates, and routes RxJava errors. Shared state is limited
 * to the static player, the playlists list and the last toast. Most query helpers return a Cursor
 * the caller must close. The Observable builders either query eagerly and hand the open cursor to
 * an OnSubscribe, or defer all work to subscription time.
 */
package app.videoplayer.freemovie.freemusic.helper;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.RemoteException;
import android.os.Trace;
import android.preference.PreferenceManager;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.graphics.Palette;
import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.app.MyApplication;
import app.videoplayer.freemovie.bean.VideoBean;
import app.videoplayer.freemovie.core.BackHandler;
import app.videoplayer.freemovie.core.DatabaseHelper;
import app.videoplayer.freemovie.freemusic.mvp.model.Album;
import app.videoplayer.freemovie.freemusic.mvp.model.Artist;
import app.videoplayer.freemovie.freemusic.mvp.model.FolderInfo;
import app.videoplayer.freemovie.freemusic.mvp.model.Playlist;
import app.videoplayer.freemovie.freemusic.mvp.model.Song;
import app.videoplayer.freemovie.freemusic.ui.fragment.AlbumInfoDetailFragment;
import app.videoplayer.freemovie.freemusic.ui.fragment.SongArtistDetailFragment;
import app.videoplayer.freemovie.freemusic.util.ListenerUtil;
import app.videoplayer.freemovie.freemusic.util.ListenerUtil.PlaylistType;
import app.videoplayer.freemovie.freemusic.util.ThemePreferences;
import app.videoplayer.freemovie.freemusic.widget.timely.shapes.digits.Blank;
import app.videoplayer.freemovie.freemusic.widget.timely.shapes.digits.Eight;
import app.videoplayer.freemovie.freemusic.widget.timely.shapes.digits.Five;
import app.videoplayer.freemovie.freemusic.widget.timely.shapes.digits.Four;
import app.videoplayer.freemovie.freemusic.widget.timely.shapes.digits.Nine;
import app.videoplayer.freemovie.freemusic.widget.timely.shapes.digits.One;
import app.videoplayer.freemovie.freemusic.widget.timely.shapes.digits.Seven;
import app.videoplayer.freemovie.freemusic.widget.timely.shapes.digits.Six;
import app.videoplayer.freemovie.freemusic.widget.timely.shapes.digits.Three;
import app.videoplayer.freemovie.freemusic.widget.timely.shapes.digits.Two;
import app.videoplayer.freemovie.freemusic.widget.timely.shapes.digits.Zero;
import app.videoplayer.freemovie.player.VideoPlayer;

import com.google.android.exoplayer2.util.Util;

import java.io.File;
import java.security.InvalidParameterException;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Formatter;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import rx.Observable;
import rx.Subscriber;
import rx.exceptions.CompositeException;
import rx.exceptions.OnCompletedFailedException;
import rx.exceptions.OnErrorFailedException;
import rx.exceptions.OnErrorNotImplementedException;
import rx.exceptions.OnErrorThrowable;
import rx.plugins.RxJavaPlugins;

/**
 * 播放助手-,-封装了一些常用的api和资讯
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class MusicHelper {
    /**
     * Shared player instance read through getPlayer; releasePlayer releases it and resets the
     * field to null, and no method in this class assigns it anything else.
     */
    public static VideoPlayer player;
    /**
     * List that addFavouritePlaylist appends to; nothing here creates it, so it must be assigned
     * before that method runs or the add call throws NullPointerException.
     */
    static ArrayList<Playlist> playlists;
    /**
     * Holds the most recent custom toast so showToast can cancel it before showing the next one,
     * which keeps at most one toast from this helper on screen.
     */
    private static Toast toast;

    /**
     * Per-instance context; none of the static methods in this class read it.
     */
    public ContextWrapper contextWrapper;
    public MusicHelper(ContextWrapper contextWrapper) {
        this.contextWrapper = contextWrapper;
    }

    /**
     * Builds the favourites entry from PlaylistType.Favourate's id and title resource, passing -1
     * as the third constructor argument. Each call appends a new entry, and nothing checks whether
     * one is already in the list.
     */
    static void addFavouritePlaylist(Context context) {
        Resources resources = context.getResources();
        Playlist playlist = new Playlist(PlaylistType.Favourate.mId,
                resources.getString(PlaylistType.Favourate.mTitleId), -1);
        playlists.add(playlist);
    }

    /**
     * Returns _id and name for every external playlist, sorted by name; the caller owns the cursor
     * and must close it, and it may be null if the provider query fails.
     */
    public static Cursor queryPlaylists(Context context) {
        return context.getContentResolver().query(
                MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI,
                new String[]{"_id", "name"}, null, null, "name");
    }

    /**
     * Counts one more play of the song, for the play ranking.
     */
    public static void addPlayCount(Context context, long songId) {
        // Counts live in the private "play_counts" file, keyed by the decimal string of the song
        // id; a missing key reads as 0, so the first play stores 1. apply() writes to disk
        // asynchronously.
        SharedPreferences counts = context.getSharedPreferences("play_counts", Context.MODE_PRIVATE);
        counts.edit().putInt(String.valueOf(songId), counts.getInt(String.valueOf(songId), 0) + 1).apply();
    }

    /**
     * The ids of the songs played so far, the most played first.
     */
    public static long[] getRankedSongIds(Context context) {
        // getAll returns every stored entry, so every key must be a numeric id string and every
        // value an Integer, as addPlayCount writes them; a foreign key would fail in
        // Long.parseLong.
        final Map<String, ?> counts = context.getSharedPreferences("play_counts", Context.MODE_PRIVATE).getAll();
        List<String> ids = new ArrayList<>(counts.keySet());
        // Descending by count, because the comparator subtracts a's count from b's. For example
        // {"7"=3, "2"=5} yields [2, 7]. Collections.sort is stable, so ties keep the key set's
        // iteration order.
        Collections.sort(ids, (a, b) -> (Integer) counts.get(b) - (Integer) counts.get(a));
        long[] ranked = new long[ids.size()];
        for (int i = 0; i < ranked.length; i++) {
            ranked[i] = Long.parseLong(ids.get(i));
        }
        return ranked;
    }

    /**
     * Nothing is queried here; SongsOnSubscribe does the work each time a subscriber attaches.
     */
    public static Observable<List<Song>> loadSongs(final Context context) {
        return Observable.create(new SongsOnSubscribe(context));
    }

    /**
     * 采用90%衰减深色
     *
     * @param color 给定的颜色
     * @return 返回深色或者颜色
     */
    public static int darkenColor(int color) {
        // Scales only the HSV value (brightness) by 0.9 and keeps hue and saturation, so a value
        // of 1.0 becomes 0.9. Color.HSVToColor(float[]) returns a fully opaque color, so any alpha
        // in the input is dropped.
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.9f; // value component
        return Color.HSVToColor(hsv);
    }

    /**
     * Accepts 0 <= index < end and returns the index unchanged; otherwise throws
     * IndexOutOfBoundsException. For example index 5 with end 5 throws, and index 4 returns 4.
     */
    public static int checkIndex(final int index, final int start, final int end) {
        if ((index < 0) || (index >= end)) {
            throw new IndexOutOfBoundsException();
        }
        return index;
    }

    /**
     * Multiplies by the display density and adds 0.5 before the int cast, so positive results
     * round to the nearest pixel: 3dp at density 1.5 gives 4.5 + 0.5 = 5.
     */
    public static int dpToPx(final Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Parses as a long so that values past the int range clamp instead of failing. "5000000000"
     * gives Integer.MAX_VALUE, "-3" gives 0, and "abc", null or a number beyond the long range hit
     * NumberFormatException and return defaultValue.
     */
    public static int parseClampedInt(String str, int defaultValue) {
        try {
            long value = Long.parseLong(str);
            if (value > Integer.MAX_VALUE) {
                return Integer.MAX_VALUE;
            } else if (value < 0) {
                return 0;
            } else {
                return (int) value;
            }
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Returns the first position at or after fromIndex whose character appears in chars, or
     * str.length() if none does. For example "a,b" from 0 with chars ",;" gives 1; if fromIndex is
     * already at or past the end it is returned unchanged.
     */
    public static int indexOfFirstIn(String str, int fromIndex, String chars) {
        int len = str.length();
        while (fromIndex < len) {
            if (chars.indexOf(str.charAt(fromIndex)) != -1) {
                break;
            }
            fromIndex++;
        }
        return fromIndex;
    }


    /**
     * Restricts members to rows flagged as music with a non-empty title. The projection carries
     * AUDIO_ID and PLAY_ORDER, which loadPlaylistSongs checks and rewritePlaylistMembers reads
     * back when renumbering.
     */
    private static Cursor queryPlaylistMembers(Context context, Long playlistId) {
        final StringBuilder selection = new StringBuilder();
        selection.append(MediaStore.Audio.Media.IS_MUSIC + "=1");
        selection.append(" AND " + MediaStore.MediaColumns.TITLE + " != ''");
        return context.getContentResolver().query(
                MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId),
                new String[]{
                        MediaStore.Audio.Playlists.Members._ID,
                        MediaStore.Audio.Playlists.Members.AUDIO_ID,
                        MediaStore.Audio.AudioColumns.TITLE,
                        MediaStore.Audio.AudioColumns.ARTIST,
                        MediaStore.Audio.AudioColumns.ALBUM_ID,
                        MediaStore.Audio.AudioColumns.ARTIST_ID,
                        MediaStore.Audio.AudioColumns.ALBUM,
                        MediaStore.Audio.AudioColumns.DURATION,
                        MediaStore.Audio.AudioColumns.TRACK,
                        MediaStore.Audio.Playlists.Members.PLAY_ORDER
                }, selection.toString(), null,
                MediaStore.Audio.Playlists.Members.DEFAULT_SORT_ORDER);
    }


    /**
     * 依次迭代获取datas列表里的数据
     *
     * @param context       来自活动的上下文
     * @param selection     填充数据的参数
     * @param selectionArgs 填充数据的参数
     * @return 返回游标
     */
    private static Cursor queryAlbums(Context context, final String selection, final String[] selectionArgs) {
        // ThemePreferences.init runs before the sort order is read, and each call repeats it. The
        // projection names "artist_id" as a literal column alongside the AlbumColumns constants;
        // the cursor is the caller's to close.
        ThemePreferences.init(context);
        final String sortOrder = ThemePreferences.getAlbumSortOrder();
        return context.getContentResolver().query(
                MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
                new String[]{
                        BaseColumns._ID,
                        MediaStore.Audio.AlbumColumns.ALBUM,
                        MediaStore.Audio.AlbumColumns.ARTIST,
                        "artist_id",
                        MediaStore.Audio.AlbumColumns.NUMBER_OF_SONGS,
                        MediaStore.Audio.AlbumColumns.FIRST_YEAR
                }, selection, selectionArgs, sortOrder);
    }

    /**
     * Builds the enabled, checked and disabled colors for a switch thumb or track. tintView passes
     * alpha 0.5 for the track and 1 for the thumb; only alpha below 1 routes tintColor through
     * c.a.a. The disabled color is chosen from four resources by thumb or track and by dark or
     * light background.
     */
    private static Drawable tintSwitchDrawable(Context context, Drawable drawable, int tintColor, float alpha, boolean isThumb, boolean isDarkTheme) {
        if (alpha < 1) {
            tintColor = com.afollestad.appthemeengine.c.a.a(tintColor, alpha);
        }

        final int disabledThumbColor = isThumb ? ContextCompat.getColor(context, isDarkTheme ? R.color.ate_disabled_switch_thumb_dark : R.color.ate_disabled_switch_thumb_light)
                : ContextCompat.getColor(context, isDarkTheme ? R.color.ate_disabled_switch_track_dark : R.color.ate_disabled_switch_track_light);

        // ColorStateList returns the first state set that matches, so the disabled row must come
        // first; the unchecked colors are fixed literals that differ between thumb and track.
        final ColorStateList sscl = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_enabled},
                        new int[]{android.R.attr.state_enabled, -android.R.attr.state_activated, -android.R.attr.state_checked},
                        new int[]{android.R.attr.state_enabled, android.R.attr.state_activated},
                        new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}
                },
                new int[]{
                        disabledThumbColor, // disabled
                        Color.parseColor(isThumb ? "#e7e7e7" : "#9f9f9f"), // unchecked
                        tintColor, // activated
                        tintColor // checked
                });
        return tintDrawable(drawable, sscl);
    }


    /**
     * Null passes straight through as null. DrawableCompat.wrap may return a different object than
     * it was given, so callers must use the returned drawable, not the argument.
     */
    @Nullable
    public static Drawable tintDrawable(final Drawable d, final int color) {
        if (d == null) return null;
        Drawable wrappedDrawable = DrawableCompat.wrap(d);
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }

    /**
     * Same contract as the single-color overload, but the tint varies with the drawable's state
     * through the given list.
     */
    @Nullable
    public static Drawable tintDrawable(final Drawable d, final ColorStateList list) {
        if (d == null) return null;
        Drawable wrappedDrawable = DrawableCompat.wrap(d);
        DrawableCompat.setTintList(wrappedDrawable, list);
        return wrappedDrawable;
    }


    /**
     * Linear scan that replaces the candidate only on a strictly larger population, so the
     * earliest swatch wins a tie; a null palette or one with no swatches gives null.
     */
    @Nullable
    public static Palette.Swatch getMostPopulousSwatch(Palette palette) {
        Palette.Swatch mostPopulous = null;
        if (palette != null) {
            for (Palette.Swatch swatch : palette.getSwatches()) {
                if (mostPopulous == null || swatch.getPopulation() > mostPopulous.getPopulation()) {
                    mostPopulous = swatch;
                }
            }
        }
        return mostPopulous;
    }

    /**
     * Returns the first VideoBean whose videoPath equals path exactly. A SQLException is printed
     * and also yields null, so callers cannot tell a missing row from a failed query.
     */
    public static VideoBean getVideoByPath(String path) {
        try {
            return DatabaseHelper.getHelper(MyApplication.getInstance())
                    .getDao(VideoBean.class)
                    .queryBuilder()
                    .where().eq("videoPath", path)
                    .queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static VideoPlayer getPlayer() {
        return player;
    }

    /**
     * Returns obj unchanged so it can be used inline; throws a NullPointerException with no
     * message on null.
     */
    public static <T> T requireNonNull(T obj) {
        if (obj == null)
            throw new NullPointerException();
        return obj;
    }

    /**
     * Input is in seconds, and minutes and hours are not zero-padded as leading fields. 5 gives
     * "0:05" and 45 gives "0:45"; 125 splits into mm=2, ss=5 and gives "2:05"; 3725 splits into
     * hh=1, mm=2, ss=5 and gives "1:02:05".
     */
    public static String formatDuration(long duration) {
        if (duration < 10) {
            return "0:0" + duration;
        } else if (duration < 60) {
            return "0:" + duration;
        } else if (duration < 3600) {
            long mm = duration / 60;
            long ss = duration - mm * 60;
            if (mm < 10) {
                return ss < 10 ? mm + ":0" + ss : mm + ":" + ss;
            } else {
                return ss < 10 ? mm + ":0" + ss : mm + ":" + ss;
            }
        } else {
            // Below an hour only seconds get a leading zero; from an hour on, minutes and seconds
            // both do, and hours are printed as is, so 36000 gives "10:00:00".
            long hh = duration / 3600;
            long mm = (duration - hh * 3600) / 60;
            long ss = duration - hh * 3600 - mm * 60;
            if (hh < 10) {
                if (mm < 10) {
                    return ss < 10 ? hh + ":0" + mm + ":0" + ss : hh + ":0" + mm + ":" + ss;
                }
                return ss < 10 ? hh + ":" + mm + ":0" + ss : hh + ":" + mm + ":" + ss;
            } else {
                if (mm < 10) {
                    return ss < 10 ? hh + ":0" + mm + ":0" + ss : hh + ":0" + mm + ":" + ss;
                }
                return ss < 10 ? hh + ":" + mm + ":0" + ss : hh + ":" + mm + ":" + ss;
            }
        }
    }


    /**
     * Both branches call getValueAtIndex with the same arguments, so the result is the value at
     * that insertion position, or null when the index is out of range.
     */
    public static String getValueAt(LinkedHashMap<String, String> linkedHashMap, int index) {
        return linkedHashMap.size() == 1 ? getValueAtIndex(linkedHashMap, index) : getValueAtIndex(linkedHashMap, index);
    }

    /**
     * Chains SongFilter.load into AlbumFlatMap, filters with SongFilter and maps through
     * AlbumMapper, then toList gathers all results into one list emitted once at completion.
     */
    public static Observable<List<Album>> loadAlbums(final Context context) {
        return SongFilter.load(context)
                .flatMap(new AlbumFlatMap())
                .filter(new SongFilter())
                .flatMap(new AlbumMapper(context))
                .toList();
    }

    /**
     * 通过专辑的id获取专辑的信息
     *
     * @param context 活动的上下文
     * @param albumID 专辑id
     * @return 返回游标给rx观察
     */
    public static Observable<Album> loadAlbum(Context context, long albumID) {
        // The cursor is queried at call time, not at subscription, and handed open to
        // AlbumOnSubscribe. The id goes in as a bound "?" argument, not as concatenated text.
        final Cursor cursor = queryAlbums(context, BaseColumns._ID + "=?", new String[]{
                String.valueOf(albumID)
        });
        return Observable.create(new AlbumOnSubscribe(cursor));
    }

    public static Observable<List<Album>> searchAlbums(Context context, String query) {
        // Wrapping the query in % matches it anywhere in the album or artist name. Any % or _
        // typed into the query is not escaped, so it acts as a LIKE wildcard too.
        final Cursor cursor = queryAlbums(context, MediaStore.Audio.AlbumColumns.ALBUM + " LIKE ? or "
                + MediaStore.Audio.AlbumColumns.ARTIST + " LIKE ? ", new String[]{
                "%" + query + "%", "%" + query + "%"
        });
        return albumsFromCursor(cursor);
    }


    /**
     * Defers to PlaylistsOnSubscribe, which receives the smart-playlist flag and the context and
     * runs when subscribed.
     */
    public static Observable<List<Playlist>> loadPlaylists(final Context context,final boolean withSmartPlaylists) {
        return Observable.create(new PlaylistsOnSubscribe(withSmartPlaylists, context));
    }

    /**
     * Turns an already open cursor into a one-list Observable through AlbumListOnSubscribe; the
     * cursor is the one the caller queried.
     */
    private static Observable<List<Album>> albumsFromCursor(Cursor cursor) {
        return Observable.create(new AlbumListOnSubscribe(cursor));
    }


    /**
     * Only negative values are rejected, rows first and then columns; zero passes for both.
     */
    public static void checkRowColumn(int rows, int columns) {
        if (rows < 0) {
            throw new IllegalArgumentException("row must be in range 0-" + (rows - 1));
        } else if (columns < 0) {
            throw new IllegalArgumentException("column must be in range 0-" + (rows - 1));
        }
    }

    /**
     * The activity must be an AppCompatActivity, or the casts throw ClassCastException. On
     * Lollipop with a pair, the pair's view joins as a shared element and the fragment gets the
     * image_transform transition for entering and returning. Otherwise fade animations are set for
     * enter, exit, pop enter and pop exit.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void openAlbumDetail(Activity activity, long albumId, String viewTransitionName, Pair<View, String> pair) {
        FragmentTransaction transaction = ((AppCompatActivity) activity).getSupportFragmentManager().beginTransaction();
        Fragment fragment;
        if (ListenerUtil.isLollipop() && pair != null) {
            Transition transition = TransitionInflater.from(activity).inflateTransition(R.transition.image_transform);
            transaction.addSharedElement(pair.first, pair.second);
            fragment = AlbumInfoDetailFragment.newInstance(albumId, viewTransitionName, true, pair.second);
            fragment.setSharedElementEnterTransition(transition);
            fragment.setSharedElementReturnTransition(transition);
        } else {
            transaction.setCustomAnimations(
                    R.anim.activity_fade_in, R.anim.activity_fade_out,
                    R.anim.activity_fade_in, R.anim.activity_fade_out);
            fragment = AlbumInfoDetailFragment.newInstance(albumId, viewTransitionName, false, null);
        }
        // Hides the current fragment in fragment_container instead of replacing it, and adds the
        // detail fragment on top. addToBackStack lets the back button remove the detail fragment
        // and show the hidden one again.
        transaction.hide(((AppCompatActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        transaction.add(R.id.fragment_container, fragment);
        transaction.addToBackStack(null).commit();
    }

    /**
     * Renumbers a playlist from the cursor's rows: PLAY_ORDER becomes the cursor position, so the
     * members end up numbered 0..n-1 in cursor order. Only rows in the cursor survive, since every
     * member is deleted first. The cursor is left past its last row, and the caller keeps
     * ownership and closes it.
     */
    private static void rewritePlaylistMembers(final Context context, final long playlistId, final Cursor cursor) {
        // write new audio order to disk
        final int audioIdColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Playlists.Members.AUDIO_ID);
        final Uri uri = MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId);
        final ArrayList<ContentProviderOperation> operations = new ArrayList<>();

        // applyBatch runs operations in list order, so this delete of every member has to come
        // before the inserts or it would remove them again.
        operations.add(ContentProviderOperation.newDelete(uri).build());

        // With an empty cursor moveToFirst fails, and only the delete runs, which leaves the
        // playlist empty.
        if (cursor.moveToFirst() && cursor.getCount() > 0) {
            while (true) {
                ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(uri)
                        .withValue(MediaStore.Audio.Playlists.Members.PLAY_ORDER, cursor.getPosition())
                        .withValue(MediaStore.Audio.Playlists.Members.AUDIO_ID, cursor.getLong(audioIdColumn));
                // Allows a yield after every hundredth insert, at cursor positions 99, 199 and so
                // on, so a long batch can give way to other work on the provider.
                if ((cursor.getPosition() + 1) % 100 == 0) {
                    builder = builder.withYieldAllowed(true);
                }
                operations.add(builder.build());
                if (!cursor.moveToNext()) {
                    break;
                }
            }
        }
        try {
            // Failures of the batch are swallowed; loadPlaylistSongs re-queries right after, so it
            // reads whatever state the provider ended up in.
            context.getContentResolver().applyBatch(MediaStore.AUTHORITY, operations);
        } catch (final OperationApplicationException | RemoteException ignored) {
        }
    }

    //=====================进度管理start=====================================
    public static void saveProgress(Context context, String videoPath, int progress) {
        // Does nothing unless VideoPlayer.saveProgressEnabled is set. Progress is keyed by the
        // full video path in the private "JCVD_PROGRESS" file, and a later save for the same path
        // overwrites the earlier one.
        if (VideoPlayer.saveProgressEnabled) {
            SharedPreferences sp = context.getSharedPreferences("JCVD_PROGRESS", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt(videoPath, progress);
            editor.apply();
        }
    }


    /**
     * Wraps an ACTION_SEND text intent in a chooser titled with title; the context must be able to
     * start activities.
     */
    public static void shareText(Context context, String title, String shareText) {
        Intent i = new Intent(android.content.Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
        context.startActivity(Intent.createChooser(i, title));
    }

    /**
     * 通过id删除列表里的播放歌曲
     */
    public static void removePlaylistMembers(Context context, long[] ids, long playlistId) {
        // Builds the selection by inlining the numeric ids, such as "audio_id IN (4,9,12)", so no
        // arguments need quoting. Every member row whose audio id is listed is deleted, so a song
        // that appears twice in the playlist loses both entries.
        final Uri uri = MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId);
        final ContentResolver resolver = context.getContentResolver();

        final StringBuilder selection = new StringBuilder();
        selection.append(MediaStore.Audio.Playlists.Members.AUDIO_ID + " IN (");
        for (int i = 0; i < ids.length; i++) {
            selection.append(ids[i]);
            if (i < ids.length - 1) {
                selection.append(",");
            }
        }
        selection.append(")");

        resolver.delete(uri,
                selection.toString(), null);

    }

    public static void tintView(View view, int color, boolean tintBg) {
        // colorIsDark is the negation of c.a.a applied to the theme's windowBackground lookup, and
        // it picks the dark or light disabled colors in every branch below.
        boolean colorIsDark = !com.afollestad.appthemeengine.c.a.a(com.afollestad.appthemeengine.c.a.a(view.getContext(), android.R.attr.windowBackground, 0));
        // The type checks run in order, and SeekBar must be tested before ProgressBar because a
        // SeekBar is also a ProgressBar. A view matching none of the types falls through to
        // background tinting.
        if (!tintBg) {
            if (view instanceof RadioButton) {
                RadioButton rb = (RadioButton) view;
                // Three states in match order: disabled gets the disabled resource, enabled but
                // unchecked gets the value c.a.a returns for colorControlNormal, and enabled and
                // checked gets the requested color.
                final ColorStateList sl = new ColorStateList(
                        new int[][]{
                                new int[]{-android.R.attr.state_enabled},
                                new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
                                new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}
                        },
                        new int[]{
                                ContextCompat.getColor(rb.getContext(), colorIsDark ? R.color.ate_disabled_radiobutton_dark : R.color.ate_disabled_radiobutton_light),
                                com.afollestad.appthemeengine.c.a.a(rb.getContext(), R.attr.colorControlNormal, Color.TRANSPARENT),
                                color
                        });
                // Lollipop and later have a native button tint; earlier versions swap in a wrapped
                // copy of the AppCompat radio drawable, tinted with the same list.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rb.setButtonTintList(sl);
                } else {
                    Drawable d = ContextCompat.getDrawable(rb.getContext(), R.drawable.abc_btn_radio_material);
                    d = DrawableCompat.wrap(d);
                    DrawableCompat.setTintList(d, sl);
                    rb.setButtonDrawable(d);
                }
            } else if (view instanceof SeekBar) {
                SeekBar sb = (SeekBar) view;

                // Two states only: the requested color when enabled, and the dark or light
                // disabled resource otherwise.
                ColorStateList sl = createColorStateList(color,ContextCompat.getColor(sb.getContext(), colorIsDark ? R.color.ate_disabled_seekbar_dark : R.color.ate_disabled_seekbar_light));

                // Lollipop tints thumb and progress natively. Versions above Gingerbread wrap and
                // tint the progress drawable; the thumb is only tinted from Jelly Bean, where
                // SeekBar.getThumb exists. Older versions fall back to color filters.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    sb.setThumbTintList(sl);
                    sb.setProgressTintList(sl);
                } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
                    Drawable dProgress = sb.getProgressDrawable();
                    dProgress = DrawableCompat.wrap(dProgress);
                    DrawableCompat.setTintList(dProgress, sl);
                    sb.setProgressDrawable(dProgress);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        Drawable dThumb = DrawableCompat.wrap(sb.getThumb());
                        DrawableCompat.setTintList(dThumb, sl);
                        sb.setThumb(dThumb);
                    }
                } else {
                    // Pre-Honeycomb
                    PorterDuff.Mode mode = Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD ? PorterDuff.Mode.MULTIPLY : PorterDuff.Mode.SRC_IN;
                    // Each drawable is null-checked, since a bar may lack an indeterminate or
                    // progress drawable. MULTIPLY is used up to Gingerbread and SRC_IN after.
                    if (sb.getIndeterminateDrawable() != null)
                        sb.getIndeterminateDrawable().setColorFilter(color, mode);
                    if (sb.getProgressDrawable() != null)
                        sb.getProgressDrawable().setColorFilter(color, mode);
                }
            } else if (view instanceof ProgressBar) {
                ProgressBar pb = (ProgressBar) view;
                // A single color is used for every state, and the progress, secondary progress and
                // indeterminate parts all receive it.
                final ColorStateList sl = ColorStateList.valueOf(color);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    pb.setProgressTintList(sl);
                    pb.setSecondaryProgressTintList(sl);
                    pb.setIndeterminateTintList(sl);
                } else {
                    PorterDuff.Mode mode = Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD ? PorterDuff.Mode.MULTIPLY : PorterDuff.Mode.SRC_IN;
                    if (pb.getIndeterminateDrawable() != null)
                        pb.getIndeterminateDrawable().setColorFilter(color, mode);
                    if (pb.getProgressDrawable() != null)
                        pb.getProgressDrawable().setColorFilter(color, mode);
                }
            } else if (view instanceof EditText) {
                EditText et = (EditText) view;
                // The empty state set in the last row matches anything, so a pressed or focused
                // field gets the requested color, an idle enabled one gets the colorControlNormal
                // value, and a disabled one gets the disabled resource.
                final ColorStateList sl = new ColorStateList(
                        new int[][]{
                                new int[]{-android.R.attr.state_enabled},
                                new int[]{android.R.attr.state_enabled, -android.R.attr.state_pressed, -android.R.attr.state_focused},
                                new int[]{}
                        },
                        new int[]{
                                ContextCompat.getColor(et.getContext(), colorIsDark ? R.color.ate_disabled_edittext_dark : R.color.ate_disabled_edittext_light),
                                com.afollestad.appthemeengine.c.a.a(et.getContext(), R.attr.colorControlNormal, Color.TRANSPARENT),
                                color
                        });
                // AppCompatEditText takes the support tint on any version; a plain EditText below
                // Lollipop is left untinted.
                if (et instanceof AppCompatEditText) {
                    ((AppCompatEditText) et).setSupportBackgroundTintList(sl);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    et.setBackgroundTintList(sl);
                }
            } else if (view instanceof CheckBox) {
                CheckBox cb = (CheckBox) view;
                // Same three-state pattern as the radio button: disabled resource,
                // colorControlNormal value, then the requested color once checked.
                final ColorStateList sl = new ColorStateList(
                        new int[][]{
                                new int[]{-android.R.attr.state_enabled},
                                new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
                                new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
                        },
                        new int[]{
                                ContextCompat.getColor(cb.getContext(), colorIsDark ? R.color.ate_disabled_checkbox_dark : R.color.ate_disabled_checkbox_light),
                                com.afollestad.appthemeengine.c.a.a(cb.getContext(), R.attr.colorControlNormal, Color.TRANSPARENT),
                                color
                        });
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    cb.setButtonTintList(sl);
                } else {
                    // Before Lollipop the AppCompat check drawable is wrapped and tinted through
                    // tintDrawable and set as the button drawable.
                    Drawable d = tintDrawable(ContextCompat.getDrawable(cb.getContext(), R.drawable.abc_btn_check_material), sl);
                    cb.setButtonDrawable(d);
                }
            } else if (view instanceof ImageView) {
                ((ImageView) view).setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            } else if (view instanceof Switch) {
                Switch s = (Switch) view;
                // Switch track and thumb drawables are only touched from Jelly Bean on, where
                // Switch exposes their getters; each missing drawable is skipped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    if (s.getTrackDrawable() != null)
                        s.setTrackDrawable(tintSwitchDrawable(s.getContext(), s.getTrackDrawable(), color, 0.5f, false, colorIsDark));
                    if (s.getThumbDrawable() != null)
                        s.setThumbDrawable(tintSwitchDrawable(s.getContext(), s.getThumbDrawable(), color, 1f, true, colorIsDark));
                }
            } else if (view instanceof SwitchCompat) {
                SwitchCompat s = (SwitchCompat) view;
                // SwitchCompat exposes its drawables on every version, so no version check is
                // needed here.
                if (s.getTrackDrawable() != null)
                    s.setTrackDrawable(tintSwitchDrawable(s.getContext(), s.getTrackDrawable(), color, 0.5f, false, colorIsDark));
                if (s.getThumbDrawable() != null)
                    s.setThumbDrawable(tintSwitchDrawable(s.getContext(), s.getThumbDrawable(), color, 1f, true, colorIsDark));
            } else {
                // Any other view type switches to the background path below.
                tintBg = true;
            }

            // The ripple is recolored only when a type-specific branch ran (tintBg still false)
            // and the background is a RippleDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !tintBg && (view.getBackground() instanceof RippleDrawable)) {
                RippleDrawable rd = (RippleDrawable) view.getBackground();
                int normalColor = ContextCompat.getColor(view.getContext(), colorIsDark ? R.color.ripple_material_dark : R.color.ripple_material_light);
                int pressedColor = com.afollestad.appthemeengine.c.a.a(color, 0.4f);
                // Activated or checked states get pressedColor, which comes from c.a.a with the
                // color and 0.4f; all other states get the theme's ripple resource color.
                rd.setColor(new ColorStateList(
                        new int[][]{
                                new int[]{-android.R.attr.state_activated, -android.R.attr.state_checked},
                                new int[]{android.R.attr.state_activated},
                                new int[]{android.R.attr.state_checked}
                        },
                        new int[]{normalColor, pressedColor, pressedColor}));
            }
        }
        if (tintBg) {
            // Buttons and FABs go through tintButton with darker false, so pressed uses factor 1.1
            // and activated 0.9.
            if (view instanceof FloatingActionButton || view instanceof Button) {
                tintButton(view, color, false, colorIsDark);
            } else {
                // The wrapped, tinted background is passed with the view to c.a.a; the inner null
                // check repeats the outer one.
                if (view.getBackground() != null) {
                    Drawable bg = view.getBackground();
                    if (bg != null) {
                        bg = DrawableCompat.wrap(bg);
                        DrawableCompat.setTint(bg, color);
                        com.afollestad.appthemeengine.c.a.a(view, bg);
                    }
                }
            }
        }
    }

    /**
     * Derives pressed and activated from the color through c.a.b with factors 0.9 and 1.1, swapped
     * by darker. Text is black or white depending on c.a.a(color). A Button gets an enabled or
     * disabled list plus ripple and text colors, a FAB a pressed or unpressed list, and any other
     * view a five-state list.
     */
    public static void tintButton(View view, int color, boolean darker, boolean colorIsDark) {
        int disabled = ContextCompat.getColor(view.getContext(), colorIsDark ? R.color.ate_disabled_button_dark : R.color.ate_disabled_button_light);
        int pressed = com.afollestad.appthemeengine.c.a.b(color, darker ? 0.9f : 1.1f);
        int activated = com.afollestad.appthemeengine.c.a.b(color, darker ? 1.1f : 0.9f);
        int rippleColor = ContextCompat.getColor(view.getContext(), com.afollestad.appthemeengine.c.a.a(color) ? R.color.ripple_material_light : R.color.ripple_material_dark);
        ColorStateList sl;
        if (view instanceof Button) {
            sl = createColorStateList(color, disabled);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (view.getBackground() instanceof RippleDrawable)
                    ((RippleDrawable) view.getBackground()).setColor(ColorStateList.valueOf(rippleColor));
            }
            // Enabled button text is black or white depending on c.a.a(color); disabled text is
            // black.
            final ColorStateList textColor = createColorStateList(com.afollestad.appthemeengine.c.a.a(color) ? Color.BLACK : Color.WHITE, Color.BLACK);
            ((Button) view).setTextColor(textColor);
        } else if (view instanceof FloatingActionButton) {
            sl = new ColorStateList(
                    new int[][]{
                            new int[]{-android.R.attr.state_pressed},
                            new int[]{android.R.attr.state_pressed},
                    },
                    new int[]{
                            color,
                            pressed
                    });
        } else {
            // Match order matters: disabled first, then plain enabled. Because the bare enabled
            // row comes before the pressed, activated and checked rows, it matches any enabled
            // view first.
            sl = new ColorStateList(
                    new int[][]{
                            new int[]{-android.R.attr.state_enabled},
                            new int[]{android.R.attr.state_enabled},
                            new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed},
                            new int[]{android.R.attr.state_enabled, android.R.attr.state_activated},
                            new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
                    },
                    new int[]{
                            disabled,
                            color,
                            pressed,
                            activated,
                            activated,
                    });
        }
        // The same black-or-white choice is applied to the FAB icon and to text of TextViews that
        // are not Buttons.
        final int textColor = com.afollestad.appthemeengine.c.a.a(color) ? Color.BLACK : Color.WHITE;
        if (view instanceof FloatingActionButton) {
            FloatingActionButton fab = (FloatingActionButton) view;
            fab.setRippleColor(rippleColor);
            fab.setBackgroundTintList(sl);
            // A FAB without an image drawable keeps only its ripple and background tint.
            if (fab.getDrawable() != null) {
                fab.setImageDrawable(tintDrawable(fab.getDrawable(), textColor));
            }
        } else {
            Drawable bg = view.getBackground();
            if (bg != null) {
                bg = DrawableCompat.wrap(bg);
                DrawableCompat.setTintList(bg, sl);
                com.afollestad.appthemeengine.c.a.a(view, bg);
            }
            // Non-button TextViews get textColor when enabled and c.a.a(textColor, 0.4f) when
            // disabled; Buttons had their text set above.
            if (view instanceof TextView && !(view instanceof Button)) {
                ((TextView) view).setTextColor(createColorStateList(textColor, com.afollestad.appthemeengine.c.a.a(textColor, 0.4f)));
            }
        }
    }

    /**
     * Writes the bean's current fields back through the DAO; a SQLException is printed and
     * otherwise ignored, so the caller gets no failure signal.
     */
    public static void updateVideo(VideoBean video) {
        try {
            DatabaseHelper.getHelper(MyApplication.getInstance())
                    .getDao(VideoBean.class)
                    .update(video);

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 共享数据
     */
    public static void putSharedPreference(String key, Object value) {
        // Stores into the private "send_share_data" file, choosing the typed setter from the
        // runtime type of value. Other types are stored as their toString(), so they must be read
        // back with a String default. A null value reaches value.toString() and throws
        // NullPointerException. commit() writes synchronously on the calling thread.
        SharedPreferences preferences = MyApplication.getInstance().getApplicationContext().getSharedPreferences("send_share_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (int) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (long) value);
        } else {
            editor.putString(key, value.toString());
        }

        editor.commit();
    }

    /**
     * Rethrows only the listed RxJava and JVM error types; any other throwable returns normally so
     * the caller can deliver it to a subscriber.
     */
    public static void rethrowFatal(final Throwable e) {
        if (e instanceof OnErrorNotImplementedException) {
            throw (OnErrorNotImplementedException) e;
        } else if (e instanceof OnErrorFailedException) {
            throw (OnErrorFailedException) e;
        } else if (e instanceof OnCompletedFailedException) {
            throw (OnCompletedFailedException) e;
        } else if (e instanceof StackOverflowError) {
            throw (StackOverflowError) e;
        } else if (e instanceof VirtualMachineError) {
            throw (VirtualMachineError) e;
        } else if (e instanceof ThreadDeath) {
            throw (ThreadDeath) e;
        } else if (e instanceof LinkageError) {
            throw (LinkageError) e;
        }
    }

    /**
     * Walks the cause chain to its last link and attaches cause there. After 25 steps it stops
     * without attaching. If a cause repeats it breaks early, leaving current with a cause of its
     * own; initCause then throws IllegalStateException, which is swallowed.
     */
    public static void attachCause(final Throwable e, final Throwable cause) {
        Set<Throwable> causes = new HashSet<Throwable>();
        Throwable current = e;
        int depth = 0;
        while (current.getCause() != null) {
            if (depth++ >= 25) {
                // chain too deep, give up without attaching
                return;
            }
            current = current.getCause();
            if (causes.contains(current.getCause())) {
                break;
            } else {
                causes.add(current.getCause());
            }
        }
        try {
            current.initCause(cause);
        } catch (Throwable ignored) {
            // it is just a best effort.
        }
    }


    /**
     * Fatal errors are rethrown by rethrowFatal before the subscriber sees them; only the rest
     * reach onError.
     */
    public static void notifyError(Throwable e, Subscriber<?> subs) {
        rethrowFatal(e);
        subs.onError(e);
    }


    /**
     * Same as notifyError, but the value being processed is attached to the error through
     * OnErrorThrowable.addValueAsLastCause before delivery.
     */
    public static void notifyErrorWithValue(Throwable e, Subscriber<?> subs, final Object finalValue) {
        rethrowFatal(e);
        subs.onError(OnErrorThrowable.addValueAsLastCause(e, finalValue));
    }

    /**
     * Null or empty lists return quietly. A single RuntimeException or Error is thrown as is, and
     * a single checked exception is wrapped in RuntimeException. Two or more are combined into one
     * CompositeException.
     */
    public static void throwIfErrors(List<? extends Throwable> exceptions) {
        if (exceptions == null || exceptions.isEmpty()) return;

        if (exceptions.size() == 1) {
            final Throwable e = exceptions.get(0);
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof Error) {
                throw (Error) e;
            } else {
                throw new RuntimeException(e);
            }
        }

        throw new CompositeException(exceptions);
    }

    /**
     * Throws IllegalArgumentException with no message when expression is false.
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * The message object is turned into text with String.valueOf, so a null message becomes "null"
     * instead of failing.
     */
    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * True when at least one activity is registered for ACTION_VIEW on the uri; with flags 0,
     * activities without the default category are included too.
     */
    public static boolean isIntentResolvable(Activity mActivity, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        PackageManager packageManager = mActivity.getPackageManager();
        List<ResolveInfo> infoList = packageManager.queryIntentActivities(intent, 0);
        return infoList.size() > 0;
    }

    /**
     * Offers the back press to fragments in list order, and the first resumed, visible BackHandler
     * that returns true consumes it. A child fragment also needs a visible parent. Only this
     * manager's own fragments are checked; nested managers are not walked.
     */
    public static boolean dispatchBackPressed(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null) {
                    boolean resumedAndVisible;
                    if (fragment.getParentFragment() == null) {
                        resumedAndVisible = fragment.isResumed() && fragment.isVisible();
                    } else {
                        resumedAndVisible = fragment.isResumed() && fragment.isVisible() && fragment.getParentFragment().isVisible();
                    }
                    if (resumedAndVisible && fragment instanceof BackHandler && ((BackHandler) fragment).onBackPressed()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 判断是否是起始标识给定的text
     */
    public static boolean isStartTagNamed(XmlPullParser parser, String tag) throws XmlPullParserException {
        // Compares the name only when the current event is a start tag, so the name is not read
        // for other event types.
        return parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals(tag);
    }

    /**
     * Weights red, green and blue by 0.299, 0.587 and 0.114, normalizes by 255, and returns white
     * when one minus that luminance is at least 0.5. Pure red gives 0.299, so 0.701 yields white;
     * grey 128 gives about 0.502, so 0.498 yields black.
     */
    public static int getContrastColor(int colorIntensity) {
        return (1.0 - ((0.299 * Color.red(colorIntensity) + 0.587
                * Color.green(colorIntensity) + 0.114
                * Color.blue(colorIntensity)) / 255)) >= 0.5 ? Color.WHITE : Color.BLACK;
    }

    /**
     * Converts dp to pixels with the display metrics; the cast truncates, unlike dpToPx, which
     * rounds.
     */
    public static int getActionBarHeight(Context context, float toolbarDp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                toolbarDp, context.getResources().getDisplayMetrics());
    }

    /**
     * 背景色不一致，创建一个指定状态的色彩
     */
    @NonNull
    private static ColorStateList createColorStateList(int primaryColor, int darkThemeDisabledColor) {
        // Disabled must come first, because the bare enabled row would also match a disabled view
        // if it were checked first.
        return new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_enabled},
                        new int[]{android.R.attr.state_enabled},
                },
                new int[]{
                        darkThemeDisabledColor,
                        primaryColor
                });
    }

    /**
     * Same pattern as queryAlbums: ThemePreferences.init runs before reading the artist sort
     * order, and the caller closes the returned cursor.
     */
    private static Cursor queryArtists(Context context, String filter, String[] filterArgs) {
        ThemePreferences.init(context);
        final String sortOrder = ThemePreferences.getArtistSortOrder();
        return context.getContentResolver().query(
                MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI,
                new String[]{
                        BaseColumns._ID,
                        MediaStore.Audio.ArtistColumns.ARTIST,
                        MediaStore.Audio.ArtistColumns.NUMBER_OF_ALBUMS,
                        MediaStore.Audio.ArtistColumns.NUMBER_OF_TRACKS
                }, filter, filterArgs, sortOrder);
    }

    /**
     * Reads from "send_share_data" with the getter that matches the default's type. A null default
     * fails every instanceof check and falls to getString(key, null), which getLockFileCode relies
     * on. A stored value of a different type than the default makes the SharedPreferences getter
     * throw ClassCastException.
     */
    public static Object getSharedPreference(String key, Object defaultValue) {
        SharedPreferences preferences = MyApplication.getInstance().getApplicationContext().getSharedPreferences("send_share_data", Context.MODE_PRIVATE);
        Object value = null;
        if (defaultValue instanceof String) {
            value = preferences.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            value = preferences.getInt(key, (int) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            value = preferences.getBoolean(key, (boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            value = preferences.getFloat(key, (float) defaultValue);
        } else if (defaultValue instanceof Long) {
            value = preferences.getLong(key, (long) defaultValue);
        } else {
            value = preferences.getString(key, (String) defaultValue);
        }
        return value;
    }

    /**
     * Uses binary steps of 1024. Megabytes and kilobytes above 100 drop the decimal: 1536 gives
     * "1.5 KB", 204800 gives "200 KB", 5 gives "5 B". String.format uses the default locale, so
     * the decimal separator can be a comma.
     */
    public static String formatFileSize(long size) {
        if (size >= 1073741824) {
            return String.format("%.1f GB", (float) size / 1073741824);
        } else if (size >= 1048576) {
            float tmp = (float) size / 1048576;
            return String.format((tmp > 100) ? "%.0f MB" : "%.1f MB", (float) size / 1048576);
        } else if (size >= 1024) {
            float tmp = (float) size / 1024;
            return String.format((tmp > 100) ? "%.0f KB" : "%.1f KB", (float) size / 1024);
        } else {
            return String.format("%d B", size);
        }
    }

    /**
     * Walks the keys in insertion order until the counter reaches position, so the cost grows with
     * position; a negative or too-large position gives null.
     */
    public static String getValueAtIndex(LinkedHashMap<String, String> map, int position) {
        int c = 0;
        String value = null;
        for (Object key : map.keySet()) {
            if (c == position) {
                value = map.get(key);
                break;
            }
            c++;
        }
        return value;
    }

    /**
     * 获取xml中指定名字的属性值
     *
     * @param parser 解析器
     * @param name   阅读属性的名字
     */
    public static String getAttributeValueByName(XmlPullParser parser, String name) {
        // The first attribute with an exactly equal name wins. Names are compared as plain strings
        // without namespace handling, and an absent attribute gives null.
        final int idx = parser.getAttributeCount();
        for (int i = 0; i < idx; i++) {
            if (name.equals((parser.getAttributeName(i)))) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }


    /**
     * 通过根封装异常信息
     */
    public static Throwable getRootCause(final Throwable e) {
        // Follows getCause at most 25 times. A deeper chain returns a new RuntimeException in
        // place of the real root, and a throwable without a cause is returned itself.
        Throwable cause = e;
        int depth = 0;
        while (cause.getCause() != null) {
            if (depth++ >= 25)
                return new RuntimeException("Stack too deep to get final cause");
            cause = cause.getCause();
        }
        return cause;
    }

    /**
     * Matches the name anywhere through surrounding % wildcards. A SQLException leaves the result
     * null, so callers must handle null as well as an empty list.
     */
    public static List<VideoBean> searchVideosByName(String videoName) {
        List<VideoBean> videoBeans = null;
        try {
            videoBeans = DatabaseHelper.getHelper(MyApplication.getInstance())
                    .getDao(VideoBean.class)
                    .queryBuilder()
                    .where()
                    .like("videoName", "%" + videoName + "%")
                    .query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return videoBeans;
    }

    /**
     * Same shape as loadAlbums but starts from SongSource.load and uses the Sorted flat-map,
     * filter and mapper classes; toList emits one list at completion.
     */
    public static Observable<List<Album>> loadAlbumsSorted(final Context context) {
        return SongSource.load(context)
                .flatMap(new SortedAlbumFlatMap())
                .filter(new SortedAlbumFilter())
                .flatMap(new SortedAlbumMapper(context))
                .toList();
    }

    /**
     * Runs synchronously on the calling thread, and the returned Observable only replays the
     * finished list. The playlist is rewritten when its raw member count differs from the filtered
     * count, or when two neighbouring rows share a PLAY_ORDER. The rewrite keeps only the filtered
     * music rows, so non-music members are dropped.
     */
    public static Observable<List<Song>> loadPlaylistSongs(final Context context, final long playlistId) {
        final List<Song> songs = new ArrayList<>();
        final int playlistSize = countPlaylistMembers(context, playlistId);
        Cursor cursor = queryPlaylistMembers(context, playlistId);

        if (cursor != null) {
            // For example, a playlist with 10 members, 2 of them not music, gives a filtered count
            // of 8 against 10, so it is rewritten.
            boolean rewrite = cursor.getCount() != playlistSize;

            if (!rewrite && cursor.moveToFirst()) {
                final int playOrderColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Playlists.Members.PLAY_ORDER);
                long lastPlayOrder = -1;
                while (true) {
                    final long current = cursor.getInt(playOrderColumn);
                    // Rows come back sorted by Members.DEFAULT_SORT_ORDER, the play order, so
                    // duplicates sit next to each other and comparing neighbours is enough.
                    if (current == lastPlayOrder) {
                        rewrite = true;
                        break;
                    }
                    lastPlayOrder = current;

                    if (!cursor.moveToNext()) {
                        break;
                    }
                }
            }
            if (rewrite) {
                // The rewrite moves the cursor to its end, so it is closed and the members are
                // queried again; the loop below then reads the renumbered rows from the start.
                rewritePlaylistMembers(context, playlistId, cursor);
                cursor.close();
                cursor = queryPlaylistMembers(context, playlistId);
            }
        }

        // A null or empty cursor skips the loop and yields an empty list.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                final long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Playlists.Members.AUDIO_ID));
                final String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
                final String artistName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
                final long albumId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID));
                final long artistId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST_ID));
                final String albumName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM));
                // The int cast binds before the division, so the long milliseconds are narrowed
                // first and then divided: 215000 becomes 215 seconds.
                final int duration = (int) cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)) / 1000;
                final int trackNumber = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TRACK));
                songs.add(new Song(id, albumId, artistId, title, artistName, albumName, duration, trackNumber));
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        // Observable.from plus toList emits the whole list as a single item and then completes.
        return Observable.from(songs)
                .toList();
    }

    public static Observable<List<Artist>> searchArtists(final Context context, final String query) {
        // Like searchAlbums, the query is wrapped in % and its own wildcards are not escaped; the
        // cursor is queried at call time.
        Cursor cursor = queryArtists(context, MediaStore.Audio.ArtistColumns.ARTIST + " LIKE ?", new String[]{
                "%" + query + "%"
        });
        return artistsFromCursor(cursor);
    }

    private static Observable<List<Artist>> artistsFromCursor(Cursor cursor) {

        // The already open cursor goes to ArtistListOnSubscribe, which emits the artists as one
        // list.
        return Observable.create(new ArtistListOnSubscribe(cursor));
    }

    /**
     * Releases the shared player and clears the field; a second call, or a call with no player,
     * does nothing.
     */
    public static void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }


    /**
     * 打开歌手的详细信息
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void openArtistDetail(Activity activity, long artistId, String artistName, Pair<View, String> pair) {
        // Mirrors openAlbumDetail: the activity must be an AppCompatActivity; with a pair on
        // Lollipop it uses the shared image_transform transition, otherwise fade animations. The
        // current fragment is hidden and the back stack entry lets back restore it.
        FragmentTransaction transaction = ((AppCompatActivity) activity).getSupportFragmentManager().beginTransaction();
        Fragment fragment;
        if (ListenerUtil.isLollipop() && pair != null) {
            Transition transition = TransitionInflater.from(activity)
                    .inflateTransition(R.transition.image_transform);
            transaction.addSharedElement(pair.first, pair.second);
            fragment = SongArtistDetailFragment.newInstance(artistId, artistName, true, pair.second);
            fragment.setSharedElementEnterTransition(transition);
            fragment.setSharedElementReturnTransition(transition);
        } else {
            transaction.setCustomAnimations(
                    R.anim.activity_fade_in, R.anim.activity_fade_out,
                    R.anim.activity_fade_in, R.anim.activity_fade_out);
            fragment = SongArtistDetailFragment.newInstance(artistId, artistName, false, null);
        }
        transaction.hide(((AppCompatActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        transaction.add(R.id.fragment_container, fragment);

        transaction.addToBackStack(null).commit();
    }

    /**
     * Does nothing for drawables that are not RippleDrawable; the ripple gets one color for every
     * state.
     */
    public static void setRippleColor(Drawable d, int color) {
        if (d instanceof RippleDrawable)
            ((RippleDrawable) d).setColor(ColorStateList.valueOf(color));
    }

    /**
     * Deletes the database row first and then the thumbnail at imagePath, if set and present; the
     * file delete result is ignored. If the DAO throws, the file is kept and the error is only
     * printed.
     */
    public static void deleteVideo(VideoBean video) {
        try {
            DatabaseHelper.getHelper(MyApplication.getInstance())
                    .getDao(VideoBean.class)
                    .delete(video);
            if (!TextUtils.isEmpty(video.imagePath)) {
                File file = new File(video.imagePath);
                if (file.exists()) file.delete();
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Throws IllegalStateException with no message when expression is false.
     */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * As with checkArgument, the message is turned into text with String.valueOf, so a null
     * message becomes "null".
     */
    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /**
     * 格式如 Sun, June 01, 2015
     */
    public static String formatDate(long timeMillis) {
        //头部是英文格式化
        SimpleDateFormat formatter = new SimpleDateFormat("E, MMMM dd, yyyy", Locale.ENGLISH);
        // Locale.ENGLISH fixes the day and month names whatever the device language; the date is
        // shown in the device's default time zone. A new formatter is built on each call, so
        // nothing is shared between threads.
        return formatter.format(new Date(timeMillis));
    }


    /**
     * Same insertion-order walk as getValueAtIndex, but returns the key's toString(); an
     * out-of-range position gives null.
     */
    public static String getKeyAtIndex(LinkedHashMap<String, String> map, int position) {
        int c = 0;
        String key = null;
        for (Object obj : map.keySet()) {
            if (c == position) {
                key = obj.toString();
                break;
            }
            c++;
        }
        return key;
    }

    /**
     * 获取私密的video文件
     */
    public static List<VideoBean> getPrivateVideos() {
        // Selects rows with privateFile true; a SQLException leaves the result null instead of an
        // empty list.
        List<VideoBean> videoBeans = null;
        try {
            videoBeans = DatabaseHelper.getHelper(MyApplication.getInstance())
                    .getDao(VideoBean.class)
                    .queryBuilder()
                    .where()
                    .eq("privateFile", true)
                    .query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return videoBeans;
    }

    /**
     * Passing no selection returns every album, in the ThemePreferences album sort order.
     */
    public static Observable<List<Album>> loadAllAlbums(Context context) {
        final Cursor cursor = queryAlbums(context, null, null);
        return albumsFromCursor(cursor);
    }

    public static Observable<List<Song>> loadAlbumSongs(final Context context, final long albumId) {
        // Defers to AlbumSongsOnSubscribe, which gets the album id and queries at subscription.
        return Observable.create(new AlbumSongsOnSubscribe(context, albumId));
    }


    /**
     * Cancels the previous toast, then inflates view_toast with the application context and shows
     * the trimmed message. A null msg throws at trim(). Creating a Toast needs a thread with a
     * Looper, which in practice means the main thread.
     */
    public static void showToast(final String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = new Toast(MyApplication.getInstance().getApplicationContext());

        final View toastRoot = LayoutInflater.from(MyApplication.getInstance())
                .inflate(R.layout.view_toast, null);
        final TextView text = (TextView) toastRoot.findViewById(R.id.tv_toast);
        text.setText(msg.trim());
        toast.setView(toastRoot);
        toast.show();
    }


    public static void handleRxError(Throwable e) {
        try {
            // Passes the error to the RxJavaPlugins error handler; if the handler itself throws,
            // that exception is printed to stderr and not rethrown.
            RxJavaPlugins.getInstance().getErrorHandler().handleError(e);
        } catch (Throwable pluginException) {
            System.err.println("RxJavaErrorHandler threw an Exception. It shouldn't. => " + pluginException.getMessage());
            pluginException.printStackTrace();
        }
    }

    /**
     * Maps 0 through 9 to the matching digit shape and -1 to the blank shape; any other number
     * throws InvalidParameterException.
     */
    public static float[][] getTimelyCurves(int curveNumber) {
        switch (curveNumber) {
            case 0:
                return Zero.getInstance().getPoints();
            case 1:
                return One.getInstance().getPoints();
            case 2:
                return Two.getInstance().getPoints();
            case 3:
                return Three.getInstance().getPoints();
            case 4:
                return Four.getInstance().getPoints();
            case 5:
                return Five.getInstance().getPoints();
            case 6:
                return Six.getInstance().getPoints();
            case 7:
                return Seven.getInstance().getPoints();
            case 8:
                return Eight.getInstance().getPoints();
            case 9:
                return Nine.getInstance().getPoints();
            case -1:
                return Blank.getInstance().getPoints();
            default:
                throw new InvalidParameterException("Unsupported number requested");
        }
    }

    /**
     * albumId is concatenated straight into the selection; as a long it can only add digits and a
     * sign. The caller closes the cursor, which is sorted by the ThemePreferences album-song
     * order.
     */
    static Cursor queryAlbumSongs(Context context, long albumId) {
        ContentResolver resolver = context.getContentResolver();
        ThemePreferences.init(context);
        final String sortOrder = ThemePreferences.getAlbumSongSortOrder();
        final Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        final String selection = "is_music=1 AND title != '' AND album_id=" + albumId;
        return resolver.query(uri,
                new String[]{"_id", "title", "artist", "album", "duration", "track", "artist_id"},
                selection, null, sortOrder);
    }


    /**
     * Helper method that converts time duration in milliseconds to formatted String representation (HH:mm:ss)
     *
     * @param timeMilliseconds - time duration in milliseconds
     * @return String representation of the time value
     */
    public static String formatMillis(final int timeMilliseconds) {
        // Check preconditions
        if (timeMilliseconds <= 0 || timeMilliseconds >= DateUtils.DAY_IN_MILLIS) {
            // Zero, negative values and anything of a full day or longer all show "00:00", so
            // hours below stay under 24.
            return "00:00";
        }

        // Declare method variables
        final int seconds = (timeMilliseconds / 1000) % 60;
        // Seconds and minutes wrap at 60, and hours are shown only when non-zero: 65000 gives
        // "01:05", and 3723000 gives "1:02:03". The Formatter uses the default locale for its
        // digits.
        final int minutes = (timeMilliseconds / (1000 * 60)) % 60;
        final int hours = (timeMilliseconds / (1000 * 60 * 60));

        final StringBuilder stringBuilder = new StringBuilder();
        final Formatter formatter = new Formatter(stringBuilder, Locale.getDefault());

        // Return formatted time value
        return ((hours > 0)
                ? formatter.format("%d:%02d:%02d",
                hours,
                minutes,
                seconds).toString()
                : formatter.format("%02d:%02d",
                minutes,
                seconds).toString());
    }


    /**
     * Reads the "dark_theme" boolean from the default preferences, false when unset, and returns
     * the matching theme key string that the color getters pass on.
     */
    public static String getThemeName(Context context) {
        SharedPreferences pre = PreferenceManager.getDefaultSharedPreferences(context);
        boolean dark = pre.getBoolean("dark_theme", false);
        return dark ? "dark_theme" : "light_theme";
    }

    /**
     * Selects rows with privateFile false; as with the private query, a SQLException leaves the
     * result null.
     */
    public static List<VideoBean> getPublicVideos() {
        List<VideoBean> videoBeans = null;
        try {
            videoBeans = DatabaseHelper.getHelper(MyApplication.getInstance())
                    .getDao(VideoBean.class)
                    .queryBuilder()
                    .where()
                    .eq("privateFile", false)//公共文件VideoBean
                    .query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return videoBeans;
    }


    /**
     * Returns {@code true} if the MIME type of the media is audio.
     *
     * @param mimeType The mime type
     * @return True if the mime type is of audio.
     */
    public static boolean isAudioMimeType(String mimeType) {
        // getMimeMajorType throws IllegalArgumentException for a string without a slash, and the
        // comparison is case-sensitive, so "Audio/mp3" is false; a null mimeType throws
        // NullPointerException.
        return MusicHelper.getMimeMajorType(mimeType).equals("audio");
    }

    /**
     * Return the next higher power of 2
     *
     * @return <code>n</code> if <code>n</code> is already a power of 2
     * <br /><b>or</b><br />
     * The next higher power of two if <code>n</code> is &gt; 1
     * <br /><b>or</b><br />
     * <code>1</code> if <code>n</code> is &lt;= 1
     */
    public static int nextPowerOfTwo(final int n) {
        // Subtracting from n first keeps exact powers unchanged. n=5: 4 has 29 leading zeros,
        // 32-29=3, so 8. n=8: 7 also gives 3, so 8. n=1 or 0 shifts by 0 or 32, and Java masks a
        // 32 shift to 0, so both give 1. Results are valid only up to n = 2^30.
        return 1 << 32 - Integer.numberOfLeadingZeros(n - 1);
    }


    public static int getPrimaryColor(Context context) {
        // Passes the context and the current theme key to g.c and returns its result.
        return com.afollestad.appthemeengine.g.c(context, MusicHelper.getThemeName(context));
    }

    public static String getLockFileCode() {
        // Uses a null default, so getSharedPreference takes the getString path and returns null
        // when no code is stored.
        return (String) getSharedPreference("lock_file_code", null);
    }

    public static Observable<Artist> loadArtist(Context context, long artistID) {
        final Cursor cursor = queryArtists(context, BaseColumns._ID + "=?", new String[]{
                String.valueOf(artistID)
        });
        // The cursor is queried at call time with the id as a bound argument and handed open to
        // ArtistOnSubscribe.
        return Observable.create(new ArtistOnSubscribe(cursor));
    }

    /**
     * Returns {@code true} if the MIME type of the media is video.
     *
     * @param mimeType The mime type
     * @return True if the mime type is of video.
     */
    public static boolean isVideoMimeType(String mimeType) {
        // Same rules as isAudioMimeType: a slash is required and the match is case-sensitive.
        return MusicHelper.getMimeMajorType(mimeType).equals("video");
    }

    public static int getPrimaryColorDark(Context context) {
        // Same as getPrimaryColor, but through g.d.
        return com.afollestad.appthemeengine.g.d(context, MusicHelper.getThemeName(context));
    }

    /**
     * Counts only music rows with a non-empty title; a null cursor or a failed moveToFirst gives
     * 0, and the cursor is closed here.
     */
    static int countMusicPlaylistMembers(Context context, long playlistId) {
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId),
                new String[]{"_id"}, "is_music=1 AND title != ''", null, null);
        int count;
        if (cursor != null) {
            count = cursor.moveToFirst() ? cursor.getCount() : 0;
            cursor.close();
        } else {
            count = 0;
        }
        return count;
    }

    /**
     * Returns {@code true} if the MIME type of the media is text.
     *
     * @param mimeType The mime type
     * @return True if the mime type is of text.
     */
    public static boolean isTextMimeType(String mimeType) {
        // Same rules as isAudioMimeType: a slash is required and the match is case-sensitive.
        return MusicHelper.getMimeMajorType(mimeType).equals("text");
    }

    public static boolean isPowerOfTwo(final int n) {
        // Subtraction binds tighter than &, so this is (n-1) & n. That clears the lowest set bit
        // and is zero only for a single set bit; 0 and Integer.MIN_VALUE also return true.
        return (n - 1 & n) == 0;
    }

    public static void markColorSet() {
        // Stores true under "color_set" in the "send_share_data" file through the synchronous
        // putSharedPreference.
        MusicHelper.putSharedPreference("color_set", true);
    }

    public static int getAccentColor(Context context) {
        // Same as getPrimaryColor, but through g.e.
        return com.afollestad.appthemeengine.g.e(context, MusicHelper.getThemeName(context));
    }


    /**
     * Counts every member, with no music filter, which is why it can differ from the filtered
     * count in loadPlaylistSongs. The finally block closes the cursor on every return path, and a
     * null cursor counts as 0.
     */
    public static int countPlaylistMembers(Context context, long playlistId) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(
                    MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId),
                    new String[]{
                            MediaStore.Audio.Playlists.Members.AUDIO_ID
                    }, null, null, MediaStore.Audio.Playlists.Members.DEFAULT_SORT_ORDER);
            if (cursor == null) {
                return 0;
            }
            return cursor.getCount();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }


    /**
     * Trace calls must pair on the same thread: each endTrace closes the last beginTrace. Below
     * Jelly Bean MR2 both do nothing.
     */
    public static void endTrace() {
        if (Util.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Trace.endSection();
        }
    }

    public static void beginTrace(String sectionName) {
        // Util.SDK_INT is ExoPlayer's view of the platform version; the section name shows up in
        // system traces.
        if (Util.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Trace.beginSection(sectionName);
        }
    }


    /**
     * Reads the resolved resourceId, so the theme attribute must refer to a color resource and not
     * an inline value.
     */
    public static int getTextColorPrimary(Context context) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.textColorPrimary, typedValue, true);
        return context.getResources().getColor(typedValue.resourceId);
    }

    /**
     * Exact, case-sensitive match against five HTTP and WebDAV write methods, so "post" returns
     * false.
     */
    public static boolean isWriteMethod(String method) {
        return method.equals("POST") || method.equals("PATCH") || method.equals("PUT")
                || method.equals("DELETE") || method.equals("MOVE");
    }


    /**
     * Same lookup as getTextColorPrimary, for textColorSecondary.
     */
    public static int getTextColorSecondary(Context context) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.textColorSecondary, typedValue, true);
        return context.getResources().getColor(typedValue.resourceId);
    }


    /**
     * Exact, case-sensitive match; GET, DELETE and HEAD return false.
     */
    public static boolean hasRequestBody(String method) {
        return method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT");
    }


    /**
     * Resolves the theme's default_album_drawable attribute and loads the resource it refers to.
     */
    public static Drawable getDefaultAlbumDrawable(Context context) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.default_album_drawable, typedValue, true);
        return context.getResources().getDrawable(typedValue.resourceId);
    }


    /**
     * Covers every method from hasRequestBody plus OPTIONS, DELETE, PROPFIND, MKCOL and LOCK, all
     * matched exactly.
     */
    public static boolean isDavMethod(String method) {
        return hasRequestBody(method) || method.equals("OPTIONS") || method.equals("DELETE") || method.equals("PROPFIND")
                || method.equals("MKCOL") || method.equals("LOCK");
    }


    /**
     * Same lookup as getDefaultAlbumDrawable, for default_singer_drawable.
     */
    public static Drawable getDefaultSingerDrawable(Context context) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.default_singer_drawable, typedValue, true);
        return context.getResources().getDrawable(typedValue.resourceId);
    }


    /**
     * Returns the top-level type of {@code mimeType}.
     */
    private static String getMimeMajorType(String mimeType) {
        // Returns the text before the first slash, so "video/mp4" gives "video"; a string with no
        // slash throws IllegalArgumentException naming the input.
        int indexOfSlash = mimeType.indexOf('/');
        if (indexOfSlash == -1) {
            throw new IllegalArgumentException("Invalid mime type: " + mimeType);
        }
        return mimeType.substring(0, indexOfSlash);
    }


    /**
     * Resolves the album_default_palette_color attribute to a color resource and returns its
     * value.
     */
    public static int getAlbumDefaultPaletteColor(Context context) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.album_default_palette_color, typedValue, true);
        return context.getResources().getColor(typedValue.resourceId);
    }


    /**
     * The context must be an Activity, or the cast throws ClassCastException; the width comes from
     * the default display's metrics.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager()
                .getDefaultDisplay()
                .getMetrics(dm);

        return dm.widthPixels;
    }


    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the platform's own status_bar_height dimension by name in the "android" package
        // and returns it in pixels.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * Returns an "http" subfolder of the external cache when storage is mounted, otherwise of the
     * internal cache; the directory is not created here.
     */
    public static File getHttpCacheDir(Context context) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return new File(context.getExternalCacheDir(), "http");
        } else {
            return new File(context.getCacheDir(), "http");
        }
    }


    public static boolean isWifiConnected(Context context) {
        // False when there is no active network; otherwise true only when the active network's
        // type is Wi-Fi.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return (networkInfo != null) && (networkInfo.getType() == ConnectivityManager.TYPE_WIFI);
    }


    /**
     * Unwraps base contexts until an Activity appears; a context that is neither an Activity nor a
     * ContextWrapper, or the end of the chain, gives null.
     */
    public static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            } else if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                break;
            }
        }
        return null;
    }


    /**
     * Only unwraps the support ContextThemeWrapper, so any other wrapper kind stops the search and
     * returns null.
     */
    public static AppCompatActivity findAppCompatActivity(Context context) {
        while (context != null) {
            if (context instanceof AppCompatActivity) {
                return (AppCompatActivity) context;
            } else if (context instanceof ContextThemeWrapper) {
                context = ((ContextThemeWrapper) context).getBaseContext();
            } else {
                break;
            }
        }
        return null;
    }


    public static Observable<List<Artist>> loadArtists(Context context) {
        // Same stages as loadAlbums, with the artist flat-map, filter and mapper classes; toList
        // emits one list.
        return SongFilter.load(context)
                .flatMap(new ArtistFlatMap())
                .filter(new ArtistFilter())
                .flatMap(new ArtistMapper(context))
                .toList();
    }


    public static Observable<List<Artist>> loadArtistsSorted(final Context context) {
        // Starts from SongSource.load and uses the Sorted artist stages, emitting one list at
        // completion.
        return SongSource.load(context)
                .flatMap(new SortedArtistFlatMap())
                .filter(new SortedArtistFilter())
                .flatMap(new SortedArtistMapper(context))
                .toList();
    }


    public static Observable<List<Artist>> loadAllArtists(Context context) {
        // No selection, so every artist is returned, in the ThemePreferences artist sort order;
        // the cursor is queried at call time.
        final Cursor cursor = queryArtists(context, null, null);
        return artistsFromCursor(cursor);
    }


    public static Observable<List<FolderInfo>> loadFolders(Context context) {
        final ArrayList<FolderInfo> folders = new ArrayList<>();

        // The projection mixes the file path column with a "count(parent) as num_of_songs"
        // aggregate, which FoldersOnSubscribe receives together with the context.
        String[] projection = new String[]{
                MediaStore.Audio.Media.DATA,
                "count(parent) as num_of_songs",
        };

        // Each call creates a fresh folder list, and FoldersOnSubscribe fills it when subscribed.
        return Observable.create(new FoldersOnSubscribe(context, projection, folders));
    }


    public static Observable<List<Song>> loadAllSongs(Context context) {
        // Defers to AllSongsOnSubscribe, so the songs are read at subscription, again for each
        // subscriber.
        return Observable.create(new AllSongsOnSubscribe(context));
    }


    public static Observable<List<Album>> loadAlbumsFromSongs(Context context) {
        // Derives albums from the full song list through the SongAlbum flat-map, filter and
        // mapper, then gathers them with toList.
        return loadAllSongs(context)
                .flatMap(new SongAlbumFlatMap())
                .filter(new SongAlbumFilter())
                .flatMap(new SongAlbumMapper(context))
                .toList();
    }


    public static Observable<List<Artist>> loadArtistsFromSongs(Context context) {
        // Derives artists from the full song list through the SongArtist stages, gathering them
        // into one list.
        return loadAllSongs(context)
                .flatMap(new SongArtistFlatMap())
                .filter(new SongArtistFilter())
                .flatMap(new SongArtistMapper(context))
                .toList();
    }

    static Cursor queryRecentlyAdded(Context context) {
        // songs added within the last four weeks
        long cutoff = System.currentTimeMillis() / 1000 - 2419200;
        // date_added is in seconds, so the current time is divided by 1000 before subtracting the
        // four-week span (28 × 86400 seconds). The max with 0 keeps the cutoff from going
        // negative, and rows are returned newest first.
        long since = 0 >= cutoff ? 0 : cutoff;
        return context.getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id", "title", "artist", "album", "duration", "track", "artist_id", "album_id"},
                "is_music=1 AND title != '' AND date_added>" + since, null, "date_added DESC");
    }
}
