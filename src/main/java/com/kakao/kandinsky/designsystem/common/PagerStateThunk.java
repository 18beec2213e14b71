/*
 * A no-argument function that, on each invoke, calls a static pager helper with the stored page
 * index and PagerState and returns its result.
 */
package com.kakao.kandinsky.designsystem.common;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

public final class PagerStateThunk implements Function0 {
    public final int switchIndex;
    public final int pageIndex;
    public final PagerState pagerState;

    public PagerStateThunk(int pageIndex, PagerState pagerState, int switchIndex) {
        this.switchIndex = switchIndex;
        this.pageIndex = pageIndex;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        PagerState pagerState = this.pagerState;
        int pageIndex = this.pageIndex;
        // Index 0 calls isCurrentPage; any other index calls isTargetPage, which lives in a
        // different class.
        return switch (switchIndex) {
            case 0 -> ItemSliderKt$Pager$2.isCurrentPage(pageIndex, pagerState);
            default -> ItemSliderKt$Pager$3$1.isTargetPage(pageIndex, pagerState);
        };
    }
}
