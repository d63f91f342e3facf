package app.videoplayer.freemovie.freemusic.helper;

/**
 * Keeps the first song of each artist.
 */
final class SortedArtistFilter extends ArtistFilter {
}
