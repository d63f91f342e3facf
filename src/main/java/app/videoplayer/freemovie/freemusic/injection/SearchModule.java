/*
 * Stateless module with no fields, accepted and stored by the search factories.
 */
package app.videoplayer.freemovie.freemusic.injection;

public final class SearchModule {

    public SearchModule() {
    }
}
