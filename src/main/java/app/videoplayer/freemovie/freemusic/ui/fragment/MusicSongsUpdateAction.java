/*
 * RxJava Action1 that ignores its event and asks the fragment's presenter to reload songs using
 * the fragment's current songSource.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import rx.functions.Action1;

final class MusicSongsUpdateAction implements Action1 {
  private MusicSongsFragment fragment;

  MusicSongsUpdateAction(MusicSongsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call(Object t) {
    this.fragment.presenter.loadSongs(this.fragment.songSource);
  }
}
