package net.daum.android.cafe.activity.homeedit.view;

import net.daum.android.cafe.model.homeedit.PageSizeCalculator;

/**
 * Runs once the page strip is laid out: sizes its page thumbnails to the strip's height, with the
 * background's aspect ratio (so a thumbnail looks like the page it stands for).
 */
final class LayoutReadyRunnable implements Runnable {
    private final DragLayout dragLayout;

    LayoutReadyRunnable(DragLayout dragLayout) {
        this.dragLayout = dragLayout;
    }

    @Override
    public void run() {
        HomePageSelectView pageSelectView = dragLayout.pageSelectView;
        int viewHeight = pageSelectView.getHeight() - pageSelectView.getPaddingTop() - pageSelectView.getPaddingBottom();
        float ratio = dragLayout.getBackgroundImageViewRatio();
        int viewWidth = (ratio > 0f && !Float.isInfinite(ratio) && !Float.isNaN(ratio)) ? Math.round(viewHeight / ratio) : viewHeight;
        pageSelectView.resizeLayoutSize(new PageSizeCalculator(pageSelectView.getWidth(), viewWidth, viewHeight, pageSelectView.getPaddingTop()));
    }
}
