package app.videoplayer.freemovie.freemusic.widget.timely.shapes.digits;

import app.videoplayer.freemovie.freemusic.widget.timely.shape.base.PathShape;

public final class Nine extends PathShape {
    /**
     * The loop from its right side over the top and round, then the tail down to the bottom.
     */
    private static final float[][] POINTS = new float[][]{
            {0.8f,   0.33f},
            {0.8f,   0.2085f},
            {0.688f, 0.11f},
            {0.55f,  0.11f},
            {0.412f, 0.11f},
            {0.3f,   0.2085f},
            {0.3f,   0.33f},
            {0.3f,   0.623f},
            {0.8f,   0.623f},
            {0.8f,   0.33f},
            {0.8f,   0.6f},
            {0.72f,  0.85f},
            {0.45f,  0.99f}
    };

    protected Nine() {
        super(POINTS);
    }

    public static Nine getInstance() {
        return INSTANCE;
    }

    private static Nine INSTANCE = new Nine();
}
