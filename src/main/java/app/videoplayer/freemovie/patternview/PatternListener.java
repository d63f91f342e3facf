package app.videoplayer.freemovie.patternview;

/**
 * Told when the finger leaves a PatternView after drawing a pattern.
 */
public interface PatternListener {
    void onPatternDetected();
}
