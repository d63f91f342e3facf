/*
 * Self-rescheduling task that copies the player position into the progress bar, the seek bar and
 * the lyric view. It reposts itself every 50 ms while playing and cancels pending runs once
 * playback stops, so another caller, such as the seek bar listener, has to start it again.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import app.videoplayer.freemovie.freemusic.MusicPlayer;

final class ProgressUpdater implements Runnable {
  private SongControlsFragment fragment;

  ProgressUpdater(SongControlsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    // song progress
    long progress = MusicPlayer.position();
    fragment.mProgress.setProgress((int) progress);
    fragment.mSeekBar.setProgress((int) progress);

    fragment.mLyricView.setCurrentTimeMillis(progress);
    if (MusicPlayer.isPlaying()) {
      fragment.mProgress.postDelayed(fragment.progressUpdater, 50);
    } else {
      fragment.mProgress.removeCallbacks(this);
    }
  }
}
