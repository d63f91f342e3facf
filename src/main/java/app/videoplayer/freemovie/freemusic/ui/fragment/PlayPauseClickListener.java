/*
 * Click handler that forwards taps to the song controls' onPlayPauseClick. The debouncing base
 * class drops rapid repeat clicks, and the binding argument is not kept.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import butterknife.internal.DebouncingOnClickListener;

final class PlayPauseClickListener extends DebouncingOnClickListener {
  private SongControlsFragment fragment;

  PlayPauseClickListener(SongControlsFragment_ViewBinding unbinder, SongControlsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(android.view.View v) {
    fragment.onPlayPauseClick();
  }
}
