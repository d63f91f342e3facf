/*
 * Supplies one shared set of 13 control points: a start point and four cubic segments of three
 * points each, in the order TimelyView reads them. The path returns to its start at points 6 and
 * 12.
 */
package app.videoplayer.freemovie.freemusic.widget.timely.shapes.digits;

import app.videoplayer.freemovie.freemusic.widget.timely.shape.base.PathShape;

public final class Eight extends PathShape {
    private static final float[][] POINTS = new float[][]{
            {0.55801105f,   0.53038675f},
            {0.24309392f,   0.5248619f},
            {0.24309392f,   0.10497238f},
            {0.55801105f,   0.10497238f},
            {0.8508287f,    0.10497238f},
            {0.8508287f,    0.53038675f},
            {0.55801105f,   0.53038675f},
            {0.24309392f,   0.53038675f},
            {0.19889502f,   0.98895025f},
            {0.55801105f,   0.98895025f},
            {0.8508287f,    0.98895025f},
            {0.8508287f,    0.53038675f},
            {0.55801105f,   0.53038675f},
    };

    private Eight() {
        super(POINTS);
    }

    public static Eight getInstance() {
        return INSTANCE;
    }

    /**
     * Must stay below POINTS: static fields initialize in order, so moving it up would pass null
     * to the constructor.
     */
    private static Eight INSTANCE = new Eight();
}
