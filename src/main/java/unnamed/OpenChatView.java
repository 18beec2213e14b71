/*
 * Declares the calls a presenter makes on the room list screen: filling, paging and trimming the
 * list, toggling the footer loader, reporting errors and handing over a link to open.
 */
package unnamed;

import java.util.ArrayList;

import net.daum.android.cafe.model.openchat.create.OpenChatDisplay;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

/**
 * The open chat room list screen, as its presenter (OpenChatJoinHandler) drives it.
 */
public interface OpenChatView {
    void showError(ErrorLayoutType type);

    void setList(ArrayList openChatRoomList, int count);

    void addItems(ArrayList openChatRoomList);

    void removeItem(int position);

    void showMoreLoading(boolean isShow);

    void checkRoomFromCreate(String roomUrl, int newRoomId);

    void setRoleNameForCreate(String roleName);

    void chatDisplaySuccess(OpenChatDisplay openChatDisplay);

    void launchOpenChat(String openChatUrl);

    void showErrorDialog(Throwable throwable);
}
