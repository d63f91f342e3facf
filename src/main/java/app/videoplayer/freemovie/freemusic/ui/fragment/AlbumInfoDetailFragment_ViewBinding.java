/*
 * ButterKnife.bind in the album detail fragment creates this binding. It looks up the required
 * views by id, stores them in the fragment's fields and routes fab clicks to onFabPlayClick
 * through a debouncing listener.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import app.videoplayer.freemovie.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Fills the album detail's views from the inflated layout and sends fab clicks to onFabPlayClick.
 */
public class AlbumInfoDetailFragment_ViewBinding<T extends AlbumInfoDetailFragment> implements Unbinder {
  @UiThread
  public AlbumInfoDetailFragment_ViewBinding(T target, View source) {
    // Each lookup fails with an error naming the field when the layout lacks that id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.albumArt = Utils.findRequiredViewAsType(source, R.id.header_art, "field 'albumArt'", ImageView.class);
    Utils.findRequiredView(source, R.id.fab, "method 'onFabPlayClick'").setOnClickListener(new AlbumFabPlayClickListener(this, target));
  }

  @Override
  public void unbind() {
  }
}
