/*
 * Dialog button callback that dismisses the activity's permissionDialog and then calls
 * MainActivity.requestPermissions. It ignores which dialog and button fired, so every button it is
 * attached to behaves the same.
 */
package app.videoplayer.freemovie.activity;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;

final class DismissDialogListener implements SingleButtonCallback {
    private MainActivity activity;

    DismissDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        // This dismisses through the activity's field rather than the dialog argument, so it
        // relies on permissionDialog being the dialog on screen.
        activity.permissionDialog.dismiss();
        MainActivity.requestPermissions(activity);
    }
}
