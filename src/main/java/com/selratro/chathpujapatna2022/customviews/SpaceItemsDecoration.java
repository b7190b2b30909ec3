/*
 * Puts the same gap, in pixels, on all four sides of every RecyclerView item, so neighbouring
 * items end up twice the gap apart.
 */
package com.selratro.chathpujapatna2022.customviews;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemsDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemsDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
