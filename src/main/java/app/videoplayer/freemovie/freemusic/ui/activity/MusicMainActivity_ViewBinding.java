/*
 * Fills the three @BindView fields of MusicMainActivity from the given root view;
 * findRequiredViewAsType fails when a view is missing or has the wrong type.
 */
package app.videoplayer.freemovie.freemusic.ui.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import app.videoplayer.freemovie.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class MusicMainActivity_ViewBinding<T extends MusicMainActivity> implements Unbinder
{
  @UiThread
  public MusicMainActivity_ViewBinding(T target, View source)
  {
    target.panelLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'panelLayout'", SlidingUpPanelLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", android.support.v4.widget.DrawerLayout.class);
  }

  /**
   * Clears nothing, so the activity keeps its view references after unbinding.
   */
  @Override
  public void unbind()
  {
  }
}
