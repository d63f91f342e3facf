package app.videoplayer.freemovie.freemusic.ui.activity;

import android.os.Message;
import android.view.View;

import rx.functions.Action1;

/**
 * Hides the fab when Message.what is positive, and shows it for zero or negative.
 */
final class FabVisibilityAction implements Action1<Object> {
    private MusicMainActivity activity;

    FabVisibilityAction(MusicMainActivity musicMainActivity) {
        this.activity = musicMainActivity;
    }

    @Override
    public final void call(Object event) {
        // The cast requires every event on this stream to be a Message.
        if (((Message) event).what > 0) {
            this.activity.fab.setVisibility(View.GONE);
        } else {
            this.activity.fab.setVisibility(View.VISIBLE);
        }
    }
}
