/*
 * Rx consumer whose branch code, fixed at construction, picks how a list result or an error
 * updates an OpenChatJoinHandler. Success cases hand rooms to the handler's view. They also keep
 * the paging state in step, clearing isLoading and moving lastId to the link id of the last room
 * received. Error cases either swap in an error layout or show an error dialog.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.openchat.list.OpenChatListRequestResult;
import net.daum.android.cafe.model.openchat.list.OpenChatRoom;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public final class OpenChatListConsumer implements Consumer<Object> {
    /**
     * Picks the case that accept runs; any value outside 0 to 6 runs the default case, which casts
     * obj to Throwable.
     */
    public final int branch;
    public final OpenChatJoinHandler viewModel;

    public OpenChatListConsumer(OpenChatJoinHandler openChatJoinHandler, int branch) {
        this.branch = branch;
        this.viewModel = openChatJoinHandler;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.branch;
        OpenChatJoinHandler openChatJoinHandler = this.viewModel;
        switch (i) {
            case 0: {
                // Appending result: rooms are added to the existing list, not replacing it, and
                // lastId moves to the last room's link id; an empty page leaves both lastId and
                // the list unchanged.
                OpenChatListRequestResult result = (OpenChatListRequestResult) obj;
                openChatJoinHandler.isLoading = false;
                OpenChatListHolder view = openChatJoinHandler.view;
                view.setRoleNameForCreate(result.getOpenChat().getOpenRoleName());
                List<OpenChatRoom> chatList = result.getOpenChat().getChatList();
                if (chatList.size() != 0) {
                    openChatJoinHandler.lastId = chatList.get(chatList.size() - 1).getLinkId();
                    // The cast requires the result's list to be an ArrayList; any other List type
                    // would throw ClassCastException here.
                    view.addItems((ArrayList<OpenChatRoom>) chatList);
                }
                // The end flag hides the load-more indicator and is checked even when the page is
                // empty.
                if (result.getOpenChat().isEnd()) {
                    view.showMoreLoading(false);
                }
                return;
            }
            case 1: {
                // Load failure clears isLoading and swaps in the load-error layout; the Throwable
                // itself is not shown.
                Throwable th = (Throwable) obj;
                openChatJoinHandler.isLoading = false;
                openChatJoinHandler.view.showError(ErrorLayoutType.OPENCAHT_LOAD_ERROR);
                return;
            }
            case 2: {
                Throwable th = (Throwable) obj;
                // Cases 2 and 3 act alike: they pass the Throwable to an error dialog and leave
                // isLoading, lastId and the list untouched.
                openChatJoinHandler.view.showErrorDialog(th);
                return;
            }
            case 3: {
                Throwable th = (Throwable) obj;
                openChatJoinHandler.view.showErrorDialog(th);
                return;
            }
            case 4: {
                // Replacing result: an empty list hides load-more and shows the empty-list layout.
                // Otherwise the list is replaced and shown with totalCount, and lastId is set from
                // the last room; for example, rooms with link ids 11, 12 and 13 leave lastId at
                // 13.
                OpenChatListRequestResult result = (OpenChatListRequestResult) obj;
                openChatJoinHandler.isLoading = false;
                OpenChatListHolder view = openChatJoinHandler.view;
                view.setRoleNameForCreate(result.getOpenChat().getOpenRoleName());
                List<OpenChatRoom> chatList = result.getOpenChat().getChatList();
                if (chatList.size() == 0) {
                    view.showMoreLoading(false);
                    view.showError(ErrorLayoutType.OPENCAHT_EMPTY_LIST);
                } else {
                    openChatJoinHandler.lastId = chatList.get(chatList.size() - 1).getLinkId();
                    int totalCount = result.getOpenChat().getTotalCount();
                    view.setList((ArrayList<OpenChatRoom>) chatList, totalCount);
                    if (result.getOpenChat().isEnd()) {
                        view.showMoreLoading(false);
                    }
                }
                return;
            }
            case 5: {
                // Like case 1, but this case also hides the load-more indicator.
                Throwable th = (Throwable) obj;
                openChatJoinHandler.isLoading = false;
                OpenChatListHolder view = openChatJoinHandler.view;
                view.showMoreLoading(false);
                view.showError(ErrorLayoutType.OPENCAHT_LOAD_ERROR);
                return;
            }
            // Refresh path: does not touch isLoading or lastId, so paging continues from the
            // old cursor.
            case 6: {
                OpenChatListRequestResult result = (OpenChatListRequestResult) obj;
                OpenChatListHolder view = openChatJoinHandler.view;
                view.setRoleNameForCreate(result.getOpenChat().getOpenRoleName());
                List<OpenChatRoom> chatList = result.getOpenChat().getChatList();
                if (chatList.size() > 0) {
                    view.setList((ArrayList<OpenChatRoom>) chatList, result.getOpenChat().getTotalCount());
                } else {
                    view.showError(ErrorLayoutType.OPENCAHT_EMPTY_LIST);
                }
                return;
            }
            // Unlike cases 1 and 5, this case leaves isLoading as it was.
            default: {
                Throwable th = (Throwable) obj;
                openChatJoinHandler.view.showError(ErrorLayoutType.OPENCAHT_LOAD_ERROR);
                return;
            }
        }
    }
}
