/*
 * Posted to the UI thread by ScanVideosThread when showProgress is true. It starts the fragment's
 * spinning refresh animation and makes the refresh icon visible.
 */
package app.videoplayer.freemovie.fragment;

import android.view.View;

final class ShowProgressRunnable implements Runnable {
    private ScanVideosThread scanner;

    ShowProgressRunnable(ScanVideosThread pScanner) {
        scanner = pScanner;
    }


    @Override
    public final void run() {
        scanner.fragment.refreshAnimator.start();
        scanner.fragment.refreshButton.setVisibility(View.VISIBLE);
    }
}
