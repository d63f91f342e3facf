/*
 * Butter Knife view binding that, when constructed, finds the recycler view, the empty view and
 * the toolbar inside source and assigns them to the target fragment's fields.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.freemusic.widget.fastscroller.FastScrollRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SongPlayRankingFragment_ViewBinding<T extends SongPlayRankingFragment> implements Unbinder {
  @UiThread
  public SongPlayRankingFragment_ViewBinding(T target, View source) {
    // findRequiredView throws when an id is missing from the layout, and the AsType variants also
    // check the view's class. The quoted string names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", FastScrollRecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.view_empty, "field 'emptyView'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
  }
}
