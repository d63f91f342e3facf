/*
 * Fragment that shows a one-field MaterialDialog asking for a playlist name. The song ids given to
 * newInstance are kept in its arguments under "songs", where PlaylistNameListener reads them once
 * the name is entered.
 */
package app.videoplayer.freemovie.freemusic.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

import app.videoplayer.freemovie.R;

import com.afollestad.materialdialogs.MaterialDialog;

public final class CreatePlaylistDialog extends DialogFragment {

    public static CreatePlaylistDialog newInstance() {
        // An empty array means the listener only creates the playlist and shows the success toast.
        return newInstance(new long[0]);
    }

    public static CreatePlaylistDialog newInstance(long[] songs) {
        CreatePlaylistDialog dialog = new CreatePlaylistDialog();
        Bundle arguments = new Bundle();
        arguments.putLongArray("songs", songs);
        dialog.setArguments(arguments);
        return dialog;
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {

        // The false flag disallows empty input, so the name is never empty when it reaches the
        // listener.
        return new MaterialDialog.Builder(getActivity()).title(R.string.create_new_playlist).positiveText(R.string.create).negativeText(R.string.cancel).input(getString(R.string.playlist_name), "", false, new PlaylistNameListener(this)).build();

    }

}
