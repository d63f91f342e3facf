package app.videoplayer.freemovie.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import app.videoplayer.freemovie.freemusic.helper.MusicHelper;

import java.io.IOException;

/**
 * Plays one video file or URL through Android's media player. It starts as soon as it is
 * prepared, and is the app's one player (MusicHelper.player) until it is released.
 */
public class VideoPlayer implements MediaPlayer.OnPreparedListener {
    /** While true, pausing and releasing store the position under the video's path. */
    public static boolean saveProgressEnabled = true;

    private final Context context;
    private final String path;
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private boolean prepared;

    public VideoPlayer(Context context, String path) throws IOException {
        this.context = context.getApplicationContext();
        this.path = path;
        mediaPlayer.setDataSource(path);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.prepareAsync();
        MusicHelper.releasePlayer();
        MusicHelper.player = this;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        mp.start();
    }

    public void setDisplay(SurfaceHolder holder) {
        mediaPlayer.setDisplay(holder);
    }

    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    public void start() {
        if (prepared) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        if (isPlaying()) {
            mediaPlayer.pause();
            MusicHelper.saveProgress(context, path, getCurrentPosition());
        }
    }

    public void seekTo(int position) {
        if (prepared) {
            mediaPlayer.seekTo(position);
        }
    }

    public int getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    public void release() {
        if (prepared) {
            MusicHelper.saveProgress(context, path, getCurrentPosition());
        }
        prepared = false;
        mediaPlayer.release();
    }
}
