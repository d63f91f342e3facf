package app.videoplayer.freemovie.freemusic.widget.timely.shapes.digits;

import app.videoplayer.freemovie.freemusic.widget.timely.shape.base.PathShape;

public final class One extends PathShape {
    /**
     * A short flag up to the top, then the stem down; the last curve stays at the foot.
     */
    private static final float[][] POINTS = new float[][]{
            {0.38f,  0.27f},
            {0.38f,  0.27f},
            {0.6f,   0.11f},
            {0.6f,   0.11f},
            {0.6f,   0.11f},
            {0.6f,   0.99f},
            {0.6f,   0.99f},
            {0.6f,   0.99f},
            {0.6f,   0.99f},
            {0.6f,   0.99f},
            {0.6f,   0.99f},
            {0.6f,   0.99f},
            {0.6f,   0.99f}
    };

    protected One() {
        super(POINTS);
    }

    public static One getInstance() {
        return INSTANCE;
    }

    private static One INSTANCE = new One();
}
