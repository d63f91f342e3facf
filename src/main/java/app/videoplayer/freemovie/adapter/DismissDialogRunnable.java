/*
 * Runs on the UI thread once DirSizeThread is done: it closes the progress dialog, then shows the
 * measured entry's properties.
 */
package app.videoplayer.freemovie.adapter;

final class DismissDialogRunnable implements Runnable {

  private DirSizeThread task;

  DismissDialogRunnable(DirSizeThread task) {

    this.task = task;
  }

  @Override public final void run() {

    task.dialog.dismiss();
    task.adapter.showProperties(task.dirFile);
  }
}
