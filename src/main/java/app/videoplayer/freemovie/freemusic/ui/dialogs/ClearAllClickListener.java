/*
 * Forwards a click on the clear-all icon to the queue dialog's onClearAllClick; Butter Knife's
 * debouncing drops rapid repeat clicks.
 */
package app.videoplayer.freemovie.freemusic.ui.dialogs;

final class ClearAllClickListener extends butterknife.internal.DebouncingOnClickListener {
    private PlayqueueDialog dialog;

    ClearAllClickListener(PlayqueueDialog_ViewBinding binding, PlayqueueDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(android.view.View v) {
        dialog.onClearAllClick();
    }
}
