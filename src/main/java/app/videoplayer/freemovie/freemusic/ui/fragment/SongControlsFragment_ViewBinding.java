/*
 * Binds the now-playing panel's layout to SongControlsFragment's fields. The constructor looks up
 * each view by id in source, casts it to the field's type and stores it on target; for button
 * views it also sets a click listener built from this binding and target. Every lookup is
 * required, so a layout missing any of these ids fails with an exception at bind time instead of
 * leaving a null field.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.freemusic.widget.FavoriteView;
import app.videoplayer.freemovie.freemusic.widget.LyricView;
import app.videoplayer.freemovie.freemusic.widget.timely.TimelyView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Fills the panel's views and wires its six buttons to the fragment's click methods.
 */
public class SongControlsFragment_ViewBinding<T extends SongControlsFragment> implements Unbinder {
  @UiThread
  public SongControlsFragment_ViewBinding(T target, View source) {
    // Reused for each clickable view: found once, cast into its field when it has one, then given
    // its listener.
    View view;
    // The quoted text only names the field or method in the error raised when the id is missing
    // from source.
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.song_progress_normal, "field 'mProgress'", ProgressBar.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.song_progress, "field 'mSeekBar'", SeekBar.class);
    target.songElapsedTime = Utils.findRequiredView(source, R.id.song_elapsed_time, "field 'songElapsedTime'");
    target.mLyricView = Utils.findRequiredViewAsType(source, R.id.lyric_view, "field 'mLyricView'", LyricView.class);
    target.songName = Utils.findRequiredViewAsType(source, R.id.song_name, "field 'songName'", TextView.class);
    target.artistName = Utils.findRequiredViewAsType(source, R.id.song_artist_name, "field 'artistName'", TextView.class);
    target.popupMenu = Utils.findRequiredView(source, R.id.popup_menu, "field 'popupMenu'");
    target.timelyView11 = Utils.findRequiredViewAsType(source, R.id.timelyView11, "field 'timelyView11'", TimelyView.class);
    target.timelyView12 = Utils.findRequiredViewAsType(source, R.id.timelyView12, "field 'timelyView12'", TimelyView.class);
    target.timelyView13 = Utils.findRequiredViewAsType(source, R.id.timelyView13, "field 'timelyView13'", TimelyView.class);
    target.timelyView14 = Utils.findRequiredViewAsType(source, R.id.timelyView14, "field 'timelyView14'", TimelyView.class);
    target.timelyView15 = Utils.findRequiredViewAsType(source, R.id.timelyView15, "field 'timelyView15'", TimelyView.class);
    target.hourColon = Utils.findRequiredView(source, R.id.hour_colon, "field 'hourColon'");
    // play_pause and favorite are both fields and click targets, so the one found view is cast
    // into the field and also wired; next, previous, play_queue and up_indicator get only a
    // listener.
    view = Utils.findRequiredView(source, R.id.play_pause, "field 'playPause' and method 'onPlayPauseClick'");
    target.playPause = Utils.castView(view, R.id.play_pause, "field 'playPause'", ImageView.class);
    view.setOnClickListener(new PlayPauseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.favorite, "field 'favorite' and method 'onFavoriteClick'");
    target.favorite = Utils.castView(view, R.id.favorite, "field 'favorite'", FavoriteView.class);
    view.setOnClickListener(new FavoriteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.next, "method 'onNextClick'");
    view.setOnClickListener(new NextClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.previous, "method 'onPreviousClick'");
    view.setOnClickListener(new PreviousClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.play_queue, "method 'onPlayQueueClick'");
    view.setOnClickListener(new PlayQueueClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.up_indicator, "method 'onUpIndicatorClick'");
    view.setOnClickListener(new UpIndicatorClickListener(this, target));
  }

  @Override
  public void unbind() {
  }
}
