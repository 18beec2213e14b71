package net.daum.android.cafe.activity.homeedit.view;

/**
 * A page view made by the edit pager's adapter: when it is the page shown, it becomes the trash
 * target for dropped cafe items (later pages get it in DragLayout.onPageChanged).
 */
final class ItemViewListener implements HomeCafeItemAdapter.CreateChildViewListener {
    private final DragLayout dragLayout;

    ItemViewListener(DragLayout dragLayout) {
        this.dragLayout = dragLayout;
    }

    @Override
    public void onCreateChildView(HomeCafeItemView homeCafeItemView) {
        Object currentTag = HomeCafeItemAdapter.HOME_CAFE_ITEM_VIEW + dragLayout.getCurrentPage();
        if (currentTag.equals(homeCafeItemView.getTag())) {
            dragLayout.trashView.setCafeItemOnTrashListener(homeCafeItemView);
        }
    }
}
