/*
 * Filled by FoldersPresenterImpl, which calls displayPlaylists on the main thread when playlists
 * load.
 */
package app.videoplayer.freemovie.freemusic.mvp.contract;

import app.videoplayer.freemovie.freemusic.mvp.model.Playlist;

import java.util.List;

/**
 * A screen that lists playlists.
 */
public interface PlaylistListView {
    void displayPlaylists(List<Playlist> playlists);
}
