/*
 * Handles the name typed into the create-playlist dialog: it creates the playlist, adds any songs
 * passed to the fragment, and posts a library-changed event on the bus.
 */
package app.videoplayer.freemovie.freemusic.ui.dialogs;

import android.widget.Toast;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.freemusic.RxEventBus;
import app.videoplayer.freemovie.freemusic.MusicPlayer;
import app.videoplayer.freemovie.freemusic.event.LibraryChangedEvent;

import com.afollestad.materialdialogs.MaterialDialog;

final class PlaylistNameListener implements MaterialDialog.InputCallback {
    private CreatePlaylistDialog fragment;

    PlaylistNameListener(CreatePlaylistDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInput(MaterialDialog dialog, CharSequence input) {
        long[] songs = fragment.getArguments().getLongArray("songs");
        long id = MusicPlayer.createPlaylist(fragment.getActivity(),input.toString());
        // A result of -1 from createPlaylist marks failure, and then only the failure toast is
        // shown and no event is posted.
        if (id != -1) {
            // With songs to add, no success toast is shown here; with none, as from the
            // no-argument newInstance, the toast confirms creation.
            if (songs != null && songs.length != 0) {
                MusicPlayer.addToPlaylist(fragment.getActivity(), songs, id);
            } else {
                Toast.makeText(fragment.getActivity(), R.string.create_playlist_success, Toast.LENGTH_SHORT).show();
            }
            // Posted only after a successful creation.
            RxEventBus.getInstance().post(new LibraryChangedEvent());
        } else {
            Toast.makeText(fragment.getActivity(), R.string.create_playlist_fail, Toast.LENGTH_SHORT).show();
        }

    }
}
