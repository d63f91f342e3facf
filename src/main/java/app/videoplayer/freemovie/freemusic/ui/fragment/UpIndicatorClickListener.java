/*
 * Click handler that forwards taps to the song controls' onUpIndicatorClick. The debouncing base
 * class drops rapid repeat clicks, and the binding argument is ignored.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import butterknife.internal.DebouncingOnClickListener;

final class UpIndicatorClickListener extends DebouncingOnClickListener {
  private SongControlsFragment fragment;

  UpIndicatorClickListener(SongControlsFragment_ViewBinding unbinder, SongControlsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(android.view.View v) {
    fragment.onUpIndicatorClick();
  }
}
