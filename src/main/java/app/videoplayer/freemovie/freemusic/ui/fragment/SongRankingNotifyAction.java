/*
 * RxJava action that, for any emitted value, makes the ranking fragment's adapter redraw all of
 * its items.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import rx.functions.Action1;

final class SongRankingNotifyAction implements Action1<Object> {
  private SongPlayRankingFragment fragment;

  SongRankingNotifyAction(SongPlayRankingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Object object) {
    fragment.adapter.notifyDataSetChanged();
  }
}
