/*
 * Binds SongArtistDetailFragment's collapsing toolbar, toolbar and header image from the inflated
 * view, and routes fab clicks through FabPlayClickListener. A missing id makes the required lookup
 * throw, naming the field or method.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import app.videoplayer.freemovie.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Fills the artist detail's views from the inflated layout and sends fab clicks to onFabPlayClick.
 */
public class SongArtistDetailFragment_ViewBinding<T extends SongArtistDetailFragment> implements Unbinder {
  @UiThread
  public SongArtistDetailFragment_ViewBinding(T target, View source) {
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.artistArt = Utils.findRequiredViewAsType(source, R.id.header_art, "field 'artistArt'", ImageView.class);
    Utils.findRequiredView(source, R.id.fab, "method 'onFabPlayClick'").setOnClickListener(new FabPlayClickListener(this, target));
  }

  /**
   * Does nothing, so the target's bound fields stay set.
   */
  @Override
  public void unbind() {
  }
}
