package app.videoplayer.freemovie.freemusic.injection;

/**
 * Stateless; it exists only as an asserted argument for the songs folder factories.
 */
public final class SongsFolderModule   {

    public SongsFolderModule() {
    }
}
