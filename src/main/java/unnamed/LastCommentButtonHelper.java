package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

import net.daum.android.cafe.activity.comment.LastReadCommentId;

/**
 * Object that will hold helper functions that belongs to LastCommentButton
 *
 */
public final class LastCommentButtonHelper {
    public static final int $stable = 0;

    public LastCommentButtonHelper() {
        super();
    }

    /**
     * 마지막으로 본 댓글 버튼을 출력할지 여부를 결정하는 함수
     * @param lastReadCommentId 마지막으로 본 댓글 id
     * @param recyclerViewLayoutManager 리사이클러 뷰의 layout manager
     * @param firstCommentItem 가장 앞의 아이템
     * @param lastCommentItem 가장 뒤의 아이템
     * @param lastReadIndex 마지막으로 본 댓글 index
     * @param commentAdapterItemCount 댓글 어댑터의 아이템 개수
     */
    public final boolean checkShowOrHideGoToLastCommentBtn(LastReadCommentId lastReadCommentId,
                                                     LinearLayoutManager recyclerViewLayoutManager,
                                                     pw2 firstCommentItem,
                                                     pw2 lastCommentItem,
                                                     int lastReadIndex,
                                                     int commentAdapterItemCount,
                                                     boolean isLoading) {

        // The button is always hidden while comments are still loading.
        if (isLoading) return false;

        // Hidden until the last-read id is finalized and holds data.
        if (!lastReadCommentId.isFinalized() || !lastReadCommentId.existsLastReadData()) return false;

        boolean isLastItemLast = lastCommentItem != null && lastCommentItem.isLast();
        int lastVisibleItemIndex = recyclerViewLayoutManager.findLastVisibleItemPosition();
        // At bottom means the final page is loaded and the last adapter position is visible. For
        // example, with 20 items, position 19 must show.
        boolean isReachBottom = isLastItemLast && lastVisibleItemIndex >= commentAdapterItemCount - 1;
        if (!isReachBottom) return false;

        boolean isFirstItemFirst = firstCommentItem != null && firstCommentItem.isFirst();
        int firstVisibleItemIndex = recyclerViewLayoutManager.findFirstVisibleItemPosition();
        // Hidden when the list also shows its very first item, since the whole list is then on
        // screen.
        boolean isReachTop = isFirstItemFirst && firstVisibleItemIndex == 0;
        if (isReachTop) return false;

        // Zero when there is no last item; this step is only reached with a non-null last item.
        int lastRelatedParentCommentId = lastCommentItem != null ? lastCommentItem.getRelatedParentCommentId() : 0;

        boolean isLastReadCommentHidden = lastReadIndex < firstVisibleItemIndex;

        // Shown only when the last item's parent id exceeds the last-read id and the last-read row
        // is above the screen. For example, index 3 with first visible 5 qualifies.
        return lastRelatedParentCommentId > lastReadCommentId.asInt() && isLastReadCommentHidden;
    }
}
