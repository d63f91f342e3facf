/*
 * Dialog button callback whose only action is to dismiss the dialog; the playlist fragment passed
 * to the constructor is not stored.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class PlaylistCancelCallback implements MaterialDialog.SingleButtonCallback {
  PlaylistCancelCallback(MyPlaylistDetailFragment fragment) {
  }

  @Override
  public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
    dialog.dismiss();
  }
}
