/*
 * Offsets for each cell are computed from its adapter position alone, with column = position %
 * spanCount and row = position / spanCount. The spacing is split between neighbours so that every
 * column gets the same total horizontal inset. The extra left, top, right and bottom amounts are
 * added on top for the outer column, first row and last row.
 */
package com.telnolor.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps in a grid of spanCount columns: spacing between cells (and on the outer edges when
 * includeEdge), plus extra space before the first row (top), after the last row (bottom) and on
 * the left/right edges.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;
    public final boolean includeEdge;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public GridDividerItemDecoration(int spanCount, int spacing, boolean includeEdge, int left, int top, int right, int bottom) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, as during removal, keeps the offsets it was given.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        int itemCount = state.getItemCount();
        if (includeEdge) {
            // With 3 columns and spacing 30, the left/right insets are 30/10, 20/20 and 10/30.
            // That gives 40 per cell and 30 between neighbours.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Without edges, the same example gives 0/20, 10/10 and 20/0, so the gaps between
            // cells are still 30.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
        if (column == 0) {
            outRect.left += left;
        }
        if (column == spanCount - 1) {
            outRect.right += right;
        }
        if (position < spanCount) {
            outRect.top += top;
        }
        // The itemCount check is needed because (0 - 1) / spanCount truncates to 0 and would
        // otherwise count the first row as the last. With 7 items in 3 columns, positions 6 and up
        // are in the last row.
        if (itemCount > 0 && position / spanCount == (itemCount - 1) / spanCount) {
            outRect.bottom += bottom;
        }
    }
}
