package app.videoplayer.freemovie.freemusic.ui.dialogs;

import android.support.v7.widget.RecyclerView;

// Closes the dialog once the last queue item has been removed.
final class EmptyQueueObserver extends RecyclerView.AdapterDataObserver {
    private PlayqueueDialog dialog;

    EmptyQueueObserver(PlayqueueDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Only removal notifications are checked, so a full data-set change that empties the adapter
     * leaves the dialog open.
     */
    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        if (dialog.adapter.getItemCount() == 0)
            dialog.dismiss();
    }
}
