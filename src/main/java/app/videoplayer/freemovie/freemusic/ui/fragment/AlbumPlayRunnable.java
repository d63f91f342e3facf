/*
 * Starts playback of the album fragment's listed songs from index 0, tagging the queue with the
 * album id and IdType.Album.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import app.videoplayer.freemovie.freemusic.MusicPlayer;
import app.videoplayer.freemovie.freemusic.ui.adapter.AlbumSongsAdapter;
import app.videoplayer.freemovie.freemusic.util.ListenerUtil.IdType;

final class AlbumPlayRunnable implements Runnable {
  private AlbumInfoDetailFragment fragment;

  AlbumPlayRunnable(AlbumInfoDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    // The cast requires the recycler view's adapter to be an AlbumSongsAdapter; any other adapter
    // type throws ClassCastException.
    AlbumSongsAdapter adapter = (AlbumSongsAdapter) this.fragment.recyclerView.getAdapter();
    this.fragment.getActivity();
    MusicPlayer.playAll(adapter.getSongIds(), 0,
        this.fragment.albumId,
        IdType.Album, false);
  }
}
