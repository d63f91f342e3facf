/*
 * The digit presets use a shape whose thirteen points all sit at the centre, so it has no length
 * and draws nothing. One instance is built when the class loads, and getInstance() returns that
 * same instance every time.
 */
package app.videoplayer.freemovie.freemusic.widget.timely.shapes.digits;

import app.videoplayer.freemovie.freemusic.widget.timely.shape.base.PathShape;

public final class Blank extends PathShape {
    /**
     * All points at the centre: a path of no length, which draws nothing.
     */
    private static final float[][] POINTS = new float[][]{
            {0.5f,   0.5f},
            {0.5f,   0.5f},
            {0.5f,   0.5f},
            {0.5f,   0.5f},
            {0.5f,   0.5f},
            {0.5f,   0.5f},
            {0.5f,   0.5f},
            {0.5f,   0.5f},
            {0.5f,   0.5f},
            {0.5f,   0.5f},
            {0.5f,   0.5f},
            {0.5f,   0.5f},
            {0.5f,   0.5f}
    };

    protected Blank() {
        super(POINTS);
    }

    public static Blank getInstance() {
        return INSTANCE;
    }

    /**
     * Its initializer runs after POINTS is set, so the constructor receives the filled array and
     * not null.
     */
    private static Blank INSTANCE = new Blank();
}
