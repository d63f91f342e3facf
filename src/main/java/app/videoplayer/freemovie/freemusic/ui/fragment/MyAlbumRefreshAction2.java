package app.videoplayer.freemovie.freemusic.ui.fragment;

import rx.functions.Action1;

/**
 * Reloads the fragment's songSource on each call; the payload is ignored.
 */
final class MyAlbumRefreshAction2 implements Action1 {
  private MyAlbumFragment fragment;

  MyAlbumRefreshAction2(MyAlbumFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call(Object t) {
    this.fragment.presenter.loadSongs(this.fragment.songSource);
  }
}
