/*
 * Click handler for a directory row's action button. It opens a list dialog, titled with the
 * item's name, that shows the R.array.dir_item_menu entries. Its fields are package-visible so
 * DirMenuListener can reach the adapter, bean and holder when an entry is chosen.
 */
package app.videoplayer.freemovie.adapter;

import android.view.View;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.bean.DirFileBean;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseViewHolder;

final class DirItemClickListener implements View.OnClickListener {
    final DirAdapter adapter;
    final DirFileBean bean;
    /**
     * The holder is kept instead of a position fixed at bind time, so the row position is read
     * only when a menu entry is picked.
     */
    final BaseViewHolder holder;

    DirItemClickListener(DirAdapter adapter, DirFileBean bean, BaseViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        new MaterialDialog.Builder(this.adapter.getAdapterContext()).title(this.bean.name).items(R.array.dir_item_menu)
                .itemsCallback(new DirMenuListener(this)).show();

    }
}
