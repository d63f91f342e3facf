/*
 * Starts playback of the playlist fragment's adapter songs from index 0, tagging the queue with
 * the playlist id and IdType.Playlist.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import app.videoplayer.freemovie.freemusic.MusicPlayer;
import app.videoplayer.freemovie.freemusic.util.ListenerUtil.IdType;

final class PlaylistPlayRunnable implements Runnable {
  private MyPlaylistDetailFragment fragment;

  PlaylistPlayRunnable(MyPlaylistDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    this.fragment.getActivity();
    // The song ids are read when run executes, not when the runnable is built.
    MusicPlayer.playAll(this.fragment.adapter.getSongIds(), 0, this.fragment.playlistId,
        IdType.Playlist, false);
  }
}
