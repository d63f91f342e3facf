/*
 * Contract for injecting the dependencies of a PlayqueueDialog through one method.
 */
package app.videoplayer.freemovie.freemusic.component;

import app.videoplayer.freemovie.freemusic.ui.dialogs.PlayqueueDialog;

public interface PlayqueueDialogInjector {
    void injectPlayqueueDialog(PlayqueueDialog playqueueDialog);
}
