package com.zalvovan.emanthusapp.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts a gap of spacingPx after every item of a horizontal list except the last, so neighbouring
 * items never overlap and no gap trails the list.
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spacingPx;

    public ItemSpacingDecoration(int spacingPx) {
        this.spacingPx = spacingPx;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only the right edge gets the gap, so this suits horizontal lists. A view being removed
        // has NO_POSITION and gets none. With 3 items, positions 0 and 1 get spacingPx and
        // position 2 gets nothing.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.right = spacingPx;
        }
    }
}
