/*
 * RxJava Action1 that ignores its event and has the album fragment's presenter reload songs for
 * the fragment's current songSource.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import rx.functions.Action1;

final class MyAlbumChangeRefreshAction implements Action1 {
  private MyAlbumFragment fragment;

  MyAlbumChangeRefreshAction(MyAlbumFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call(Object t) {
    this.fragment.presenter.loadSongs(this.fragment.songSource);
  }
}
