package app.videoplayer.freemovie.fragment;

import android.view.View;

import app.videoplayer.freemovie.bean.FolderBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Installed in choice mode: a tap toggles the folder's check and counts it in the selection.
 */
final class SelectionItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private FolderMenuItemClickListener menuListener;

    SelectionItemClickListener(FolderMenuItemClickListener pListener) {
        menuListener = pListener;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FolderBean folderBean = (FolderBean) adapter.getItem(position);
        menuListener.fragment.onItemChecked(folderBean, !folderBean.check);
        adapter.notifyItemChanged(position);
    }
}
