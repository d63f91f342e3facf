/*
 * RxJava Action1 whose call ignores its argument; the constructor keeps no fragment reference.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import rx.functions.Action1;

final class MusicSongsChangeNoOpAction implements Action1 {
  MusicSongsChangeNoOpAction(MusicSongsFragment fragment) {
  }

  @Override
  public final void call(Object t) {

  }
}
