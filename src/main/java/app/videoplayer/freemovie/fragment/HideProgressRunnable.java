/*
 * Posted to the UI thread by ScanVideosThread when a scan ends. It reloads the folder list, stops
 * and hides the refresh icon if it is showing, and clears the fragment's scanning flag.
 */
package app.videoplayer.freemovie.fragment;

import android.view.View;

final class HideProgressRunnable implements Runnable {
    private ScanVideosThread scanner;

    HideProgressRunnable(ScanVideosThread pScanner) {
        scanner = pScanner;
    }


    @Override
    public final void run() {
        scanner.fragment.loadFolders();
        if (scanner.fragment.refreshButton.getVisibility() == View.VISIBLE) {
            scanner.fragment.refreshAnimator.cancel();
            scanner.fragment.refreshButton.setVisibility(View.GONE);
        }
        // Cleared last, so another menu refresh can start only after this reload.
        scanner.fragment.scanning = false;
    }
}
