/*
 * Seek handler for the playback widget. It moves the player to the chosen millisecond position,
 * and if nothing is playing it starts playback through the fragment's presenter, so a seek made
 * while paused resumes the song.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import app.videoplayer.freemovie.freemusic.MusicPlayer;
import app.videoplayer.freemovie.freemusic.widget.SeekListener;

final class PlaybackSeekListener implements SeekListener {
  private SongControlsFragment fragment;

  PlaybackSeekListener(SongControlsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSeek(long millis) {
    MusicPlayer.seekTo(millis);
    if (!MusicPlayer.isPlaying()) {
      fragment.presenter.play();
    }
  }
}
