package app.videoplayer.freemovie.freemusic.ui.activity;

/**
 * Runs whatever pendingNavigation holds when this fires, so it is affected by later selections:
 * an unhandled item tapped since leaves it null, and then nothing runs.
 */
final class PendingNavigationRunnable implements Runnable {
    private MusicMainActivity activity;

    PendingNavigationRunnable(MusicMainActivity musicMainActivity) {
        this.activity = musicMainActivity;
    }

    @Override
    public final void run() {
        if (this.activity.pendingNavigation != null) {
            this.activity.pendingNavigation.run();
        }
    }
}
