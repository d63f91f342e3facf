/*
 * Supplies one shared set of 13 control points: a start point, then four cubic segments of three.
 * The first segment has all four points equal, so it adds no length but keeps the array at 13
 * points.
 */
package app.videoplayer.freemovie.freemusic.widget.timely.shapes.digits;

import app.videoplayer.freemovie.freemusic.widget.timely.shape.base.PathShape;

public final class Six extends PathShape {
    private static final float[][] POINTS = new float[][]{
            {0.6077348f,  0.110497236f},
            {0.6077348f,  0.110497236f},
            {0.6077348f,  0.110497236f},
            {0.6077348f,  0.110497236f},
            {0.3922652f,  0.4364641f},
            {0.26519337f,   0.5082873f},
            {0.25414366f,   0.6961326f},
            {0.2872928f,  1.1301713f},
            {0.8729282f, 1.0607735f},
            {0.8453039f,  0.6961326f},
            {0.80662984f, 0.3646409f},
            {0.4198895f, 0.35359117f},
            {0.29558012f, 0.5524862f},
    };

    protected Six() {
        super(POINTS);
    }

    public static Six getInstance() {
        return INSTANCE;
    }

    /**
     * Static fields initialize in order, so this must follow POINTS or the constructor would
     * receive null.
     */
    private static Six INSTANCE = new Six();
}
