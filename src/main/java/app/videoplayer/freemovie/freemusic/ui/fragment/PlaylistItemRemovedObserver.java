/*
 * Adapter observer for the playlist detail list. Every range removal posts a LibraryChangedEvent.
 * A removal that starts at position 0 recomputes the fragment's albumId from the new first song
 * and asks the presenter to reload the header art.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import android.support.v7.widget.RecyclerView.AdapterDataObserver;

import app.videoplayer.freemovie.freemusic.RxEventBus;
import app.videoplayer.freemovie.freemusic.event.LibraryChangedEvent;
import app.videoplayer.freemovie.freemusic.mvp.model.Song;

import java.util.List;

final class PlaylistItemRemovedObserver extends AdapterDataObserver {
  private MyPlaylistDetailFragment fragment;

  PlaylistItemRemovedObserver(MyPlaylistDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemRangeRemoved(int positionStart, int itemCount) {
    // Keeps the base observer behavior before adding the event and art updates.
    super.onItemRangeRemoved(positionStart, itemCount);
    RxEventBus.getInstance().post(new LibraryChangedEvent());
    // The first song changed, so the header art follows the new first song (or none)
    if (positionStart == 0) {
      List<Song> data = this.fragment.adapter.getSongList();
      if (data.size() == 0) {
        // -1 marks an empty list and is passed unchanged to loadAlbumArt.
        this.fragment.albumId = -1;
      } else {
        // For example, after removing rows 0 to 1 of a five-song list, the song formerly at row 2
        // now supplies the album id.
        this.fragment.albumId = data.get(0).albumId;
      }
      this.fragment.presenter.loadAlbumArt(this.fragment.albumId);
    }
  }
}
