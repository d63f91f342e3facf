package app.videoplayer.freemovie.freemusic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The place of the lyrics in the now-playing panel. It keeps the song's time and a SeekListener
 * and draws nothing.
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
}
