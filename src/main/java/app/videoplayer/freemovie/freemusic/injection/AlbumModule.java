/*
 * Empty module, handed to the songs-detail repository and presenter factories.
 */
package app.videoplayer.freemovie.freemusic.injection;

public final class AlbumModule {
}
