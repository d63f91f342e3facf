/*
 * Adds SongControlsFragment to quickcontrols_container from onPostExecute on the main thread.
 * doInBackground does nothing, so the effect is to defer the transaction to a later main-thread
 * turn.
 */
package app.videoplayer.freemovie.activity;

import android.os.AsyncTask;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.freemusic.ui.fragment.SongControlsFragment;

/**
 * Puts the now-playing controls into the activity's sliding panel once the first screen is up.
 */
public class QuickControlsTask extends AsyncTask<String, Void, String> {

    private final BaseMusicActivity activity;

    public QuickControlsTask(BaseMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(String... params) {
        return "";
    }

    @Override
    protected void onPostExecute(String result) {
        // A finishing activity gets no transaction. commitAllowingStateLoss lets the commit go
        // through even after state was saved, where commit would throw.
        if (!activity.isFinishing()) {
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.quickcontrols_container, new SongControlsFragment()).commitAllowingStateLoss();
        }
    }
}
