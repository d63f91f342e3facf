package app.videoplayer.freemovie.callback;

/**
 * Told by a list adapter when a row's checkbox changes in choice mode.
 */
public interface AdapterCallback {
    void onItemChecked(Object item, boolean checked);
}
