package app.videoplayer.freemovie.freemusic.injection;

/**
 * Stateless; it exists only as an asserted argument for the artist factories.
 */
public final class ArtistModule2   {

    public ArtistModule2() {
    }
}
