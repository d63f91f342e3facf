/*
 * Shows the play queue in a bottom sheet. onCreate injects the presenter, attaches this view and
 * builds the adapter once; onCreateView binds the views, shows the current play mode and
 * subscribes, and the presenter delivers songs through displaySongs; onDestroyView unsubscribes.
 * The play mode is kept by MusicPlayer, and this dialog only shows the value MusicPlayer returns.
 */
package app.videoplayer.freemovie.freemusic.ui.dialogs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.app.MyApplication;
import app.videoplayer.freemovie.freemusic.MusicPlayer;
import app.videoplayer.freemovie.freemusic.component.PlayqueueDialogComponent;
import app.videoplayer.freemovie.freemusic.mvp.contract.MusicFoldersView;
import app.videoplayer.freemovie.freemusic.mvp.model.FolderInfo;
import app.videoplayer.freemovie.freemusic.mvp.model.Song;
import app.videoplayer.freemovie.freemusic.mvp.presenter.MusicFoldersPresenter;
import app.videoplayer.freemovie.freemusic.ui.adapter.SongListAdapter;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

import javax.inject.Inject;

/**
 * The play queue as a bottom sheet: its songs in order, the play mode, which a tap moves on, and
 * clear all, which asks first.
 */
public class PlayqueueDialog extends BottomSheetDialogFragment implements MusicFoldersView {
    /**
     * Indexed by play mode, in step with MODE_ICONS: mode 0 is repeat all, 1 is repeat one and 2
     * is shuffle, and a mode outside 0..2 would throw in showPlayMode.
     */
    private static final int[] MODE_NAMES = {R.string.play_mode_repeat_all, R.string.play_mode_repeat_one, R.string.play_mode_shuffle};
    private static final int[] MODE_ICONS = {R.drawable.ic_repeat_all, R.drawable.ic_repeat_one, R.drawable.ic_shuffle};

    @Inject
    MusicFoldersPresenter presenter;
    TextView tvPlayMode;
    ImageView ivPlayMode;
    ImageView clearAll;
    RecyclerView recyclerView;
    LinearLayout root;
    SongListAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlayqueueDialogComponent.builder()
                .setAppDependencies(((MyApplication) getActivity().getApplication()).getAppComponent())
                .build().injectPlayqueueDialog(this);
        presenter.attachView(this);
        // Built with no songs; the rows fill when displaySongs arrives, and a tap on one plays the
        // listed songs from that position.
        adapter = new SongListAdapter((AppCompatActivity) getActivity(), null, "playqueue", false);
        // The observer, given this dialog, is told of every change to the adapter's data.
        adapter.registerAdapterDataObserver(new EmptyQueueObserver(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_playqueue, container, false);
        // Binding must come before showPlayMode, which writes to tvPlayMode and ivPlayMode.
        ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        showPlayMode(MusicPlayer.getPlayMode());
        // Subscribed once per created view and paired with the unsubscribe in onDestroyView.
        presenter.subscribe();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.unsubscribe();
    }

    @Override
    public void displaySongs(List<Song> songs) {
        adapter.setSongList(songs);
    }

    @Override
    public void displayFolders(List<FolderInfo> folders) {
    }

    void onPlayModeClick() {
        // cyclePlayMode returns the mode it moved to, and that mode is shown at once.
        showPlayMode(MusicPlayer.cyclePlayMode());
    }

    void onClearAllClick() {
        // Nothing is cleared until the positive button is pressed; both buttons get listeners
        // built with this dialog.
        new MaterialDialog.Builder(getActivity())
                .content(R.string.clear_queue_confirm)
                .positiveText(R.string.clear_queue)
                .negativeText(R.string.cancel)
                .onPositive(new ClearQueueButtonListener(this))
                .onNegative(new DismissButtonListener(this))
                .show();
    }

    private void showPlayMode(int mode) {
        tvPlayMode.setText(MODE_NAMES[mode]);
        ivPlayMode.setImageResource(MODE_ICONS[mode]);
    }
}
