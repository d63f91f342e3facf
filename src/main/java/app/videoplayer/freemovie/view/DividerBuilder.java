package app.videoplayer.freemovie.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Builds the spacing between the rows of a vertical list: a gap of the given size below each row
 * (the last one only with showLastDivider or includeEdge), and with includeEdge also above the
 * first row and at both sides.
 */
public class DividerBuilder {
    private int spacing;
    private boolean includeEdge;
    private boolean showLastDivider;

    public DividerBuilder(Context context) {
    }

    public DividerBuilder setSpacing(int spacing) {
        this.spacing = spacing;
        return this;
    }

    public DividerBuilder size(int size) {
        return setSpacing(size);
    }

    public DividerBuilder setIncludeEdge(boolean includeEdge) {
        this.includeEdge = includeEdge;
        return this;
    }

    public DividerBuilder showLastDivider(boolean showLastDivider) {
        this.showLastDivider = showLastDivider;
        return this;
    }

    public RecyclerView.ItemDecoration build() {
        return new SpacingDecoration(spacing, includeEdge, showLastDivider || includeEdge);
    }

    static final class SpacingDecoration extends RecyclerView.ItemDecoration {
        private final int spacing;
        private final boolean includeEdge;
        private final boolean showLast;

        SpacingDecoration(int spacing, boolean includeEdge, boolean showLast) {
            this.spacing = spacing;
            this.includeEdge = includeEdge;
            this.showLast = showLast;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            boolean last = position == state.getItemCount() - 1;
            outRect.bottom = !last || showLast ? spacing : 0;
            if (includeEdge) {
                outRect.left = spacing;
                outRect.right = spacing;
                outRect.top = position == 0 ? spacing : 0;
            }
        }
    }
}
