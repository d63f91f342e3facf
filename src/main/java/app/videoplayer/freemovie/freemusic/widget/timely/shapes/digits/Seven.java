/*
 * Supplies one shared set of 13 control points: a start point, then four cubic segments of three.
 * Each segment's control points repeat its end points, so every segment draws as a straight line.
 */
package app.videoplayer.freemovie.freemusic.widget.timely.shapes.digits;

import app.videoplayer.freemovie.freemusic.widget.timely.shape.base.PathShape;

public final class Seven extends PathShape {
    private static final float[][] POINTS = new float[][]{
            {0.2596685f,  0.1160221f},
            {0.2596685f,   0.1160221f},
            {0.8729282f, 0.1160221f},
            {0.8729282f, 0.1160221f},
            {0.8729282f, 0.1160221f},
            {0.7f,  0.42209944f},
            {0.7f,  0.42209944f},
            {0.7f,  0.42209944f},
            {0.47734806f, 0.7331492f},
            {0.47734806f, 0.7331492f},
            {0.47734806f, 0.7331492f},
            {0.25414366f,  1.0f},
            {0.25414366f,  1.0f}
    };

    protected Seven() {
        super(POINTS);
    }

    public static Seven getInstance() {
        return INSTANCE;
    }

    /**
     * Static fields initialize in order, so this must follow POINTS or the constructor would
     * receive null.
     */
    private static Seven INSTANCE = new Seven();
}
