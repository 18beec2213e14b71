/*
 * Handles a dialog button click for the chat room navigation bar. It dismisses the dialog, then
 * deletes the chat room or blocks the chat, depending on the type given to the constructor.
 */
package unnamed;

import android.content.DialogInterface;

import net.daum.android.cafe.activity.chat.controller.ChatRoomNavigationBarController;

public final class ChatRoomDialogListener implements DialogInterface.OnClickListener {
    public final int type;
    public final ChatRoomNavigationBarController controller;

    public ChatRoomDialogListener(ChatRoomNavigationBarController controller, int type) {
        this.type = type;
        this.controller = controller;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = this.type;
        ChatRoomNavigationBarController chatRoomNavigationBarController = this.controller;
        // Type 0 deletes the room; every other value, for example 1, takes the block branch.
        switch (i) {
            case 0:
                // The dialog is closed before the manager call, so it is gone even if that call
                // takes time or fails.
                dialog.dismiss();
                chatRoomNavigationBarController.chatRoomManager.deleteChatRoom();
                return;
            default:
                dialog.dismiss();
                chatRoomNavigationBarController.chatRoomManager.blockChat();
                return;
        }
    }
}
