/*
 * Item click handler that FolderFragment installs when it leaves check mode. A tap opens
 * LocalVideoListActivity with the tapped folder under "DATA" in the bundle that openActivity
 * wraps.
 */
package app.videoplayer.freemovie.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import app.videoplayer.freemovie.activity.LocalVideoListActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class ClearSelectionItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private FolderFragment fragment;

    ClearSelectionItemClickListener(FolderFragment pFragment) {
        fragment = pFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle data = new Bundle();
        // The cast needs adapter items to be Parcelable and fails otherwise.
        data.putParcelable("DATA", (Parcelable) adapter.getItem(position));
        fragment.openActivity(LocalVideoListActivity.class, data);
    }
}
