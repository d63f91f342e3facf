package app.videoplayer.freemovie.freemusic.ui.fragment;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ItemDecoration;
import android.support.v7.widget.RecyclerView.State;
import android.view.View;

public final class AlternatingItemDecoration extends ItemDecoration {
  private int spacing;

  public AlternatingItemDecoration(int spacing) {
    this.spacing = spacing;
  }

  // Even positions form the left column, odd positions the right one; the gap between them is split in half
  @Override
  public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
    // With spacing 16 each side of the gap gets 8; with 15 each gets 7, because integer division
    // drops the odd pixel.
    if (parent.getChildAdapterPosition(view) % 2 == 0) {
      outRect.left = 0;
      outRect.top = this.spacing;
      outRect.right = this.spacing / 2;
      return;
    }
    // NO_POSITION (-1) gives -1 % 2 == -1, so it lands in this right column branch.
    outRect.left = this.spacing / 2;
    outRect.top = this.spacing;
    outRect.right = 0;
  }
}
