/*
 * Input callback of the "Play OnLine Movie" dialog. Empty input is ignored, and input that fails
 * Patterns.WEB_URL after trimming shows a toast. A match opens VideoPlayActivity with the trimmed
 * text under "URL".
 */
package app.videoplayer.freemovie.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;

import app.videoplayer.freemovie.activity.VideoPlayActivity;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.InputCallback;

import java.util.regex.Matcher;

final class UrlInputListener implements InputCallback {
    private FolderMenuItemClickListener menuListener;

    UrlInputListener(FolderMenuItemClickListener pListener) {
        menuListener = pListener;
    }


    @Override
    public final void onInput(MaterialDialog dialog, CharSequence input) {
        if (!TextUtils.isEmpty(input)) {
            // Trimming before matching lets pasted text with surrounding spaces pass; the same
            // trimmed string is what gets sent.
            Matcher matcher = Patterns.WEB_URL.matcher(input.toString().trim());
            if (!matcher.matches()) {
                MusicHelper.showToast("Url is inValid!");
            } else {
                Bundle data = new Bundle();
                data.putString("URL", input.toString().trim());
                // Reaches the fragment through the menu listener's final field, because this
                // callback holds only the listener.
                menuListener.fragment.openActivity(VideoPlayActivity.class, data);
            }
        }
    }
}
