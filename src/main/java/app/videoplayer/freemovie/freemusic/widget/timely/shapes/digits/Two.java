/*
 * Supplies one shared set of 13 control points: a start point, then four cubic segments of three
 * points each. In the last segment the control points repeat the end points, so that segment draws
 * as a straight line.
 */
package app.videoplayer.freemovie.freemusic.widget.timely.shapes.digits;

import app.videoplayer.freemovie.freemusic.widget.timely.shape.base.PathShape;

public final class Two extends PathShape {
    private static final float[][] POINTS = new float[][]{
            {0.30939227f,  0.3314917f},
            {0.32596686f,  0.011049724f},
            {0.7900553f,   0.022099448f},
            {0.7983425f,   0.33701658f},
            {0.7983425f,   0.43093923f},
            {0.71823204f,  0.5414365f},
            {0.5966851f,   0.67403316f},
            {0.519337f,    0.76243097f},
            {0.4088398f,   0.8563536f},
            {0.31491712f,  0.97790056f},
            {0.31491712f, 0.97790056f},
            {0.8121547f,  0.97790056f},
            {0.8121547f,  0.97790056f}
    };

    protected Two() {
        super(POINTS);
    }

    public static Two getInstance() {
        return INSTANCE;
    }

    /**
     * Static fields initialize in order, so this must follow POINTS or the constructor would
     * receive null.
     */
    private static Two INSTANCE = new Two();
}
