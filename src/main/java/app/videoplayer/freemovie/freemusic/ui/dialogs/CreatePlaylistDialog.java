package app.videoplayer.freemovie.freemusic.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

import app.videoplayer.freemovie.R;

import com.afollestad.materialdialogs.f;

public final class CreatePlaylistDialog extends DialogFragment {

    /**
     * With no songs, an empty playlist is created.
     */
    public static CreatePlaylistDialog newInstance() {
        return newInstance(new long[0]);
    }

    /**
     * The song ids are stored in the arguments under "songs", and PlaylistNameListener reads them
     * back once a name is entered.
     */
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

        return new f(getActivity()).a(R.string.create_new_playlist).d(R.string.create).f(R.string.cancel).a(getString(R.string.playlist_name), "", false, new PlaylistNameListener(this)).b();

    }

}
