package app.videoplayer.freemovie.freemusic.event;

/**
 * Posted by MusicPlayer whenever the current song changes.
 */
public class LibraryReloadEvent {
}
