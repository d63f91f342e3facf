/*
 * Contract for injecting the dependencies of a SongPlayRankingFragment through one method.
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.ui.fragment.SongPlayRankingFragment;

public interface SongPlayRankingInjector {
    void injectSongPlayRankingFragment(SongPlayRankingFragment songPlayRankingFragment);
}
