/*
 * On a click on a folder row, opens a menu dialog titled with the folder's name and hands the
 * chosen item to FolderMenuListener. That listener reads this object's adapter, folder and holder,
 * which is why those fields are package-visible.
 */
package app.videoplayer.freemovie.adapter;

import android.view.View;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.bean.FolderBean;

import com.chad.library.adapter.base.BaseViewHolder;

final class FolderClickListener implements View.OnClickListener {

  final FolderAdapter adapter;

  final FolderBean bean;

  /**
   * The holder is kept so the menu can ask for the row's current position when an item is chosen,
   * rather than when the row was bound.
   */
  final BaseViewHolder holder;

  FolderClickListener(FolderAdapter adapter, FolderBean bean, BaseViewHolder holder) {

    this.adapter = adapter;
    this.bean = bean;
    this.holder = holder;
  }

  @Override
  public final void onClick(View v) {

    new com.afollestad.materialdialogs.MaterialDialog.Builder(adapter.mContext).title(bean.name)
        .items(R.array.folder_item_menu)
        .itemsCallback(new FolderMenuListener(this))
        .show();
  }
}
