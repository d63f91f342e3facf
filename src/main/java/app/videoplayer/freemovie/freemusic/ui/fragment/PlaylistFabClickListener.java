/*
 * Butter Knife debounced click listener that forwards a click to the playlist fragment's
 * onFabPlayClick; the binding argument is not stored.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

final class PlaylistFabClickListener extends butterknife.internal.DebouncingOnClickListener {
  private MyPlaylistDetailFragment fragment;

  PlaylistFabClickListener(MyPlaylistDetailFragment_ViewBinding binding,
                           MyPlaylistDetailFragment target) {
    this.fragment = target;
  }

  @Override
  public final void doClick(android.view.View v) {
    this.fragment.onFabPlayClick();
  }
}
