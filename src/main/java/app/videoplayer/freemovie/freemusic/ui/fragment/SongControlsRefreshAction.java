/*
 * RxJava action that asks the song controls presenter to refresh the shown song and then the play
 * state, in that order, ignoring the emitted value.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import rx.functions.Action1;

final class SongControlsRefreshAction implements Action1<Object> {
  private SongControlsFragment fragment;

  SongControlsRefreshAction(SongControlsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Object object) {
    fragment.presenter.refreshSong();
    fragment.presenter.refreshPlayState();
  }
}
