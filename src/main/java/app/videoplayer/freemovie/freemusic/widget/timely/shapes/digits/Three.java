/*
 * The digit three as a PathShape of thirteen [x, y] pairs, given as fractions of the square side.
 * The pairs trace the upper bowl, come in to the middle at (0.48, 0.53), and then trace the lower
 * bowl. One shared instance is built at class load and returned by getInstance().
 */
package app.videoplayer.freemovie.freemusic.widget.timely.shapes.digits;

import app.videoplayer.freemovie.freemusic.widget.timely.shape.base.PathShape;

public final class Three extends PathShape {
    /**
     * The upper bowl to the middle, then the lower bowl down to the bottom left.
     */
    private static final float[][] POINTS = new float[][]{
            {0.27f,  0.24f},
            {0.32f,  0.06f},
            {0.8f,   0.06f},
            {0.79f,  0.3f},
            {0.78f,  0.48f},
            {0.6f,   0.53f},
            {0.48f,  0.53f},
            {0.7f,   0.53f},
            {0.85f,  0.62f},
            {0.84f,  0.76f},
            {0.83f,  1.04f},
            {0.33f,  1.05f},
            {0.24f,  0.82f}
    };

    protected Three() {
        // The y values 1.04 and 1.05 place control points below the square and pull the lower bowl
        // toward the bottom edge.
        super(POINTS);
    }

    public static Three getInstance() {
        return INSTANCE;
    }

    /**
     * It follows POINTS so the array is set before the constructor reads it.
     */
    private static Three INSTANCE = new Three();
}
