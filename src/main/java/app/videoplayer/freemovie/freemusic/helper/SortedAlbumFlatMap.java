package app.videoplayer.freemovie.freemusic.helper;

/**
 * Emits a list's songs one by one.
 */
final class SortedAlbumFlatMap extends AlbumFlatMap {
}
