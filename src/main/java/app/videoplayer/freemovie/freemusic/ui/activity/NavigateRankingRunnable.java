/*
 * Switches the main screen to the play ranking: it marks that navigation menu item checked and
 * replaces the fragment container's content with a new ranking fragment.
 */
package app.videoplayer.freemovie.freemusic.ui.activity;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.freemusic.ui.fragment.SongPlayRankingFragment;

final class NavigateRankingRunnable implements Runnable {
    private MusicMainActivity activity;

    NavigateRankingRunnable(MusicMainActivity musicMainActivity) {
        this.activity = musicMainActivity;
    }

    @Override
    public final void run() {
        this.activity.navigationView.getMenu().findItem(R.id.nav_play_ranking).setChecked(true);
        // commitAllowingStateLoss lets the switch go ahead even after the activity's state was
        // saved, at the cost of it possibly being lost on restore.
        this.activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new SongPlayRankingFragment()).commitAllowingStateLoss();
    }
}
