package app.videoplayer.freemovie.freemusic.component;

/**
 * What ApiComponentBuilder builds: the component of the artist's songs list.
 */
public interface ApiComponent extends SongArtistMusicInjector {
}
