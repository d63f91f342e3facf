/*
 * Stateless module with no fields, taken and stored by the track factories.
 */
package app.videoplayer.freemovie.freemusic.injection;

public final class TrackModule  {

    public TrackModule() {
    }
}
