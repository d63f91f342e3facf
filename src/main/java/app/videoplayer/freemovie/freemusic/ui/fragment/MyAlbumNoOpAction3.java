/*
 * RxJava Action1 whose call ignores its argument; the fragment is not kept.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import rx.functions.Action1;

final class MyAlbumNoOpAction3 implements Action1 {
  MyAlbumNoOpAction3(MyAlbumFragment fragment) {
  }

  @Override
  public final void call(Object t) {

  }
}
