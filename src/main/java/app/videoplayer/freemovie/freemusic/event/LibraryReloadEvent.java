package app.videoplayer.freemovie.freemusic.event;

/**
 * Posted by MusicPlayer whenever the current song changes, and by SongControlsFragment when the
 * song's favourite mark is toggled.
 */
public class LibraryReloadEvent {
}
