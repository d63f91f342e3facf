/*
 * Default item click handler, set in FolderFragment.initViews. A tap opens LocalVideoListActivity,
 * passing the tapped FolderBean under "DATA" inside the bundle that openActivity wraps.
 */
package app.videoplayer.freemovie.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import app.videoplayer.freemovie.activity.LocalVideoListActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class FolderItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private FolderFragment fragment;

    FolderItemClickListener(FolderFragment pFragment) {
        fragment = pFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle data = new Bundle();
        // The item is cast to Parcelable, so adapter items must implement it.
        data.putParcelable("DATA", (Parcelable) adapter.getItem(position));
        fragment.openActivity(LocalVideoListActivity.class, data);
    }
}
