/*
 * Forwards a click on the play-mode icon to the queue dialog's onPlayModeClick; Butter Knife's
 * debouncing drops rapid repeat clicks.
 */
package app.videoplayer.freemovie.freemusic.ui.dialogs;

final class PlayModeClickListener extends butterknife.internal.DebouncingOnClickListener {
    private PlayqueueDialog dialog;

    PlayModeClickListener(PlayqueueDialog_ViewBinding binding, PlayqueueDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(android.view.View v) {
        dialog.onPlayModeClick();
    }
}
