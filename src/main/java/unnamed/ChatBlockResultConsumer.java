/*
 * Handles the success and error callbacks of the chat block-settings requests, with one consumer
 * class covering six branches chosen by kind. A successful blocked-cafe or blocked-user page
 * clears the loading flag, dismisses the progress dialog, passes the items to showList, stores the
 * next page number and shows or hides the list footer depending on whether pages remain. A list
 * error maps the throwable to an error layout. An unblock success removes the pending entry from
 * the adapter and shows the empty layout for the current mode once none remain; an unblock failure
 * shows a toast. All state it changes lives on the presenter.
 */
package unnamed;

import net.daum.android.cafe.R;

import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.chat.BlockCafeList;
import net.daum.android.cafe.model.chat.BlockUserList;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.widget.list.MoreListView;

public final class ChatBlockResultConsumer implements io.reactivex.functions.Consumer<Object> {
    /**
     * Selects the branch in accept. The value passed in must be the type that branch casts to, or
     * a ClassCastException follows.
     */
    public final int kind;
    public final BlockUserPresenter fragment;

    public ChatBlockResultConsumer(BlockUserPresenter bg, int kind) {
        this.kind = kind;
        this.fragment = bg;
    }

    // kind: 0/1 blocked cafe list result/error, 2/3 blocked user list result/error, 4/other unblock result/error
    @Override
    public final void accept(Object value) {
        int i = this.kind;
        boolean hasMore = false;

        BlockUserPresenter fragment = this.fragment;
        switch (i) {
            case 0:
                final BlockCafeList blockCafeList = (BlockCafeList) value;
                fragment.isLoading = false;
                fragment.progress.dismiss();
                fragment.showList(blockCafeList.getBlockCafeList());
                int page = blockCafeList.getPage();
                int pageCount = blockCafeList.getPageCount();
                // page holds the next page to request. For example, page 2 of 3 stores 3 and sets
                // hasMore true, showing the footer; page 3 of 3 stores 4 and sets hasMore false,
                // hiding it. endLoading runs in both cases.
                fragment.page = page + 1;
                if (page < pageCount) {
                    hasMore = true;
                }
                fragment.hasMore = hasMore;
                MoreListView moreListView = fragment.listView;
                if (hasMore) {
                    moreListView.showFooterView();
                } else {
                    moreListView.hideFooterView();
                }
                fragment.listView.endLoading();
                return;
            case 1:
                Throwable cafeListError = (Throwable) value;
                fragment.isLoading = false;
                fragment.progress.dismiss();
                // The exception code derived from the throwable decides which error layout is
                // shown.
                fragment.showErrorLayout(ExceptionCode.getExceptionCode(cafeListError).getErrorLayoutType());
                return;
            case 2:
                final BlockUserList blockUserList = (BlockUserList) value;
                fragment.isLoading = false;
                fragment.progress.dismiss();
                fragment.showList(blockUserList.getBlockUserList());
                int page2 = blockUserList.getPage();
                int pageCount2 = blockUserList.getPageCount();
                fragment.page = page2 + 1;
                if (page2 < pageCount2) {
                    hasMore = true;
                }
                fragment.hasMore = hasMore;
                MoreListView moreListView2 = fragment.listView;
                if (hasMore) {
                    moreListView2.showFooterView();
                } else {
                    moreListView2.hideFooterView();
                }
                fragment.listView.endLoading();
                return;
            case 3:
                Throwable userListError = (Throwable) value;
                fragment.isLoading = false;
                fragment.progress.dismiss();
                fragment.showErrorLayout(ExceptionCode.getExceptionCode(userListError).getErrorLayoutType());
                return;
            case 4:
                final RequestResult requestResult = (RequestResult) value;
                // blockCafe must hold the entry being unblocked when this runs. Clearing it
                // afterwards means a later unblock does not try to remove the same entry again.
                fragment.adapter.remove(fragment.blockCafe);
                fragment.blockCafe = null;
                // Only an adapter that is now empty changes the screen; userMode picks the
                // empty-user or empty-cafe layout.
                if (fragment.adapter.getCount() == 0) {
                    if (fragment.userMode) {
                        fragment.showErrorLayout(ErrorLayoutType.EMPTY_CHAT_BLOCK_USER);
                        return;
                    } else {
                        fragment.showErrorLayout(ErrorLayoutType.EMPTY_CHAT_BLOCK_CAFE);
                        return;
                    }
                }
                return;
            default:
                Throwable unblockError = (Throwable) value;
                // A NestedCafeException shows its internal result message unchanged; any other
                // failure shows the generic unblock-failed string.
                if (unblockError instanceof NestedCafeException) {
                    final String internalResultMessage = ((NestedCafeException) unblockError).getInternalResultMessage();
                    ToastUtil.showToast(fragment.requireContext(), internalResultMessage);
                    return;
                } else {
                    final String string = fragment.getString(R.string.ChatBlockSettingFragment_chat_unblock_fail);
                    ToastUtil.showToast(fragment.requireContext(), string);
                    return;
                }
        }
    }
}
