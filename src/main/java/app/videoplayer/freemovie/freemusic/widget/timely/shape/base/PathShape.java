/*
 * Holds a fixed array of control points that each shape subclass supplies once through its
 * constructor.
 */
package app.videoplayer.freemovie.freemusic.widget.timely.shape.base;

public abstract class PathShape {


    private float[][] points = null;

    protected PathShape(float[][] points) {
        this.points = points;
    }

    public final float[][] getPoints() {
        return points;
    }
}
