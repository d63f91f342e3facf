/*
 * Button callback that only closes the dialog whose button was pressed; the play-queue dialog
 * passed to the constructor is not stored.
 */
package app.videoplayer.freemovie.freemusic.ui.dialogs;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class DismissButtonListener implements MaterialDialog.SingleButtonCallback {
    DismissButtonListener(PlayqueueDialog playqueueDialog) {
    }

    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        dialog.dismiss();
    }
}
