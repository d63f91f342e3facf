package app.videoplayer.freemovie.freemusic.ui.activity;

/**
 * Runs whatever pendingNavigation holds when this fires, so it is affected by later selections.
 */
final class PendingNavigationRunnable implements Runnable {
    private MusicMainActivity activity;

    PendingNavigationRunnable(MusicMainActivity musicMainActivity) {
        this.activity = musicMainActivity;
    }

    @Override
    public final void run() {
        this.activity.pendingNavigation.run();
    }
}
