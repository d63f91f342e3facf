package app.videoplayer.freemovie.freemusic.helper;

/**
 * Keeps the first song of each album.
 */
final class SortedAlbumFilter extends SongFilter {
}
