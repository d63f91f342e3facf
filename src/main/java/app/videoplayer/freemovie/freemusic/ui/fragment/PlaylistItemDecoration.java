/*
 * Spaces the items of a two-column RecyclerView grid by the parity of their adapter position; the
 * fragment argument is not kept.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class PlaylistItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public PlaylistItemDecoration(MusicPlaylistFragment musicPlaylistFragment, int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Even positions sit in the left column. With spacing 10 they get top 10, left 0 and right
        // 5, while odd positions get left 5 and right 0, leaving 10 between the columns.
        if (recyclerView.getChildAdapterPosition(view) % 2 == 0) {
            rect.left = 0;
            rect.top = this.spacing;
            rect.right = this.spacing / 2;
            return;
        }
        rect.left = this.spacing / 2;
        rect.top = this.spacing;
        rect.right = 0;
    }
}
