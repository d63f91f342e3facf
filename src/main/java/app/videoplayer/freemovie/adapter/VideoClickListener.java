/*
 * On a click on a video row, opens an options dialog titled with the video's name and passes the
 * choice to VideoMenuListener, which reads this object's adapter, bean and holder.
 */
package app.videoplayer.freemovie.adapter;

import android.view.View;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.bean.VideoBean;

import com.chad.library.adapter.base.BaseViewHolder;

final class VideoClickListener implements View.OnClickListener {

  final VideoAdapter adapter;

  final VideoBean bean;

  final BaseViewHolder holder;

  VideoClickListener(VideoAdapter adapter, VideoBean bean, BaseViewHolder holder) {

    this.adapter = adapter;
    this.bean = bean;
    this.holder = holder;
  }

  @Override public final void onClick(View v) {

    // Private and normal videos get different menu arrays. VideoMenuListener dispatches both
    // through the same index switch, so matching indices in the two arrays trigger the same
    // action.
    new com.afollestad.materialdialogs.MaterialDialog.Builder(adapter.mContext).title(bean.videoName)
        .items(bean.privateFile ? R.array.private_video_item_menu : R.array.normal_video_item_menu)
        .itemsCallback(new VideoMenuListener(this))
        .show();
  }
}
