package app.videoplayer.freemovie.freemusic.helper;

/**
 * Keeps the first song of each artist.
 */
final class SongArtistFilter extends ArtistFilter {
}
