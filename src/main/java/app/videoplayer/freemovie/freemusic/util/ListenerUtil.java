package app.videoplayer.freemovie.freemusic.util;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.freemusic.MusicPlayer;
import app.videoplayer.freemovie.freemusic.RxEventBus;
import app.videoplayer.freemovie.freemusic.event.LibraryChangedEvent;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;
import app.videoplayer.freemovie.freemusic.ui.dialogs.CreatePlaylistDialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers the music screens share: version checks, album art uris, the add-to-playlist chooser
 * and the confirmed delete of a song.
 */
public final class ListenerUtil {

    /** What a list of song ids handed to MusicPlayer.playAll comes from. */
    public enum IdType {
        NA, Artist, Album, Playlist
    }

    /** The playlists that are not stored in the media store. */
    public enum PlaylistType {
        Favourate(-1, R.string.favourites);

        public final long mId;
        @StringRes
        public final int mTitleId;

        PlaylistType(long id, @StringRes int titleId) {
            mId = id;
            mTitleId = titleId;
        }
    }

    private ListenerUtil() {
    }

    /** True where storage access is a runtime permission (Marshmallow and newer). */
    public static boolean isMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static Uri getAlbumArtUri(long albumId) {
        return ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), albumId);
    }

    /**
     * Offers "new playlist" and the media store's playlists; the songs go to the one picked, or to
     * the playlist the CreatePlaylistDialog makes.
     */
    public static void addToPlaylist(final Activity activity, final long[] ids) {
        final List<Long> playlistIds = new ArrayList<>();
        List<String> names = new ArrayList<>();
        names.add(activity.getString(R.string.create_new_playlist));
        Cursor cursor = MusicHelper.queryPlaylists(activity);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                playlistIds.add(cursor.getLong(0));
                names.add(cursor.getString(1));
            }
            cursor.close();
        }
        new MaterialDialog.Builder(activity).title(R.string.add_to_playlist).items(names)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        if (position == 0) {
                            CreatePlaylistDialog.newInstance(ids)
                                    .show(((AppCompatActivity) activity).getSupportFragmentManager(), "create_playlist");
                            return;
                        }
                        MusicPlayer.addToPlaylist(activity, ids, playlistIds.get(position - 1));
                        RxEventBus.getInstance().post(new LibraryChangedEvent());
                    }
                }).show();
    }

    /**
     * Asks first; on yes deletes the file at path and the songs' media store rows, then hands the
     * click on to callback.
     */
    public static void deleteSongs(final Context context, final String path, final long[] ids,
                                   final MaterialDialog.SingleButtonCallback callback) {
        new MaterialDialog.Builder(context).title(R.string.delete_song).content(path)
                .positiveText(R.string.delete).negativeText(R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (path != null) {
                            new File(path).delete();
                        }
                        for (long id : ids) {
                            context.getContentResolver().delete(ContentUris.withAppendedId(
                                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id), null, null);
                        }
                        RxEventBus.getInstance().post(new LibraryChangedEvent());
                        callback.onClick(dialog, which);
                    }
                }).show();
    }
}
