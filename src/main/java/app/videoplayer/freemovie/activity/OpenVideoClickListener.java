/*
 * Opens a tapped video. The adapter item at the clicked position is put as a Parcelable under the
 * key "DATA" and passed to VideoPlayActivity through the activity's startActivityWithData.
 */
package app.videoplayer.freemovie.activity;

import android.os.Bundle;
import android.view.View;

import app.videoplayer.freemovie.bean.VideoBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;

final class OpenVideoClickListener implements OnItemClickListener {
    private LocalVideoListActivity activity;

    OpenVideoClickListener(LocalVideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The cast requires the adapter to hold VideoBean items, and putParcelable requires
        // VideoBean to be Parcelable.
        bundle.putParcelable("DATA", (VideoBean) adapter.getItem(position));
        activity.startActivityWithData(VideoPlayActivity.class, bundle);
    }
}
