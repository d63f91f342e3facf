/*
 * A RecyclerView decoration that both reserves room for a divider and paints it for each row.
 * getItemOffsets adds the divider's thickness below or to the right of a row, and onDraw paints
 * the drawable into that space; both ask hasDivider, so they agree on which rows get one.
 */
package app.videoplayer.freemovie.freemusic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the theme's list divider between the rows of a list, under each row for a vertical list
 * and right of each for a horizontal one; drawLast also draws it after the last row.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final int orientation;
    private final boolean drawLast;

    public DividerItemDecoration(Context context, int orientation, boolean drawLast) {
        // Reads android:listDivider from the context's theme; recycle frees the TypedArray once
        // the drawable is taken out.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        this.divider = a.getDrawable(0);
        a.recycle();
        this.orientation = orientation;
        this.drawLast = drawLast;
    }

    private boolean hasDivider(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        // False when the theme gives no divider or the view has no adapter position. Example: five
        // items without drawLast give positions 0 to 3 a divider and position 4 none.
        return divider != null && position != RecyclerView.NO_POSITION
                && (drawLast || position < parent.getAdapter().getItemCount() - 1);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            // Any value but VERTICAL is treated as horizontal.
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Spans the parent's width inside its padding, starting at the row's bottom edge,
                // in the gap getItemOffsets left.
                divider.setBounds(parent.getPaddingLeft(), child.getBottom(),
                        parent.getWidth() - parent.getPaddingRight(), child.getBottom() + divider.getIntrinsicHeight());
            } else {
                divider.setBounds(child.getRight(), parent.getPaddingTop(),
                        child.getRight() + divider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasDivider(view, parent)) {
            // Rows without a divider get no extra room, so no empty gap is left after them.
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
