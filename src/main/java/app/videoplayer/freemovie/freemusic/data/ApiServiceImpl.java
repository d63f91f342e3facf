/*
 * Answers every ApiService query from the device's media store, through SongsOnSubscribe
 * selections or MusicHelper loaders, and keeps only the context as state. The favourites action
 * swaps the full music list for the ids FavoriteManager holds. Favourite albums and artists are
 * derived from those songs: the first song of each album or artist is kept, and that album or
 * artist is loaded in turn. getSongs(long[]) and getRankingSongs put the title-sorted rows back
 * into the order of the ids given.
 */
package app.videoplayer.freemovie.freemusic.data;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import app.videoplayer.freemovie.app.MyApplication;
import app.videoplayer.freemovie.freemusic.data.api.ApiService;
import app.videoplayer.freemovie.freemusic.data.favorite.FavoriteManager;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;
import app.videoplayer.freemovie.freemusic.helper.SongsOnSubscribe;
import app.videoplayer.freemovie.freemusic.mvp.model.Album;
import app.videoplayer.freemovie.freemusic.mvp.model.Artist;
import app.videoplayer.freemovie.freemusic.mvp.model.FolderInfo;
import app.videoplayer.freemovie.freemusic.mvp.model.Playlist;
import app.videoplayer.freemovie.freemusic.mvp.model.Song;
import app.videoplayer.freemovie.freemusic.util.ListenerUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Retrofit;
import rx.Observable;

/**
 * Reads the music data from the media store through MusicHelper, on subscription: the helpers
 * that query at once are deferred. The two Retrofits (Last.fm and lyrics) are wired in, but no job
 * calls the network.
 */
public class ApiServiceImpl implements ApiService {
    /**
     * Compared with equals on this constant, so a null or any other action falls through to the
     * all-music branch.
     */
    private static final String FAVOURITES = "navigate_playlist_favourate";
    private final Context context;

    public ApiServiceImpl(MyApplication application, Retrofit lastfmRetrofit, Retrofit lyricsRetrofit) {
        // Only the application is kept; neither Retrofit argument is stored.
        this.context = application;
    }

    @Override
    public Observable<List<Song>> getSongs(String action) {
        if (FAVOURITES.equals(action)) {
            // The favourite ids are read when getSongs is called, not on subscription, so the
            // Observable keeps the ids of that moment.
            return songsWithIds(FavoriteManager.getInstance(context).getFavoriteIds());
        }
        return MusicHelper.loadSongs(context);
    }

    @Override
    public Observable<List<Song>> getSongs(final long[] ids) {
        // songsWithIds returns rows sorted by title, and this map rebuilds the caller's order.
        // Example: ids {7, 3} with rows [3 'A', 7 'B'] give [7, 3]. An id listed twice yields its
        // song twice, and an id with no row is dropped.
        return songsWithIds(ids).map(songs -> {
            List<Song> ordered = new ArrayList<>();
            for (long id : ids) {
                for (Song song : songs) {
                    if (song.id == id) {
                        ordered.add(song);
                    }
                }
            }
            return ordered;
        });
    }

    @Override
    public Observable<List<Song>> getFolderSongs(String path) {
        // Two patterns keep only direct children. For path /music, '/music/%' matches /music/a.mp3
        // and /music/sub/b.mp3, and NOT LIKE '/music/%/%' drops the second one.
        return Observable.create(new SongsOnSubscribe(context, "_data LIKE ? AND _data NOT LIKE ?",
                new String[]{path + "/%", path + "/%/%"}));
    }

    @Override
    public Observable<List<FolderInfo>> getFolders() {
        return MusicHelper.loadFolders(context);
    }

    @Override
    public Observable<List<Album>> getAlbums(String action) {
        if (FAVOURITES.equals(action)) {
            final Set<Long> seen = new HashSet<>();
            // seen.add is true only the first time an album id appears, so one album per id
            // passes. concatMap loads them one after another, keeping the title order of the
            // songs.
            return getSongs(action).flatMap(Observable::from).filter(song -> seen.add(song.albumId))
                    .concatMap(song -> MusicHelper.loadAlbum(context, song.albumId)).toList();
        }
        return Observable.defer(() -> MusicHelper.loadAllAlbums(context));
    }

    @Override
    public Observable<List<Song>> getAlbumSongs(long albumId) {
        return MusicHelper.loadAlbumSongs(context, albumId);
    }

    @Override
    public Observable<List<Artist>> getArtists(String action) {
        if (FAVOURITES.equals(action)) {
            final Set<Long> seen = new HashSet<>();
            // Same scheme as the favourite albums: the first song of each artist id passes, and
            // the artists load in song order.
            return getSongs(action).flatMap(Observable::from).filter(song -> seen.add(song.artistId))
                    .concatMap(song -> MusicHelper.loadArtist(context, song.artistId)).toList();
        }
        return Observable.defer(() -> MusicHelper.loadAllArtists(context));
    }

    @Override
    public Observable<List<Song>> getArtistSongs(long artistId) {
        // The artist id is bound as a string argument to the placeholder rather than written into
        // the SQL.
        return Observable.create(new SongsOnSubscribe(context, "artist_id=?", new String[]{String.valueOf(artistId)}));
    }

    @Override
    public Observable<List<Object>> search(String query) {
        // zip pairs the one album list with the one artist list into a single result, albums first
        // and then artists. defer postpones both searches until subscription.
        return Observable.defer(() -> Observable.zip(MusicHelper.searchAlbums(context, query),
                MusicHelper.searchArtists(context, query), (albums, artists) -> {
                    List<Object> results = new ArrayList<Object>(albums);
                    results.addAll(artists);
                    return results;
                }));
    }

    @Override
    public Observable<List<Playlist>> getPlaylists() {
        return MusicHelper.loadPlaylists(context, true);
    }

    @Override
    public Observable<List<Song>> getPlaylistSongs(long playlistId) {
        // The favourites playlist is answered from the preferences-backed favourites, not from a
        // media store query.
        if (playlistId == ListenerUtil.PlaylistType.Favourate.mId) {
            return getSongs(FAVOURITES);
        }
        return Observable.defer(() -> MusicHelper.loadPlaylistSongs(context, playlistId));
    }

    @Override
    public Observable<Drawable> getAlbumArt(final long albumId) {
        return Observable.fromCallable(() -> {
            // A negative album id emits null without touching the content resolver.
            if (albumId < 0) {
                return null;
            }
            Uri uri = ListenerUtil.getAlbumArtUri(albumId);
            // try-with-resources closes the stream. Any failure to open or decode the art, such as
            // a missing file, makes the result null.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return Drawable.createFromStream(in, uri.toString());
            } catch (Exception noArt) {
                return null;
            }
        });
    }

    @Override
    public Observable<List<Song>> getRankingSongs() {
        // The ranked ids are read when this is called, and getSongs(long[]) keeps the songs in
        // that order.
        return getSongs(MusicHelper.getRankedSongIds(context));
    }

    /** The music among these ids, by title. */
    private Observable<List<Song>> songsWithIds(long[] ids) {
        // With no ids no query is run, and an empty list is emitted at once.
        if (ids.length == 0) {
            return Observable.just((List<Song>) new ArrayList<Song>());
        }
        String[] args = new String[ids.length];
        // One placeholder per id: the first '?' is already there and each later id adds ',?', so 3
        // ids give '?,?,?'. The ids themselves go in as bound args.
        StringBuilder marks = new StringBuilder("?");
        for (int i = 0; i < ids.length; i++) {
            args[i] = String.valueOf(ids[i]);
            if (i > 0) {
                marks.append(",?");
            }
        }
        return Observable.create(new SongsOnSubscribe(context, "_id IN (" + marks + ")", args));
    }
}
