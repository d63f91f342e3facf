/*
 * Stateless module with no fields, taken and stored by the lyrics factories.
 */
package app.videoplayer.freemovie.freemusic.injection;

public final class LyricsModule  {

    public LyricsModule() {
    }
}
