/*
 * Shows the chat room's confirmation and error dialogs and carries out what the user picks:
 * leaving, rejoining from a notification, handling a kick, or retrying after a network error. All
 * except exit(String) share one cafePublicDialog slot, dismissing any dialog still shown there
 * before building a new one, so that only one is visible. The buttons act on the ChatRoomActivity
 * in context through its listeners, socket and adapter. messageListView and messageEditText are
 * bound by the subclass after the layout is set, so they must be bound before a dialog is shown.
 */
package net.daum.android.cafe.legacychat.activity.talk;

import android.content.DialogInterface;
import android.text.Html;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;

import net.daum.android.cafe.R;
import net.daum.android.cafe.legacychat.adapter.ChatMsgListAdapter;
import net.daum.android.cafe.legacychat.model.ChatMemberList;
import net.daum.android.cafe.legacychat.model.ChatSkin;
import net.daum.android.cafe.legacychat.setting.ChatSettingManager;
import net.daum.android.cafe.widget.CafeDialog;

public class ChatRoomDialogHandler {

    ChatRoomActivity context;

    String kickMyMessage;

    /**
     * Kept apart from cafePublicDialog, so the server-driven exit dialog is neither dismissed nor
     * replaced by the other dialogs.
     */
    private CafeDialog exitChatRoomDialog;
    private CafeDialog cafePublicDialog;

    /**
     * Both views are null until the subclass's afterSetContentView_ runs; the edit text is passed
     * to hideKeyBoard in every dialog.
     */
    ListView messageListView;
    EditText messageEditText;

    public void exit(String message) {
        // Unlike the other methods, this one keeps a dialog that is already showing, so repeated
        // calls do not stack dialogs. Either button or back finishes the activity.
        if (exitChatRoomDialog == null || !exitChatRoomDialog.isShowing()) {
            exitChatRoomDialog = new CafeDialog.Builder(context).setMessage(message)
                    .setPositiveButton(R.string.NavigationBar_string_button_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            context.finish();
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            dialog.dismiss();
                            context.finish();
                        }
                    }).hideKeyBoard(messageEditText).show();
        }
    }

    public void exit() {
        if (cafePublicDialog != null && cafePublicDialog.isShowing()) {
            cafePublicDialog.dismiss();
        }
        cafePublicDialog = new CafeDialog.Builder(context).setMessage(R.string.chatroom_exit_msg)
                .setPositiveButton(R.string.NavigationBar_string_button_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // exitChatOn runs before finish, so the room is left before the activity
                        // closes; cancel and back only dismiss.
                        context.exitChatOn();
                        context.finish();
                    }
                }).setNegativeButton(R.string.NavigationBar_string_button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                }).hideKeyBoard(messageEditText).show();
    }

    public void exitByNotification() {
        if (cafePublicDialog != null && cafePublicDialog.isShowing()) {
            cafePublicDialog.dismiss();
        }
        cafePublicDialog = new CafeDialog.Builder(context).setMessage(R.string.chatroom_exit_msg_by_notification)
                .setPositiveButton(R.string.NavigationBar_string_button_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        context.exitChatOn();

                        // With isFromNotification set, the user stays in the activity and is moved
                        // to a new room. Both receive listeners are removed, the message list and
                        // adapter are rebuilt empty with the current room's skin, and ownership is
                        // cleared before sendInitByNotification starts the new session.
                        if (context.isFromNotification) {
                            context.chatMessageReceiver.remove(context.chatOnReceiveListener);
                            context.chatMessageReceiver.remove(context.cafeOnReceiveListener);

                            context.setChatMsgInfos(new ArrayList<>());
                            context.setAdapter(new ChatMsgListAdapter(context, context.getChatMsgInfos(), ChatSkin.getSkinById(context.chatRoomInfo.getSkin())));

                            // The new adapter must be attached to the list view, or the old
                            // messages would remain on screen.
                            messageListView.setAdapter(context.getAdapter());
                            context.getAdapter().notifyDataSetChanged();
                            context.isOwner = false;

                            context.sendInitByNotification();
                        }
                    }
                }).setNegativeButton(R.string.NavigationBar_string_button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Declining clears the flag, so a later exit treats the room as not opened
                        // from a notification.
                        context.isFromNotification = false;
                        dialog.dismiss();
                    }
                }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        context.isFromNotification = false;
                        dialog.dismiss();
                    }
                }).hideKeyBoard(messageEditText).show();
    }

    public void kickChatRoom() {
        if (cafePublicDialog != null && cafePublicDialog.isShowing()) {
            cafePublicDialog.dismiss();
        }
        // The socket is disconnected as soon as the kick is shown, before the user responds.
        context.disconnect();
        // Html.fromHtml returns styled text, but concatenating it with the string keeps only its
        // plain characters, so the nickname shows without HTML markup.
        cafePublicDialog = new CafeDialog.Builder(context).setMessage(Html.fromHtml(context.getChatCafeProfile().getNickname()) + kickMyMessage)
                .setPositiveButton(R.string.NavigationBar_string_button_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Both confirm and back record this room id in the kicked-room list before
                        // finishing.
                        ChatSettingManager.addKickChatRoomList(context.getChatRoomInfo().getChid());
                        dialog.dismiss();
                        context.finish();
                    }
                }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        ChatSettingManager.addKickChatRoomList(context.getChatRoomInfo().getChid());
                        dialog.dismiss();
                        context.finish();
                    }
                }).hideKeyBoard(messageEditText).show();
    }

    public void showNetworkError(int messageResId) {
        if (cafePublicDialog != null && cafePublicDialog.isShowing()) {
            cafePublicDialog.dismiss();
        }
        context.disconnect();
        // setCancelable(false) leaves only the two buttons. OK resets ownership and the member
        // list, re-adds both receive listeners and calls resetSocket to reconnect; Cancel finishes
        // the activity.
        cafePublicDialog = new CafeDialog.Builder(context).setMessage(messageResId)
                .setPositiveButton(R.string.AlertDialog_select_button_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        context.isOwner = false;
                        // A fresh, non-null member list also means
                        // LoadMembersMessageReceiveHandler no longer matches after reconnecting.
                        context.chatMemberList = new ChatMemberList();
                        context.chatMessageReceiver.add(context.cafeOnReceiveListener);
                        context.chatMessageReceiver.add(context.chatOnReceiveListener);

                        context.resetSocket();
                    }
                }).setNegativeButton(R.string.AlertDialog_select_button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        context.finish();
                    }
                }).hideKeyBoard(messageEditText).setCancelable(false).show();
    }

}
