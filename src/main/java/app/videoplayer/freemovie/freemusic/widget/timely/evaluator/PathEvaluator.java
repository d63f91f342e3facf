package app.videoplayer.freemovie.freemusic.widget.timely.evaluator;

import android.animation.TypeEvaluator;

public final class PathEvaluator implements TypeEvaluator<float[][]> {
    /**
     * One result array is reused and returned on every call. Each evaluate overwrites what the
     * previous call returned.
     */
    private float[][] result = null;

    // This is the parametric evaluator function.
    // result = start + fraction * (end - start)

    @Override
    public final float[][] evaluate(float fraction, float[][] startValue, float[][] endValue) {
        // function parameters
        float[][] start = startValue;
        float[][] end = endValue;

        // The end array needs at least as many points as the start array. For example, start 0.2,
        // end 0.6 and fraction 0.25 give 0.3.
        int total = start.length;

        // instantiate result only once, so that we don't create many object instances
        // which will eat up the heap space.
        if (result == null || result.length != total) {
            // Each row holds only x and y.
            result = new float[total][2];
        }

        for (int i = 0; i < total; i++) {
            result[i][0] = start[i][0] + fraction * (end[i][0] - start[i][0]);
            result[i][1] = start[i][1] + fraction * (end[i][1] - start[i][1]);
        }

        return result;
    }
}
