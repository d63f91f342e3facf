/*
 * Item insets for a two-column RecyclerView grid: every item gets the full spacing above it, and
 * the gap between the two columns is split between the neighbouring items.
 */
package app.videoplayer.freemovie.freemusic.ui.fragment;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class ArtistItemDecoration extends RecyclerView.ItemDecoration {
  private int spacing;

  public ArtistItemDecoration(int spacing) {
    this.spacing = spacing;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    // Even adapter positions form the left column. With spacing 16, each side of the gap gets 8;
    // with spacing 5, integer division gives 2 plus 2. A view without an adapter position returns
    // -1, and -1 % 2 is -1, so it takes the else branch.
    if(parent.getChildAdapterPosition(view) % 2 == 0) {
      outRect.left = 0;
      outRect.top = spacing;
      outRect.right = spacing / 2;
    } else {
      outRect.left = spacing / 2;
      outRect.top = spacing;
      outRect.right = 0;
    }
  }
}
