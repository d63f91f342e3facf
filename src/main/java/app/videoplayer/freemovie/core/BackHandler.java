package app.videoplayer.freemovie.core;

/**
 * A fragment that may consume the back press before its activity does.
 */
public interface BackHandler {
    /** @return true when the press was consumed. */
    boolean onBackPressed();
}
