/*
 * Dialog button callback that removes the songs shown in the playlist detail fragment from the
 * playlist and reloads it. It then resets the header art and toolbar colors to their defaults and
 * posts a LibraryChangedEvent so other subscribers refresh.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import android.support.annotation.NonNull;

import app.videoplayer.freemovie.freemusic.RxEventBus;
import app.videoplayer.freemovie.freemusic.event.LibraryChangedEvent;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class PlaylistConfirmCallback implements MaterialDialog.SingleButtonCallback {
  private MyPlaylistDetailFragment fragment;

  PlaylistConfirmCallback(MyPlaylistDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
    // The ids are read from the adapter at click time, so the removal covers the songs listed when
    // the button is pressed.
    MusicHelper.removePlaylistMembers(this.fragment.context, this.fragment.adapter.getSongIds(), this.fragment.playlistId);
    this.fragment.presenter.loadSongs(this.fragment.playlistId);
    // The playlist is empty now, so fall back to the default art and theme color
    this.fragment.setAlbumArt(MusicHelper.getDefaultAlbumDrawable(this.fragment.context));
    // primaryColor is assigned before the scrim calls because both of them read it back from the
    // fragment.
    this.fragment.primaryColor = MusicHelper.getPrimaryColor(this.fragment.context);
    this.fragment.collapsingToolbarLayout.setContentScrimColor(this.fragment.primaryColor);
    this.fragment.collapsingToolbarLayout.setStatusBarScrimColor(
        MusicHelper.darkenColor(this.fragment.primaryColor));
    // Posted last, after the local state is reset, so listeners see the playlist already emptied.
    RxEventBus.getInstance().post(new LibraryChangedEvent());
  }
}
