/*
 * Video player screen. onCreate picks the path, builds a VideoPlayer, and toasts and finishes if
 * that fails. The activity is also the Runnable that refreshes the seek bar, time and play button
 * every 500 ms, and the SurfaceHolder callback that attaches and detaches the display. As the seek
 * bar listener it seeks on user drags. onPause pauses playback, and onDestroy stops the refresh
 * loop and calls MusicHelper.releasePlayer.
 */
package app.videoplayer.freemovie.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.bean.VideoBean;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;
import app.videoplayer.freemovie.player.VideoPlayer;

import java.io.IOException;

/**
 * Plays the stored video passed under "DATA" (at newPath when it is private) or the online movie
 * passed under "URL", with its name, play/pause, a seek bar and the time. Leaving releases the
 * player.
 */
public class VideoPlayActivity extends BaseMusicActivity implements SurfaceHolder.Callback,
        SeekBar.OnSeekBarChangeListener, Runnable {
    VideoPlayer player;
    private final Handler handler = new Handler();
    private TextView playButton;
    private SeekBar seekBar;
    private TextView timeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        // intentExtras is null unless the starter passed a bundle under "intentData", so this
        // screen must be opened through startActivityWithData.
        VideoBean bean = intentExtras.getParcelable("DATA");
        // With no VideoBean the "URL" string is played. A private VideoBean plays from newPath,
        // and any other from videoPath.
        String path = bean == null ? intentExtras.getString("URL") : bean.privateFile ? bean.newPath : bean.videoPath;
        ((TextView) findViewById(R.id.tv_title)).setText(bean == null ? path : bean.videoName);
        findViewById(R.id.btn_back).setOnClickListener(this);
        playButton = (TextView) findViewById(R.id.btn_play);
        playButton.setOnClickListener(this);
        seekBar = (SeekBar) findViewById(R.id.seek_bar);
        seekBar.setOnSeekBarChangeListener(this);
        timeView = (TextView) findViewById(R.id.tv_time);
        ((SurfaceView) findViewById(R.id.surface_view)).getHolder().addCallback(this);
        try {
            player = new VideoPlayer(this, path);
        } catch (IOException | RuntimeException e) {
            MusicHelper.showToast("Can't play " + path);
            finish();
            return;
        }
        handler.post(this);
    }

    /** Keeps the seek bar, the time and the play button in step with the player. */
    @Override
    public void run() {
        // Max and progress are in milliseconds as the player reports them. The time text divides
        // by 1000, so 125000 ms is passed to formatDuration as 125.
        seekBar.setMax(player.getDuration());
        seekBar.setProgress(player.getCurrentPosition());
        timeView.setText(MusicHelper.formatDuration(player.getCurrentPosition() / 1000) + " / "
                + MusicHelper.formatDuration(player.getDuration() / 1000));
        playButton.setText(player.isPlaying() ? R.string.video_pause : R.string.video_play);
        // The runnable reposts itself, so the loop keeps going until onDestroy removes it.
        handler.postDelayed(this, 500);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_play:
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.start();
                }
                // The label is set right after the toggle rather than waiting up to 500 ms for the
                // next refresh.
                playButton.setText(player.isPlaying() ? R.string.video_pause : R.string.video_play);
                break;
            default:
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // fromUser separates drags from the setProgress calls in run, which would otherwise seek
        // the player to its own position on every tick.
        if (fromUser) {
            player.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        player.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The display is detached when the surface goes away; surfaceCreated attaches the new
        // holder when the surface comes back.
        player.setDisplay(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // player is null when construction failed in onCreate, and onPause still runs as the
        // activity finishes.
        if (player != null) {
            player.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The refresh callback is removed before the release, so run is not posted again
        // afterwards.
        handler.removeCallbacks(this);
        MusicHelper.releasePlayer();
    }
}
