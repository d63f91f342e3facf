/*
 * On each subscription, rebuilds MusicHelper's static playlists list. When asked, it first calls
 * the favourites helper, then adds one Playlist per media store playlist row with its song count.
 * It emits a copy of the list.
 */
package app.videoplayer.freemovie.freemusic.helper;

import android.content.Context;
import android.database.Cursor;

import app.videoplayer.freemovie.freemusic.mvp.model.Playlist;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * Emits the favourites playlist (when asked for the smart playlists), then the media store's
 * playlists by name with their numbers of songs.
 */
final class PlaylistsOnSubscribe implements Observable.OnSubscribe<List<Playlist>> {
    private final boolean withSmartPlaylists;
    private final Context context;

    PlaylistsOnSubscribe(boolean withSmartPlaylists, Context context) {
        this.withSmartPlaylists = withSmartPlaylists;
        this.context = context;
    }

    @Override
    public void call(Subscriber<? super List<Playlist>> subscriber) {
        // A fresh list replaces the old one, so entries from an earlier subscription do not pile
        // up.
        MusicHelper.playlists = new ArrayList<>();
        if (withSmartPlaylists) {
            MusicHelper.addFavouritePlaylist(context);
        }
        Cursor cursor = MusicHelper.queryPlaylists(context);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                // Column 0 is the id and column 1 the name. The song count comes from a separate
                // MusicHelper call for each playlist.
                MusicHelper.playlists.add(new Playlist(id, cursor.getString(1), MusicHelper.countMusicPlaylistMembers(context, id)));
            }
            cursor.close();
        }
        // A copy is emitted, so a later rebuild of the static list does not change a list already
        // delivered.
        subscriber.onNext(new ArrayList<>(MusicHelper.playlists));
        subscriber.onCompleted();
    }
}
