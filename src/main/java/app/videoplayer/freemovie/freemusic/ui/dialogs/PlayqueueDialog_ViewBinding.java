/*
 * Butter Knife view binding for the play-queue dialog. The constructor looks up each required view
 * in source, casts it, stores it in the dialog's fields, and wires the play-mode and clear-all
 * icons to debounced listeners that call back into the dialog.
 */
package app.videoplayer.freemovie.freemusic.ui.dialogs;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.videoplayer.freemovie.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PlayqueueDialog_ViewBinding<T extends PlayqueueDialog> implements Unbinder {
  @UiThread
  public PlayqueueDialog_ViewBinding(T target, View source) {
    target.tvPlayMode = Utils.findRequiredViewAsType(source, R.id.tv_play_mode, "field 'tvPlayMode'", TextView.class);
    View view;
    // The lookup is kept as a plain View so the same reference can take the click listener after
    // the typed cast; a missing id makes Utils throw with this description.
    view = Utils.findRequiredView(source, R.id.iv_play_mode, "field 'ivPlayMode' and method 'onPlayModeClick'");
    target.ivPlayMode = Utils.castView(view, R.id.iv_play_mode, "field 'ivPlayMode'", ImageView.class);
    view.setOnClickListener(new PlayModeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.clear_all, "field 'clearAll' and method 'onClearAllClick'");
    target.clearAll = Utils.castView(view, R.id.clear_all, "field 'clearAll'", ImageView.class);
    view.setOnClickListener(new ClearAllClickListener(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_songs, "field 'recyclerView'", RecyclerView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.bottomsheet, "field 'root'", LinearLayout.class);
  }

  /**
   * Empty, so the fields and listeners set by the constructor stay in place.
   */
  public void unbind() {
  }
}
