package app.videoplayer.freemovie.freemusic.widget;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The now-playing favourite button: its icon drawn in one colour, which tells whether the song is
 * a favourite.
 */
public class FavoriteView extends ImageView {
    public FavoriteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(@ColorInt int color) {
        setColorFilter(color);
    }
}
