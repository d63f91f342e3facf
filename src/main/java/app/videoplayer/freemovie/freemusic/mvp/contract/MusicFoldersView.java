package app.videoplayer.freemovie.freemusic.mvp.contract;

import app.videoplayer.freemovie.freemusic.mvp.model.FolderInfo;

import java.util.List;

/**
 * The folders, ranking and play queue screens: folders, or songs.
 */
public interface MusicFoldersView extends SongListView {
    void displayFolders(List<FolderInfo> folders);
}
