package com.fenrania.efamily.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing for a grid, in px: verticalSpacing between rows, horizontalSpacing between
 * columns; includeEdge also puts the spacing around the outside of the grid.
 */
class GridSpacingItemDecoration(
        private val spanCount: Int,
        private val verticalSpacing: Int,
        private val horizontalSpacing: Int,
        private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * The same spacing between rows and between columns.
     */
    constructor(spanCount: Int, spacing: Int, includeEdge: Boolean) : this(spanCount, spacing, spacing, includeEdge)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        if (includeEdge) {
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount
            outRect.right = (column + 1) * horizontalSpacing / spanCount
            if (position < spanCount) {
                outRect.top = verticalSpacing
            }
            outRect.bottom = verticalSpacing
        } else {
            outRect.left = column * horizontalSpacing / spanCount
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
            if (position >= spanCount) {
                outRect.top = verticalSpacing
            }
        }
    }
}
