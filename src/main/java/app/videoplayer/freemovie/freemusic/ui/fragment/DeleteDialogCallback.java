/*
 * Button callback that the now-playing menu passes to the song-deletion helper; the listener given
 * to the constructor is not stored.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class DeleteDialogCallback implements MaterialDialog.SingleButtonCallback {

  DeleteDialogCallback(NowPlayingMenuItemListener listener) {
  }

  @Override
  public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {

  }
}
