/*
 * Handles an asynchronously generated Palette for the playlist detail fragment. When a
 * most-populous swatch exists, its color tints the collapsing toolbar's content scrim, a darkened
 * version tints the status-bar scrim, and the color is stored in primaryColor.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.graphics.Palette;
import android.support.v7.graphics.Palette.PaletteAsyncListener;
import android.support.v7.graphics.Palette.Swatch;

import app.videoplayer.freemovie.freemusic.helper.MusicHelper;

final class PlaylistPaletteListener implements PaletteAsyncListener {
  private MyPlaylistDetailFragment fragment;

  PlaylistPaletteListener(MyPlaylistDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onGenerated(Palette palette) {
    Swatch swatch = MusicHelper.getMostPopulousSwatch(palette);
    // A null swatch leaves both scrims and primaryColor as they were.
    if (swatch != null) {
      int rgb = swatch.getRgb();
      CollapsingToolbarLayout collapsingToolbarLayout =
          this.fragment.collapsingToolbarLayout;
      collapsingToolbarLayout.setContentScrimColor(rgb);
      collapsingToolbarLayout.setStatusBarScrimColor(MusicHelper.darkenColor(rgb));
      this.fragment.primaryColor = rgb;
    }
  }
}
