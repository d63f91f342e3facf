package app.videoplayer.freemovie.freemusic.ui.fragment;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards each click to SongControlsFragment.onPreviousClick(); the base class debounces rapid
 * repeats.
 */
final class PreviousClickListener extends DebouncingOnClickListener {
  private SongControlsFragment fragment;

  PreviousClickListener(SongControlsFragment_ViewBinding unbinder, SongControlsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(android.view.View v) {
    fragment.onPreviousClick();
  }
}
