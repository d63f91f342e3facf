package app.videoplayer.freemovie.activity;

/**
 * The video home that the music screen's switch opens: the launcher's screen, on its video page.
 */
public class MainActivity2 extends MainActivity {
}
