/*
 * Checks the lock screen's pattern each time one is drawn. A pattern that splits into three or
 * fewer "&" parts is rejected. When no pattern is stored, or isReset is set, setup takes two
 * drawings: the first is kept in savedPattern, and the second must match it before it is saved
 * under "lock_file_code". Otherwise the drawing is compared with storedPattern. A match opens
 * LocalVideoListActivity with PRIVATE_FOLDER set to true and finishes this screen, except after a
 * reset, which only finishes.
 */
package app.videoplayer.freemovie.activity;

import android.os.Bundle;
import android.text.TextUtils;

import app.videoplayer.freemovie.freemusic.helper.MusicHelper;
import app.videoplayer.freemovie.patternview.PatternListener;

final class PatternDrawListener implements PatternListener {
    private LockViewActivity activity;

    PatternDrawListener(LockViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPatternDetected() {
        // Example: a pattern string with four "&"-separated parts passes, while one with three
        // parts is rejected; a string without "&" splits into a single part.
        if (activity.patternView.getPattern().split("&").length <= 3) {
            MusicHelper.showToast("Pattern is too short");
            activity.patternView.clearPattern();
        } else if (TextUtils.isEmpty(activity.storedPattern) || activity.isReset) {
            Bundle bundle;
            // This is the first pass of setup: nothing is saved yet, so this drawing becomes the
            // candidate and the user is asked to draw it again.
            if (activity.savedPattern == null) {
                activity.savedPattern = activity.patternView.getPattern();
                activity.patternView.clearPattern();
                activity.noticeView.setText("Confirm your pattern");
            } else if (activity.savedPattern.equals(activity.patternView.getPattern())) {
                MusicHelper.putSharedPreference("lock_file_code", activity.savedPattern);
                // A reset only saves the new code and finishes this screen; the folder is not
                // opened.
                if (activity.isReset) {
                    activity.finish();
                    return;
                }
                bundle = new Bundle();
                bundle.putBoolean("PRIVATE_FOLDER", true);
                activity.startActivityWithDataAndFinish(LocalVideoListActivity.class, bundle);
            } else {
                MusicHelper.showToast("Wrong,try Again");
                // The two setText calls run back to back, so the text left showing asks for a new
                // drawing; the mismatch itself is reported by the toast.
                activity.noticeView.setText("Wrong,try Again");
                activity.noticeView.setText("Draw a pattern");
                // Clearing savedPattern restarts setup from the first drawing, rather than asking
                // only for the confirmation again.
                activity.savedPattern = null;
                activity.patternView.clearPattern();
            }
        } else if (activity.storedPattern.equals(activity.patternView.getPattern())) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("PRIVATE_FOLDER", true);
            activity.startActivityWithDataAndFinish(LocalVideoListActivity.class, bundle);
        } else {
            MusicHelper.showToast("Wrong,try Again");
            activity.noticeView.setText("Wrong,try Again");
            activity.noticeView.setText("Draw your pattern");
            activity.savedPattern = null;
            activity.patternView.clearPattern();
        }
    }
}
