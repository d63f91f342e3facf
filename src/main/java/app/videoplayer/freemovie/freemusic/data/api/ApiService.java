package app.videoplayer.freemovie.freemusic.data.api;

import android.graphics.drawable.Drawable;

import app.videoplayer.freemovie.freemusic.mvp.model.Album;
import app.videoplayer.freemovie.freemusic.mvp.model.Artist;
import app.videoplayer.freemovie.freemusic.mvp.model.FolderInfo;
import app.videoplayer.freemovie.freemusic.mvp.model.Playlist;
import app.videoplayer.freemovie.freemusic.mvp.model.Song;

import java.util.List;

import rx.Observable;

/**
 * The music data the repositories read. An action is a song source: "navigate_all_song" or
 * "navigate_playlist_favourate".
 */
public interface ApiService {
    Observable<List<Song>> getSongs(String action);

    /** The songs of these ids, in the order given. */
    Observable<List<Song>> getSongs(long[] ids);

    /** The songs directly in this folder. */
    Observable<List<Song>> getFolderSongs(String path);

    Observable<List<FolderInfo>> getFolders();

    Observable<List<Album>> getAlbums(String action);

    Observable<List<Song>> getAlbumSongs(long albumId);

    Observable<List<Artist>> getArtists(String action);

    Observable<List<Song>> getArtistSongs(long artistId);

    /** The albums whose title or artist matches, then the artists that match. */
    Observable<List<Object>> search(String query);

    Observable<List<Playlist>> getPlaylists();

    Observable<List<Song>> getPlaylistSongs(long playlistId);

    /** The album's art, or null when it has none. */
    Observable<Drawable> getAlbumArt(long albumId);

    /** The songs that were played, the most played first. */
    Observable<List<Song>> getRankingSongs();
}
