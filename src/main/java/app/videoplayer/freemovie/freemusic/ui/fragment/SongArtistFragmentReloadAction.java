/*
 * RxJava action that asks the fragment's presenter to load the fragment's artist again, reading
 * the artist field only when the action runs.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import rx.functions.Action1;

final class SongArtistFragmentReloadAction implements Action1<Object> {
  private SongArtistFragment fragment;

  SongArtistFragmentReloadAction(SongArtistFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Object object) {
    fragment.presenter.loadArtist(fragment.artist);
  }
}
