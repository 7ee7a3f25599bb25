package com.zalvovan.emanthusapp.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts a vertical gap of the given height (in pixels) below every item of a vertical list.
 */
public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int verticalSpaceHeight;

    /**
     * Raw pixels; no density conversion is applied here.
     */
    public VerticalSpaceItemDecoration(int height) {
        this.verticalSpaceHeight = height;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Applied to every item, the last one included.
        outRect.bottom = verticalSpaceHeight;
    }
}
