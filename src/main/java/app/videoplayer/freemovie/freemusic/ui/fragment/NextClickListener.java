/*
 * Click handler that forwards taps to the song controls' onNextClick. The debouncing base class
 * drops rapid repeat clicks, and the binding argument is unused.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import butterknife.internal.DebouncingOnClickListener;

final class NextClickListener extends DebouncingOnClickListener {
  private SongControlsFragment fragment;

  NextClickListener(SongControlsFragment_ViewBinding unbinder, SongControlsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(android.view.View v) {
    fragment.onNextClick();
  }
}
