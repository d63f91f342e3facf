/*
 * Shows folders of videos. Each row shows its name and video count, plus either a menu button or a
 * checkbox depending on check mode. In check mode, FolderCheckedListener ties each bean's check
 * flag to its checkbox; leaving check mode clears every flag and rebinds all rows. The delete,
 * rename and lock dialogs hand the bean and its row position to their confirm listeners. callback
 * is package-visible so those listeners can reach it.
 */
package app.videoplayer.freemovie.adapter;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.bean.FolderBean;
import app.videoplayer.freemovie.callback.AdapterCallback;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class FolderAdapter extends BaseQuickAdapter<FolderBean, BaseViewHolder> {
    /**
     * Shared by all rows: true shows checkboxes and hides the menu buttons.
     */
    private boolean checkMode;
    /**
     * Null until setCallback is called.
     */
    AdapterCallback callback;

    public FolderAdapter() {
        // The adapter starts with an empty ArrayList as its data.
        super(R.layout.item_folder, new ArrayList());
    }

    @Override
    protected void convert(BaseViewHolder holder, FolderBean bean) {
        // The count is the size of the bean's videos list, so that list must not be null.
        holder.setText(R.id.tv_video_number, String.valueOf(bean.videos.size()));
        holder.setText(R.id.tv_folder_name, bean.name);
        holder.setVisible(R.id.iv_menu, !this.checkMode);
        holder.setVisible(R.id.checkbox, this.checkMode);
        // A recycled row still holds the listener of the folder it showed before: drop it, so
        // restoring the bound state reports to no one.
        holder.setOnCheckedChangeListener(R.id.checkbox, null);
        holder.setChecked(R.id.checkbox, bean.check);
        holder.setOnCheckedChangeListener(R.id.checkbox, new FolderCheckedListener(this, bean));
        holder.getView(R.id.iv_menu).setOnClickListener(new FolderClickListener(this, bean, holder));
    }

    public final void showDeleteDialog(FolderBean bean, int position) {
        String title;
        int size = bean.videos.size();
        // The plural is used only above one: 3 gives "Delete 3 Videos?", 1 gives "Delete 1 Video?"
        // and 0 gives "Delete 0 Video?".
        if (size > 1) {
            title = "Delete " + size + " Videos?";
        } else {
            title = "Delete " + size + " Video?";
        }
        new MaterialDialog.Builder(this.mContext).title(title).content("Video in folder will be deleted permanently.").positiveText("DELETE")
                .negativeText("CANCEL").onPositive(new FolderDeleteListener(this, bean, position)).show();
    }

    public final void setCallback(AdapterCallback callback) {
        this.callback = callback;
    }

    public final void setCheckMode(boolean checkMode) {
        this.checkMode = checkMode;
        // Turning check mode off clears every bean's check, so stale ticks do not come back next
        // time; turning it on keeps the existing flags.
        if (!this.checkMode) {
            for (FolderBean folderBean : getData()) {
                folderBean.check = false;
            }
        }
        // notifyDataSetChanged rebinds every row, so checkbox and menu visibility follow the new
        // mode.
        notifyDataSetChanged();
    }

    static void showRenameDialog(FolderAdapter adapter, FolderBean bean, int position) {
        // "Folder name" is the hint and the current name is the prefilled text;
        // FolderRenameListener receives the input, the bean and the position.
        new MaterialDialog.Builder(adapter.mContext).title("Rename")
                .input("Folder name", bean.name, new FolderRenameListener(adapter, bean, position)).show();
    }

    static void showLockDialog(FolderAdapter adapter, FolderBean bean, int position) {
        String title;
        int size = bean.videos.size();
        // The wording follows the same rule as delete: one video reads "Lock 1 Video?".
        if (size > 1) {
            title = "Lock " + size + " Videos?";
        } else {
            title = "Lock " + size + " Video?";
        }
        new MaterialDialog.Builder(adapter.mContext).title(title)
                .content("Videos will be protected in private folder. Only you can watch them.").positiveText("LOCK")
                .negativeText("CANCEL").onPositive(new FolderPrivateListener(adapter, bean, position)).show();
    }
}
