package app.videoplayer.freemovie.activity;

import android.view.View;

import app.videoplayer.freemovie.bean.VideoBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;

/**
 * Installed in choice mode: a tap toggles the video's check and counts it in the selection.
 */
final class CheckVideoClickListener implements OnItemClickListener {
    private LocalVideoListActivity activity;

    CheckVideoClickListener(LocalVideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        VideoBean bean = (VideoBean) adapter.getItem(position);
        activity.onItemChecked(bean, !bean.check);
        adapter.notifyItemChanged(position);
    }
}
