/*
 * Spaces the rows of a linear list evenly. Each item gets the space after it, and the item at
 * layout position 0 also gets it before. With space 32, rows sit 32 px apart and 32 px from both
 * list ends.
 */
package com.kakao.fotolab.photoeditor.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 이미지 썸네일 리스트 간 간격을 설정하는 ItemDecoration
 */
public class ListSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int mOrientation;

    private int mSpace;

    /**
     * Defaults to vertical, matching the list in ImageListFragment.
     */
    public ListSpacingItemDecoration(int space) {
        this(space, LinearLayoutManager.VERTICAL);
    }

    public ListSpacingItemDecoration(int space, int oritentation) {
        mSpace = space;
        mOrientation = oritentation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.bottom = mSpace;
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = mSpace;
            }
        } else {
            outRect.right = mSpace;
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.left = mSpace;
            }
        }
    }
}
