/*
 * Lists files and folders for DirListActivity and runs the per-item actions offered by its menu.
 * convert binds the name, a child count for folders, the icon, and the action button, which is
 * hidden at the root. The static helpers, reached through DirMenuListener, open the properties,
 * rename and delete dialogs. For a folder whose size is still zero, the properties request goes to
 * DirSizeThread with a progress dialog instead of being shown directly. The adapter's context must
 * be a DirListActivity, because convert and the menu both cast it.
 */
package app.videoplayer.freemovie.adapter;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.activity.DirListActivity;
import app.videoplayer.freemovie.bean.DirFileBean;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;
import app.videoplayer.freemovie.util.FileHelper;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DirAdapter extends BaseQuickAdapter<DirFileBean, BaseViewHolder> {
    public DirAdapter() {
        super(R.layout.item_dir);
    }

    @Override
    protected void convert(BaseViewHolder holder, DirFileBean bean) {
        holder.setText(R.id.tv_folder_name, bean.name);
        // Only folders show a count. For example, childSize 0 shows "empty", 1 shows "1 file" and
        // 5 shows "5 files"; files hide the field.
        if (bean.isDir) {
            holder.setVisible(R.id.tv_file_number, true);
            if (bean.childSize == 0) {
                holder.setText(R.id.tv_file_number, "empty");
            } else if (bean.childSize == 1) {
                holder.setText(R.id.tv_file_number, bean.childSize + " file");
            } else {
                holder.setText(R.id.tv_file_number, bean.childSize + " files");
            }
        } else {
            holder.setVisible(R.id.tv_file_number, false);
        }
        // The cast throws if the adapter was created with any Context other than a
        // DirListActivity.
        holder.setVisible(R.id.ll_action, !((DirListActivity) mContext).atRoot);

        FileHelper.loadFileIcon(bean, (ImageView) holder.getView(R.id.iv_folder));
        // A new listener is set on every bind, so the button acts on the bean and holder this
        // recycled row now shows.
        holder.getView(R.id.ll_action).setOnClickListener(new DirItemClickListener(this, bean, holder));
    }

    final void showProperties(DirFileBean bean) {
        // The view is inflated with no parent because it goes into a dialog as a custom view, not
        // into the list.
        View view = mLayoutInflater.inflate(R.layout.view_file_property, null);
        ((TextView) view.findViewById(R.id.tv_file_name)).setText(bean.name);
        ((TextView) view.findViewById(R.id.tv_file_path)).setText(bean.path);
        TextView typeView = (TextView) view.findViewById(R.id.tv_file_type);
        if (bean.isDir) {
            typeView.setText("folder");
        } else {
            typeView.setText("file");
        }
        ((TextView) view.findViewById(R.id.tv_file_size)).setText(MusicHelper.formatFileSize(bean.size));
        ((TextView) view.findViewById(R.id.tv_file_modifytime)).setText(MusicHelper.formatDate(bean.lastModifyTime));
        // The false argument to customView keeps the property view from being wrapped in a scroll
        // container.
        new MaterialDialog.Builder(this.mContext).title("Properties").customView(view, false).positiveText("OK").show();
    }

    // Gives the listeners of this package the adapter's protected context.
    final Context getAdapterContext() {
        return mContext;
    }

    static void calculateAndShowProperties(DirAdapter adapter, DirFileBean bean) {
        // A folder without a known size is measured in the background first.
        if (bean.isDir && bean.size == 0L) {
            // progress(true, 0) makes an indeterminate spinner dialog. It is built but not shown
            // here; DirSizeThread receives it along with the adapter and the bean.
            MaterialDialog dialog = new MaterialDialog.Builder(adapter.mContext).title("Calculate").content("Please wait").progress(true, 0).build();
            // Running DirSizeThread keeps the size work off the UI thread.
            new DirSizeThread(adapter, bean, dialog).start();
        } else {
            adapter.showProperties(bean);
        }
    }

    static void showRenameDialog(DirAdapter adapter, DirFileBean bean, int position) {
        // The current name is used as both the hint and the prefilled text. DirRenameListener
        // receives the entry together with the bean and the row position.
        new MaterialDialog.Builder(adapter.mContext).title("Rename").inputType(InputType.TYPE_CLASS_TEXT)
                .input(bean.name, bean.name, new DirRenameListener(adapter, bean, position)).show();
    }

    static void showDeleteDialog(DirAdapter adapter, DirFileBean bean, int position) {
        // Only the DELETE button has a callback; CANCEL just closes the dialog.
        new MaterialDialog.Builder(adapter.mContext).title("Delete File from device?")
                .content("File will be deleted permanently.").positiveText("DELETE").negativeText("CANCEL")
                .onPositive(new DirDeleteListener(adapter, bean, position)).show();
    }
}
