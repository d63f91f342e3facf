package app.videoplayer.freemovie.adapter;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.bean.FolderBean;
import app.videoplayer.freemovie.callback.AdapterCallback;

import com.afollestad.materialdialogs.f;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * Folder list with a check mode: in check mode each row shows a checkbox instead of its menu icon.
 */
public class FolderAdapter extends BaseQuickAdapter<FolderBean, BaseViewHolder> {
    private boolean checkMode;
    AdapterCallback callback;

    public FolderAdapter() {
        super(R.layout.item_folder, new ArrayList());
    }

    @Override
    protected void convert(BaseViewHolder holder, FolderBean bean) {
        holder.setText(R.id.tv_video_number, String.valueOf(bean.videos.size()));
        holder.setText(R.id.tv_folder_name, bean.name);
        holder.setVisible(R.id.iv_menu, !this.checkMode);
        holder.setVisible(R.id.checkbox, this.checkMode);
        holder.setChecked(R.id.checkbox, bean.check);
        // The listener is set after setChecked, so restoring the bound state does not report
        // through this bean's listener.
        holder.setOnCheckedChangeListener(R.id.checkbox, new FolderCheckedListener(this, bean));
        holder.getView(R.id.iv_menu).setOnClickListener(new FolderClickListener(this, bean, holder));
    }

    public final void showDeleteDialog(FolderBean bean, int position) {
        String title;
        int size = bean.videos.size();
        // Plural only above one: 2 gives "Delete 2 Videos?", 1 gives "Delete 1 Video?".
        if (size > 1) {
            title = "Delete " + size + " Videos?";
        } else {
            title = "Delete " + size + " Video?";
        }
        new f(this.mContext).a(title).b("Video in folder will be deleted permanently.").c("DELETE")
                .e("CANCEL").a(new FolderDeleteListener(this, bean, position)).c();
    }

    public final void setCallback(AdapterCallback callback1) {
        this.callback = callback1;
    }

    public final void setCheckMode(boolean b) {
        this.checkMode = b;
        // Leaving check mode clears every check flag, so the next check mode starts empty; the
        // rebind swaps menu and checkbox.
        if (!this.checkMode) {
            for (FolderBean folderBean : getData()) {
                folderBean.check = false;
            }
        }
        notifyDataSetChanged();
    }

    static void showLockDialog(FolderAdapter adapter, FolderBean bean, int position) {
        String title;
        int size = bean.videos.size();
        // Same wording rule as the delete title.
        if (size > 1) {
            title = "Lock " + size + " Videos?";
        } else {
            title = "Lock " + size + " Video?";
        }
        new f(adapter.mContext).a(title)
                .b("Videos will be protected in private folder. Only you can watch them.").c("LOCK")
                .e("CANCEL").a(new FolderLockListener(adapter, bean, position)).c();
    }
}
