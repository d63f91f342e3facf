/*
 * Supplies one shared set of 13 control points: a start point, then four cubic segments of three
 * points each. Values above 1.0 are control points, which pull the curve without lying on it.
 */
package app.videoplayer.freemovie.freemusic.widget.timely.shapes.digits;

import app.videoplayer.freemovie.freemusic.widget.timely.shape.base.PathShape;

public final class Five extends PathShape {
    private static final float[][] POINTS = new float[][]{
            {0.80662984f,  0.110497236f},
            {0.50276244f,  0.110497236f},
            {0.50276244f,  0.110497236f},
            {0.50276244f,  0.110497236f},
            {0.39779004f,  0.43093923f},
            {0.39779004f,  0.43093923f},
            {0.39779004f,  0.43093923f},
            {0.5359116f,   0.3646409f},
            {0.80110496f,  0.46961325f},
            {0.80110496f,  0.71270716f},
            {0.77348065f,  1.0110497f},
            {0.3756906f,   1.0939226f},
            {0.24861878f,  0.8508287f}
    };

    protected Five() {
        super(POINTS);
    }

    public static Five getInstance() {
        return INSTANCE;
    }

    /**
     * Static initialization runs in textual order, so this must follow POINTS or the constructor
     * would receive null.
     */
    private static Five INSTANCE = new Five();
}
