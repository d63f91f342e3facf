/*
 * Refreshes the favorite icon on the song controls. It checks whether the currently playing song's
 * id is a favorite, stores the answer in the fragment's favoriteState, and then tints the icon
 * either with a fixed highlight color or with the fragment's default color.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import android.graphics.Color;

import app.videoplayer.freemovie.freemusic.MusicPlayer;
import app.videoplayer.freemovie.freemusic.data.favorite.FavoriteManager;

import rx.functions.Action1;

final class FavoriteStateAction implements Action1<Object> {
  private SongControlsFragment fragment;

  FavoriteStateAction(SongControlsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Object object) {
    // The state is read again from FavoriteManager on every call rather than toggled, so the icon
    // follows the stored data.
    fragment.favoriteState = FavoriteManager.getInstance(fragment.getContext()).isFavorite(MusicPlayer.getSongId());
    if (fragment.favoriteState) {
      fragment.favorite.setColor(Color.parseColor("#E97767"));
    } else {
      fragment.favorite.setColor(fragment.defaultFavoriteColor);
    }
  }
}
