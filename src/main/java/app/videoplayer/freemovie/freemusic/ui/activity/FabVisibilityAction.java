package app.videoplayer.freemovie.freemusic.ui.activity;

import android.os.Message;

import rx.functions.Action1;

/**
 * Hides the fab (8 is View.GONE) when Message.what is positive, and shows it (0 is View.VISIBLE)
 * for zero or negative.
 */
final class FabVisibilityAction implements Action1<Object> {
    private MusicMainActivity activity;

    FabVisibilityAction(MusicMainActivity musicMainActivity) {
        this.activity = musicMainActivity;
    }

    @Override
    public final void call(Object obj) {
        // The cast requires every event on this stream to be a Message.
        if (((Message) obj).what > 0) {
            this.activity.fab.setVisibility(8);
        } else {
            this.activity.fab.setVisibility(0);
        }
    }
}
