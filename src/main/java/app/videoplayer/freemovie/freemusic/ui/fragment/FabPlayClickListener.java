/*
 * Click handler that forwards taps to the fragment's onFabPlayClick. The Butter Knife base class
 * drops rapid repeat clicks, and the binding argument is not stored.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import butterknife.internal.DebouncingOnClickListener;

final class FabPlayClickListener extends DebouncingOnClickListener {
  private SongArtistDetailFragment fragment;

  FabPlayClickListener(SongArtistDetailFragment_ViewBinding unbinder, SongArtistDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(android.view.View v) {
    fragment.onFabPlayClick();
  }
}
