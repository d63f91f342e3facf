package app.videoplayer.freemovie;

/**
 * Attribute sets that custom views read from their layout attributes.
 */
public final class Styleables {

    /** TimelyView: index 0 is the digit colour. */
    public static final int[] TIMELY_VIEW = R.styleable.TimelyView;

    private Styleables() {
    }
}
