/*
 * A Runnable that calls MainActivity.refresh with the activity given at construction each time it
 * runs.
 */
package app.videoplayer.freemovie.activity;

final class RefreshRunnable implements Runnable {
    private MainActivity activity;

    RefreshRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity.refresh(activity);
    }
}
