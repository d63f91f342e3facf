/*
 * Stateless module with no fields, taken and stored by the player factories.
 */
package app.videoplayer.freemovie.freemusic.injection;

public final class PlayerModule {

    public PlayerModule() {
    }
}
