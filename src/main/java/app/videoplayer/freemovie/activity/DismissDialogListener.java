package app.videoplayer.freemovie.activity;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.p;

final class DismissDialogListener implements p {
    private MainActivity activity;

    DismissDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        // The permission dialog is dismissed before the permission request starts again.
        activity.permissionDialog.dismiss();
        MainActivity.requestPermissions(activity);
    }
}
