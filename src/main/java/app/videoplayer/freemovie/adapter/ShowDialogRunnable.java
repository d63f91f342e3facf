/*
 * Shows DirSizeThread's progress dialog. It is posted to the UI thread because the worker thread
 * must not touch views.
 */
package app.videoplayer.freemovie.adapter;

final class ShowDialogRunnable implements Runnable {

  private DirSizeThread task;

  ShowDialogRunnable(DirSizeThread task) {

    this.task = task;
  }

  @Override public final void run() {

    task.dialog.show();
  }
}
