package app.videoplayer.freemovie.freemusic.event;

/**
 * Posted after a playlist is created, renamed, cleared or loses a song.
 */
public class LibraryChangedEvent {
}
