package app.videoplayer.freemovie.freemusic;

import android.os.Message;
import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

/**
 * Tells the screen around the now-playing panel when the panel opens (a Message with what 100) and
 * when it closes (what -100), so that it can hide and show its own controls.
 */
public class PanelSlideListener implements SlidingUpPanelLayout.PanelSlideListener {
    /** The panel reports its states through the listener's callbacks, so it is not kept. */
    public PanelSlideListener(SlidingUpPanelLayout panel) {
    }

    @Override
    public void onPanelSlide(View panelView, float slideOffset) {
    }

    @Override
    public void onPanelStateChanged(View panelView, PanelState previousState, PanelState newState) {
        if (newState == PanelState.EXPANDED || newState == PanelState.COLLAPSED) {
            Message message = Message.obtain();
            message.what = newState == PanelState.EXPANDED ? 100 : -100;
            RxEventBus.getInstance().post(message);
        }
    }
}
