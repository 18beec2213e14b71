/*
 * Supplies paging for a block list widget. hasMoreList reports the presenter's hasMore flag. more
 * shows the presenter's progress indicator and subscribes to the blocked-user or blocked-cafe list
 * request for the presenter's current page. Each request gets two ChatBlockResultConsumer handlers
 * built with the presenter and a mode code.
 */
package unnamed;

import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.widget.list.MoreListListener;

public final class BlockListPager implements MoreListListener {
    public final BlockUserPresenter state;

    public BlockListPager(BlockUserPresenter state) {
        this.state = state;
    }

    @Override
    public String getMoreDefaultMessage() {
        return null;
    }

    @Override
    public boolean hasMoreList(int currentCount) {
        // currentCount is ignored; paging stops only through the presenter's flag.
        return state.hasMore;
    }

    @Override
    public void more() {
        BlockUserPresenter state = this.state;
        ChatApi chatApi = state.chatApi;
        RetrofitManager retrofitManager = state.retrofitManager;
        boolean blockUser = state.userMode;
        // The page is read from the presenter; this class never advances it.
        int page = state.page;
        // userMode picks the user list with codes 2 and 3, otherwise the cafe list with codes 0
        // and 1.
        if (blockUser) {
            state.progress.show();
            retrofitManager.subscribe(chatApi.getBlockUserList(page),
                    new ChatBlockResultConsumer(state, 2),
                    new ChatBlockResultConsumer(state, 3));
        } else {
            state.progress.show();
            retrofitManager.subscribe(chatApi.getBlockCafeList(page),
                    new ChatBlockResultConsumer(state, 0),
                    new ChatBlockResultConsumer(state, 1));
        }
    }

}
