/*
 * Keeps user dragging of the seek bar apart from the periodic progress updater. While the user
 * drags, the elapsed-time view is shown and the updater is stopped so it cannot move the thumb; on
 * release the player seeks and the updates resume.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import android.view.View;
import android.widget.SeekBar;

import app.videoplayer.freemovie.freemusic.MusicPlayer;

final class ProgressSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  private SongControlsFragment fragment;

  ProgressSeekBarListener(SongControlsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    fragment.songElapsedTime.setVisibility(View.GONE);
    // ProgressUpdater fills the bar from MusicPlayer.position(), so the progress value is already
    // in the units that seekTo takes.
    MusicPlayer.seekTo(seekBar.getProgress());
    // The updater is restarted 10 ms after the seek is issued.
    fragment.mProgress.postDelayed(fragment.progressUpdater, 10);
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // Changes made in code, such as those from ProgressUpdater, arrive with fromUser false and are
    // ignored.
    if (fromUser) {
      if (fragment.songElapsedTime.getVisibility() == View.GONE) {
        fragment.songElapsedTime.setVisibility(View.VISIBLE);
      }
      fragment.mProgress.removeCallbacks(fragment.progressUpdater);
    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {

  }
}
