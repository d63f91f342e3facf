package app.videoplayer.freemovie.freemusic.ui.activity;

import app.videoplayer.freemovie.freemusic.MusicPlayer;

/**
 * Replaces current playback with the launching intent's file: stop, open the path, then play.
 */
final class IntentDataRunnable implements Runnable {
    private MusicMainActivity activity;

    IntentDataRunnable(MusicMainActivity musicMainActivity) {
        this.activity = musicMainActivity;
    }

    @Override
    public final void run() {
        String path;
        MusicPlayer.stop();
        // Assumes the intent carries a data URI, which holds when it is posted for ACTION_VIEW. A
        // content:// URI is passed whole, since its path names no file.
        android.net.Uri data = this.activity.getIntent().getData();
        path = "content".equals(data.getScheme()) ? data.toString() : data.getPath();
        MusicPlayer.openFile(path);
        MusicPlayer.play();
    }
}
