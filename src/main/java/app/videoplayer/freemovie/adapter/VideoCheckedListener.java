/*
 * Forwards a video row's checkbox change to the adapter's callback with the video and its new
 * checked state. When no callback is set, the change is not reported anywhere.
 */
package app.videoplayer.freemovie.adapter;

import android.widget.CompoundButton;

import app.videoplayer.freemovie.bean.VideoBean;

final class VideoCheckedListener implements CompoundButton.OnCheckedChangeListener {

  private VideoAdapter adapter;

  private VideoBean bean;

  VideoCheckedListener(VideoAdapter adapter, VideoBean bean) {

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
