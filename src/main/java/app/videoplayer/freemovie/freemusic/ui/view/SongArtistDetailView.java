package app.videoplayer.freemovie.freemusic.ui.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import app.videoplayer.freemovie.freemusic.mvp.model.PlayerRepository;

import javax.inject.Inject;

/**
 * A text view of the artist detail; SongArtistDetailComponent injects its repository.
 */
public class SongArtistDetailView extends AppCompatTextView {
    @Inject
    PlayerRepository repository;

    public SongArtistDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
