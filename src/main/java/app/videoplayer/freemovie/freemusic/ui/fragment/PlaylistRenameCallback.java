/*
 * Input dialog callback that renames the playlist through MusicPlayer using the entered text. It
 * then shows the new name as the toolbar title, stores it in playlistName, posts a
 * LibraryChangedEvent and shows a success toast.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import android.widget.Toast;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.freemusic.RxEventBus;
import app.videoplayer.freemovie.freemusic.MusicPlayer;
import app.videoplayer.freemovie.freemusic.event.LibraryChangedEvent;

final class PlaylistRenameCallback implements com.afollestad.materialdialogs.MaterialDialog.InputCallback {
  private MyPlaylistDetailFragment fragment;

  PlaylistRenameCallback(MyPlaylistDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onInput(com.afollestad.materialdialogs.MaterialDialog dialog, CharSequence input) {
    // The text is passed exactly as typed; this callback does no trimming or empty check.
    MusicPlayer.renamePlaylist(fragment.getActivity(), fragment.playlistId, input.toString());
    fragment.collapsingToolbarLayout.setTitle(input.toString());
    // Kept in the fragment so later code reads the new name without querying the library.
    fragment.playlistName = input.toString();
    RxEventBus.getInstance().post(new LibraryChangedEvent());
    Toast.makeText(this.fragment.getActivity(), R.string.rename_playlist_success, Toast.LENGTH_SHORT)
        .show();
  }
}
