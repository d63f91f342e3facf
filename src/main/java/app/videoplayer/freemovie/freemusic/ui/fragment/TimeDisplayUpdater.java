/*
 * Self-rescheduling task that shows the seek bar position as separate digit views on the song
 * controls. It splits the position into hours, minutes and seconds, formats them with a short or
 * long string resource, and chooses which digit views to show from the length of the result. It
 * reposts itself every 600 ms, but only while the fragment is attached to an activity, so
 * detaching ends the loop.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import android.content.Context;
import android.view.View;

import java.util.Locale;

import app.videoplayer.freemovie.R;

final class TimeDisplayUpdater implements Runnable {
  private SongControlsFragment fragment;

  TimeDisplayUpdater(SongControlsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    if (fragment.getActivity() != null) {
      Context activity = fragment.getActivity();
      // Integer division drops the milliseconds. A progress of 3725000 gives 3725 seconds, then 1
      // hour with 125 seconds left, so 2 minutes and 5 seconds. A progress of 125000 gives 0
      // hours, 2 minutes and 5 seconds.
      long seconds = fragment.mSeekBar.getProgress() / 1000;
      long hours = seconds / 3600;
      seconds -= hours * 3600;
      long minutes = seconds / 60;
      seconds -= minutes * 60;
      // The short format is chosen only when hours is zero; both formats are given all three
      // values.
      String songTime = hours == 0
          ? String.format(Locale.US, activity.getResources().getString(R.string.durationformatshort), hours, minutes, seconds)
          : String.format(Locale.US, activity.getResources().getString(R.string.durationformatlong), hours, minutes, seconds);
      // digit positions depend on the length of the formatted time
      if (songTime.length() < 5) {
        fragment.timelyView11.setVisibility(View.GONE);
        fragment.timelyView12.setVisibility(View.GONE);
        fragment.hourColon.setVisibility(View.GONE);
        // Subtracting '0' turns a digit character into its value from 0 to 9. In a four-character
        // string, positions 0, 2 and 3 are read and position 1 is skipped.
        fragment.updateTimelyView13(songTime.charAt(0) - '0');
        fragment.updateTimelyView14(songTime.charAt(2) - '0');
        fragment.updateTimelyView15(songTime.charAt(3) - '0');
      } else if (songTime.length() == 5) {
        fragment.timelyView11.setVisibility(View.GONE);
        fragment.hourColon.setVisibility(View.GONE);
        fragment.timelyView12.setVisibility(View.VISIBLE);
        // For five characters, positions 0, 1, 3 and 4 are read, position 2 is skipped, and the
        // hour view and its colon stay hidden.
        fragment.updateTimelyView12(songTime.charAt(0) - '0');
        fragment.updateTimelyView13(songTime.charAt(1) - '0');
        fragment.updateTimelyView14(songTime.charAt(3) - '0');
        fragment.updateTimelyView15(songTime.charAt(4) - '0');
      } else {
        // Longer string: the last hour digit, then the minutes and seconds, counted from the end
        // so that ten hours or more still fit the one hour view.
        int h = songTime.length() - 7;
        // A seven-character string gives h = 0 and reads positions 0, 2, 3, 5 and 6. An
        // eight-character string gives h = 1, which shifts every read by one and skips position 0.
        fragment.timelyView11.setVisibility(View.VISIBLE);
        fragment.hourColon.setVisibility(View.VISIBLE);
        fragment.timelyView12.setVisibility(View.VISIBLE);
        fragment.updateTimelyView11(songTime.charAt(h) - '0');
        fragment.updateTimelyView12(songTime.charAt(h + 2) - '0');
        fragment.updateTimelyView13(songTime.charAt(h + 3) - '0');
        fragment.updateTimelyView14(songTime.charAt(h + 5) - '0');
        fragment.updateTimelyView15(songTime.charAt(h + 6) - '0');
      }

      // The repost sits inside the activity check, so nothing more is scheduled once the fragment
      // is detached.
      fragment.mTimeUpdater.postDelayed(this, 600);
    }
  }
}
