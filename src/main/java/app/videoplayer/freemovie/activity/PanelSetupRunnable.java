/*
 * Runnable that sets up the sliding panel. It creates a PanelSlideListener for the panel, stores
 * it on the activity and registers it, then makes the panel visible through setPanelVisible and
 * expands it.
 */
package app.videoplayer.freemovie.activity;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.freemusic.PanelSlideListener;

import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

final class PanelSetupRunnable implements Runnable {
    private MainActivity activity;

    PanelSetupRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Nothing happens while the activity is recreating, or when the panel has no view with the
        // id topContainer; in that case no listener is created or registered.
        if (!activity.recreating && activity.slidingPanel.findViewById(R.id.topContainer) != null) {
            activity.panelSlideListener = new PanelSlideListener(activity.slidingPanel);
            activity.slidingPanel.addPanelSlideListener(activity.panelSlideListener);
            MainActivity.setPanelVisible(activity, true);
            activity.slidingPanel.setPanelState(PanelState.EXPANDED);
        }
    }
}
