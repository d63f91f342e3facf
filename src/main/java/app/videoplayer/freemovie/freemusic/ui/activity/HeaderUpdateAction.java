/*
 * Refreshes the navigation drawer header from the player each time it is called, setting the
 * title, artist and album art views. The event argument is ignored, and all values are read from
 * MusicPlayer at call time. When the track or artist name is null or empty, it shows the app name,
 * a blank artist and a tinted placeholder. Otherwise it shows both names and loads the album's
 * artwork through Glide, falling back to the same placeholder on error.
 */
package app.videoplayer.freemovie.freemusic.ui.activity;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.freemusic.MusicPlayer;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;
import app.videoplayer.freemovie.freemusic.util.ListenerUtil;

import com.bumptech.glide.Glide;

import rx.functions.Action1;

final class HeaderUpdateAction implements Action1<Object> {
    private MusicMainActivity activity;

    HeaderUpdateAction(MusicMainActivity musicMainActivity) {
        this.activity = musicMainActivity;
    }

    @Override
    public final void call(Object event) {
        String trackName = MusicPlayer.getTrackName();
        String artistName = MusicPlayer.getArtistName();
        if (TextUtils.isEmpty(trackName) || TextUtils.isEmpty(artistName)) {
            this.activity.songTitleView.setText(R.string.app_name);
            this.activity.songArtistView.setText("");
            // mutate gives this drawable its own state, so the color filter does not tint other
            // users of album_default.
            Drawable drawable = this.activity.getResources().getDrawable(R.drawable.album_default).mutate();
            drawable.setColorFilter(MusicHelper.getPrimaryColor(this.activity), PorterDuff.Mode.DARKEN);
            this.activity.albumArtView.setImageDrawable(drawable);
            return;
        }
        this.activity.songTitleView.setText(trackName);
        this.activity.songArtistView.setText(artistName);
        Drawable drawable = this.activity.getResources().getDrawable(R.drawable.album_default).mutate();
        drawable.setColorFilter(MusicHelper.getPrimaryColor(this.activity), PorterDuff.Mode.DARKEN);
        Glide.with(this.activity).load(ListenerUtil.getAlbumArtUri(MusicPlayer.getAlbumId()).toString()).error(drawable).centerCrop().into(this.activity.albumArtView);
    }
}
