/*
 * Handles FolderFragment's popup menu. "play" opens a text-input dialog whose result goes to
 * UrlInputListener. "refresh" shows the spinning icon and starts a visible scan unless one is
 * running, and "select" enters check mode. It reads and changes the fragment's package-private
 * fields directly.
 */
package app.videoplayer.freemovie.fragment;

import android.support.v7.widget.PopupMenu;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;

import app.videoplayer.freemovie.R;

import com.afollestad.materialdialogs.MaterialDialog;

final class FolderMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final FolderFragment fragment;

    FolderMenuItemClickListener(FolderFragment pFragment) {
        fragment = pFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.play: {
                new MaterialDialog.Builder(fragment.getHostActivity())
                        .title("Play OnLine Movie")
                        .inputType(InputType.TYPE_CLASS_TEXT)
                        .input("Input Video Url", "", new UrlInputListener(this))
                        .show();
                break;
            }
            case R.id.refresh: {
                // isStarted prevents calling start again on an animation that is already running.
                if (!fragment.refreshAnimator.isStarted()) {
                    fragment.refreshAnimator.start();
                    fragment.refreshButton.setVisibility(View.VISIBLE);
                }
                if (!fragment.scanning) {
                    // Passing true makes the thread also post ShowProgressRunnable.
                    fragment.startScan(true);
                }
                break;
            }
            case R.id.select: {
                fragment.adapter.setCheckMode(true);
                fragment.choiceModeLayout.setVisibility(View.VISIBLE);
                fragment.normalModeLayout.setVisibility(View.GONE);
                // In check mode, taps select items instead of opening them; the exit button in
                // FolderFragment.onClick undoes these three changes.
                fragment.adapter.setOnItemClickListener(new SelectionItemClickListener(this));
                break;
            }
        }
        // Returns true for every item, including ids not handled above.
        return true;
    }
}
