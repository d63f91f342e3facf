/*
 * Butter Knife view binding that, when constructed, finds the recycler view and toolbar in source
 * and assigns them to the fragment. A missing id or a wrong view class throws, and the error names
 * the field.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.freemusic.widget.fastscroller.FastScrollRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SongsFolderFragment_ViewBinding<T extends SongsFolderFragment> implements Unbinder {
  @UiThread
  public SongsFolderFragment_ViewBinding(T target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", FastScrollRecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
  }
}
