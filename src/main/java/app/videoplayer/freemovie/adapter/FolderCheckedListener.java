/*
 * Forwards a folder row's checkbox change to the adapter's callback with the folder and its new
 * checked state. When no callback is set, the change is not reported anywhere.
 */
package app.videoplayer.freemovie.adapter;

import android.widget.CompoundButton;

import app.videoplayer.freemovie.bean.FolderBean;

final class FolderCheckedListener implements CompoundButton.OnCheckedChangeListener {

  private FolderAdapter adapter;

  private FolderBean bean;

  FolderCheckedListener(FolderAdapter adapter, FolderBean bean) {

    this.adapter = adapter;
    this.bean = bean;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {

    if (adapter.callback != null) {
      adapter.callback.onItemChecked(bean, isChecked);
    }
  }
}
