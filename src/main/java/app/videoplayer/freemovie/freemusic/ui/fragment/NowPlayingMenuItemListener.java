/*
 * Handles the now-playing popup menu and reads the current song from the MusicPlayer statics each
 * time an item is picked. Go-to-album and go-to-artist collapse the sliding panel before opening
 * the detail screen. Add-to-playlist and delete pass the current song id as a one-element array.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.freemusic.MusicPlayer;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;
import app.videoplayer.freemovie.freemusic.util.ListenerUtil;

import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

final class NowPlayingMenuItemListener implements PopupMenu.OnMenuItemClickListener {
  private PopupMenuClickListener parent;

  NowPlayingMenuItemListener(PopupMenuClickListener parent) {
    this.parent = parent;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.popup_song_goto_album:
        // Both navigation items act only when the fragment has a sliding panel; when it has none,
        // the pick is ignored.
        if (parent.fragment.slidingPanel != null) {
          parent.fragment.slidingPanel.setPanelState(PanelState.COLLAPSED);
          MusicHelper.openAlbumDetail(parent.fragment.getActivity(), MusicPlayer.getAlbumId(), MusicPlayer.getAlbumName(), null);
        }
        break;
      case R.id.popup_song_goto_artist:
        if (parent.fragment.slidingPanel != null) {
          parent.fragment.slidingPanel.setPanelState(PanelState.COLLAPSED);
          MusicHelper.openArtistDetail(parent.fragment.getActivity(), MusicPlayer.getArtistId(), MusicPlayer.getArtistName(), null);
        }
        break;
      case R.id.popup_song_addto_playlist:
        long[] ids = new long[]{MusicPlayer.getSongId()};
        ListenerUtil.addToPlaylist(parent.fragment.getActivity(), ids);
        break;
      case R.id.popup_song_delete:
        // Besides the id, the delete call receives the song's file path and a DeleteDialogCallback
        // for the dialog's buttons.
        ListenerUtil.deleteSongs(parent.fragment.getContext(), MusicPlayer.getSongPath(), new long[]{MusicPlayer.getSongId()}, new DeleteDialogCallback(this));
        break;
    }

    // False is returned for every item, including ids that no case matches, so the click is not
    // reported as consumed.
    return false;
  }
}
