package app.videoplayer.freemovie.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import app.videoplayer.freemovie.freemusic.helper.MusicHelper;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Small UI helpers of the video screens: dp to pixels, and the one-time request to rate the app.
 */
public final class ThemeHelper {

    private ThemeHelper() {
    }

    public static int dpToPx(Context context, float dp) {
        return MusicHelper.dpToPx(context, dp);
    }

    /**
     * Asks once, the first time the user has videos listed, to rate the app in the store.
     */
    public static void showRateDialogIfNeeded(final FragmentActivity activity) {
        if ((Boolean) MusicHelper.getSharedPreference("rate_asked", false)) {
            return;
        }
        MusicHelper.putSharedPreference("rate_asked", true);
        new MaterialDialog.Builder(activity).title("Enjoying the player?")
                .content("Please rate us in the store.").positiveText("RATE").negativeText("LATER")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        try {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + activity.getPackageName())));
                        } catch (ActivityNotFoundException e) {
                            MusicHelper.showToast("No app store found");
                        }
                    }
                }).show();
    }
}
