/*
 * Declares an empty package-private final class with no members.
 */
package app.videoplayer.freemovie.freemusic.youtube;

final class YoutubeUtils {
}
