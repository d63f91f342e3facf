/*
 * Button callback that closes the play-queue dialog and then empties the player's queue.
 */
package app.videoplayer.freemovie.freemusic.ui.dialogs;

import android.support.annotation.NonNull;

import app.videoplayer.freemovie.freemusic.MusicPlayer;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class ClearQueueButtonListener implements MaterialDialog.SingleButtonCallback {
    private PlayqueueDialog dialog;

    ClearQueueButtonListener(PlayqueueDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        // this.dialog is the queue dialog; the parameter named dialog shadows it and is the
        // MaterialDialog whose button was pressed.
        this.dialog.dismiss();
        MusicPlayer.clearQueue();
    }
}
