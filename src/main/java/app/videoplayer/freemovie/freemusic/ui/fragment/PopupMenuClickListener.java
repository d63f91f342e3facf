/*
 * Opens the now-playing popup menu anchored to the tapped view. A new PopupMenu is built on each
 * click, and its item listener is attached before the menu is inflated and shown.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import android.view.View;
import android.widget.PopupMenu;

import app.videoplayer.freemovie.R;

final class PopupMenuClickListener implements View.OnClickListener {
  /**
   * Package-visible so that NowPlayingMenuItemListener can reach the fragment through this object.
   */
  final SongControlsFragment fragment;

  PopupMenuClickListener(SongControlsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    PopupMenu popupMenu = new PopupMenu(fragment.getContext(), v);
    popupMenu.setOnMenuItemClickListener(new NowPlayingMenuItemListener(this));
    popupMenu.inflate(R.menu.menu_now_playing);
    popupMenu.show();
  }
}
