/*
 * RxJava Action1 whose call ignores its argument; the constructor keeps no fragment reference.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import rx.functions.Action1;

final class MusicSongsNoOpAction4 implements Action1 {
  MusicSongsNoOpAction4(MusicSongsFragment fragment) {
  }

  @Override
  public final void call(Object t) {

  }
}
