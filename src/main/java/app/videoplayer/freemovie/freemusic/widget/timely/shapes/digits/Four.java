/*
 * Supplies one shared set of 13 control points: a start point, then four cubic segments of three.
 * In each segment every control point repeats one of that segment's end points, so all four
 * segments draw as straight lines.
 */
package app.videoplayer.freemovie.freemusic.widget.timely.shapes.digits;

import app.videoplayer.freemovie.freemusic.widget.timely.shape.base.PathShape;

public final class Four extends PathShape {
    private static final float[][] POINTS = new float[][]{
            {0.8563536f,  0.80662984f},
            {0.8563536f,  0.80662984f},
            {0.23756906f,  0.80662984f},
            {0.23756906f,  0.80662984f},
            {0.23756906f,  0.80662984f},
            {0.71270716f,  0.13812155f},
            {0.71270716f,  0.13812155f},
            {0.71270716f,  0.13812155f},
            {0.71270716f,  0.80662984f},
            {0.71270716f,  0.80662984f},
            {0.71270716f,  0.80662984f},
            {0.71270716f,  0.98895025f},
            {0.71270716f,  0.98895025f}
    };

    protected Four() {
        super(POINTS);
    }

    public static Four getInstance() {
        return INSTANCE;
    }

    /**
     * Static fields initialize in order, so this must follow POINTS or the constructor would
     * receive null.
     */
    private static Four INSTANCE = new Four();
}
