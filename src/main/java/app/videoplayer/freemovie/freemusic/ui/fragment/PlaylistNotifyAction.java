/*
 * RxJava Action1 that ignores its event and makes the playlist fragment's adapter rebind all of
 * its rows through notifyDataSetChanged.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import rx.functions.Action1;

final class PlaylistNotifyAction implements Action1 {
  private MyPlaylistDetailFragment fragment;

  PlaylistNotifyAction(MyPlaylistDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call(Object t) {
    this.fragment.adapter.notifyDataSetChanged();
  }
}
