/*
 * The digit zero as a closed PathShape: the first and last of the thirteen points are both (0.55,
 * 0.11). The other digit presets use the same point count, and one shared instance comes from
 * getInstance().
 */
package app.videoplayer.freemovie.freemusic.widget.timely.shapes.digits;

import app.videoplayer.freemovie.freemusic.widget.timely.shape.base.PathShape;

/**
 * The loop is an ellipse centred at (0.55, 0.55) with radii 0.3 and 0.44. Each control point lies
 * radius × 0.5523 from its end point. For example, 0.55 + 0.3 × 0.5523 = 0.7157 and 0.55 − 0.44 ×
 * 0.5523 = 0.307.
 */
public final class Zero extends PathShape {
    /**
     * An ellipse drawn as four quarter cubics, clockwise from the top.
     */
    private static final float[][] POINTS = new float[][]{
            {0.55f,  0.11f},
            {0.7157f, 0.11f},
            {0.85f,  0.307f},
            {0.85f,  0.55f},
            {0.85f,  0.793f},
            {0.7157f, 0.99f},
            {0.55f,  0.99f},
            {0.3843f, 0.99f},
            {0.25f,  0.793f},
            {0.25f,  0.55f},
            {0.25f,  0.307f},
            {0.3843f, 0.11f},
            {0.55f,  0.11f}
    };

    protected Zero() {
        super(POINTS);
    }

    public static Zero getInstance() {
        return INSTANCE;
    }

    private static Zero INSTANCE = new Zero();
}
