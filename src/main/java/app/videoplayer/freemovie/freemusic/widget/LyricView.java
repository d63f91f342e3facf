package app.videoplayer.freemovie.freemusic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The place of the lyrics in the now-playing panel. It follows the song's time; no lyrics can be
 * fetched, so it shows none, and a tap asks its SeekListener to play on from the time shown.
 */
public class LyricView extends View {
    private long currentTimeMillis;
    private SeekListener seekListener;

    public LyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentTimeMillis(long millis) {
        currentTimeMillis = millis;
    }

    public void setOnSeekListener(SeekListener listener) {
        seekListener = listener;
    }

    @Override
    public boolean performClick() {
        if (seekListener != null) {
            seekListener.onSeek(currentTimeMillis);
        }
        return super.performClick();
    }
}
