/*
 * Routes the results and errors of chat room requests back into one ChatRoomManager, with the
 * branch fixed by the type given at construction. Message-load handlers merge received messages
 * into the manager's shared chatMessages list and pass a copy to onMessageListLoaded. Action
 * handlers dismiss the manager's loadingDialog and report through its listener, and error handlers
 * either pick a string resource or hand the throwable to handleLoadError. Because accept casts obj
 * to the type its branch expects, each instance must be subscribed to a stream that emits exactly
 * that type.
 */
package unnamed;

import net.daum.android.cafe.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

import net.daum.android.cafe.activity.chat.manager.ChatRoomManager;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.chat.CafeChatMsgListModel;
import net.daum.android.cafe.model.chat.ChatInfo;
import net.daum.android.cafe.model.chat.ChatMessageList;
import net.daum.android.cafe.model.chat.ChatRoomPushInfo;
import net.daum.android.cafe.model.chat.Message;
import net.daum.android.cafe.model.chat.UserChatMsgListModel;

public final class ChatRoomResultConsumer implements Consumer {
    /**
     * Any value outside 0 to 22 takes the default branch, which behaves like 22.
     */
    public final int type;
    public final ChatRoomManager unboundResultHandlerTarget;

    public ChatRoomResultConsumer(ChatRoomManager chatRoomManager, int type) {
        this.type = type;
        this.unboundResultHandlerTarget = chatRoomManager;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.type;
        ChatRoomManager chatRoomManager = this.unboundResultHandlerTarget;
        switch (i) {
            case 0:
                UserChatMsgListModel userChatMsgListModel = (UserChatMsgListModel) obj;
                List<Message> msgList = userChatMsgListModel.getMsgList();
                ChatMessageList chatMessageList = chatRoomManager.chatMessages;
                ChatInfo chatInfo = chatMessageList.getChatInfo();
                // The next-side paging flag changes only when both the chat info and the received
                // list exist; otherwise the old flag stays.
                if (chatInfo != null && msgList != null) {
                    // A page shorter than 50 ends paging. A full page keeps paging only if the
                    // chat's last id is beyond the last received id: last received 120 with chat
                    // last 150 gives true, while 150 and 150 gives false.
                    if (msgList.size() < 50) {
                        chatMessageList.setHasMoreForNextSide(false);
                    } else {
                        Message message = msgList.get(msgList.size() - 1);
                        if (chatInfo.getLastMsgid() > message.getMsgid()) {
                            chatMessageList.setHasMoreForNextSide(true);
                        } else {
                            chatMessageList.setHasMoreForNextSide(false);
                        }
                    }
                }
                // Messages are appended to the shared list and a copy is handed on, so changes to
                // the handed-on list do not touch chatMessages.
                chatMessageList.addAll(msgList);
                chatRoomManager.onMessageListLoaded(new ArrayList(chatMessageList));
                return;
            case 1:
                RequestResult requestResult = (RequestResult) obj;
                // Block succeeded: the dialog is closed, the block state applied, then the
                // listener hears of the block and refreshes push settings.
                chatRoomManager.loadingDialog.dismiss();
                chatRoomManager.applyBlockState(true);
                ChatRoomListener listener = chatRoomManager.listener;
                listener.onBlockChat();
                listener.onSettingPush();
                return;
            case 2:
                Throwable throwable = (Throwable) obj;
                ChatRoomListener listener2 = chatRoomManager.listener;
                chatRoomManager.loadingDialog.dismiss();
                // Only a NestedCafeException with code 60189 gets the no-history message; every
                // other error gets the generic block failure.
                if (throwable instanceof NestedCafeException) {
                    String internalResultCode = ((NestedCafeException) throwable).getInternalResultCode();
                    // getClass() throws NullPointerException on a null code, so a missing code
                    // fails here rather than at equals.
                    internalResultCode.getClass();
                    if (!internalResultCode.equals("60189")) {
                        listener2.onFailed(R.string.chat_message_block_fail, false);
                        return;
                    } else {
                        listener2.onFailed(R.string.chat_message_no_history_block_fail, false);
                        return;
                    }
                }
                listener2.onFailed(R.string.chat_message_block_fail, false);
                return;
            case 3:
                RequestResult requestResult2 = (RequestResult) obj;
                chatRoomManager.loadingDialog.dismiss();
                ChatInfo chatInfo2 = chatRoomManager.chatMessages.getChatInfo();
                // Push toggle succeeded: the local chat info flips its push flag and a
                // ChatRoomPushEvent with the new state is posted; without chat info only the
                // listener is notified.
                if (chatInfo2 != null) {
                    chatInfo2.togglePushyn();
                    chatRoomManager.eventBus.produceEvent(new ChatRoomPushEvent(new ChatRoomPushInfo(chatInfo2.getType(), chatInfo2.getGrpid(), chatInfo2.getTargetUserid(), chatInfo2.isPushOff(), chatInfo2.isBlockUser())));
                }
                chatRoomManager.listener.onSettingPush();
                return;
            case 4:
                Throwable throwable2 = (Throwable) obj;
                // Request failed: only the generic request-failure message is shown, and cases 6,
                // 15 and 21 do the same.
                chatRoomManager.loadingDialog.dismiss();
                chatRoomManager.listener.onFailed(R.string.chat_message_request_fail, false);
                return;
            case 5:
                RequestResult requestResult3 = (RequestResult) obj;
                chatRoomManager.loadingDialog.dismiss();
                // Exit succeeded: an exit event with the current chat info is posted before the
                // listener deletes the room.
                chatRoomManager.eventBus.produceEvent(new ChatRoomExitEvent(chatRoomManager.chatMessages.getChatInfo()));
                chatRoomManager.listener.onDeleteChatRoom();
                return;
            case 6:
                Throwable throwable3 = (Throwable) obj;
                chatRoomManager.loadingDialog.dismiss();
                chatRoomManager.listener.onFailed(R.string.chat_message_request_fail, false);
                return;
            case 7:
                CafeChatMsgListModel cafeChatMsgListModel = (CafeChatMsgListModel) obj;
                List<Message> msgList2 = cafeChatMsgListModel.getMsgList();
                // Cafe chat page: the previous-side paging flag is updated from this page before
                // the page is merged.
                chatRoomManager.updatePrevSideHasMore(msgList2);
                ChatMessageList chatMessageList2 = chatRoomManager.chatMessages;
                chatMessageList2.addAll(msgList2);
                chatRoomManager.onMessageListLoaded(new ArrayList(chatMessageList2));
                return;
            case 8:
                // Load failure is handed to handleLoadError; cases 10, 11 and 17 do the same.
                chatRoomManager.handleLoadError((Exception) ((Throwable) obj));
                return;
            case 9:
                UserChatMsgListModel userChatMsgListModel2 = (UserChatMsgListModel) obj;
                List<Message> msgList3 = userChatMsgListModel2.getMsgList();
                // Same as case 7, for a user chat model.
                chatRoomManager.updatePrevSideHasMore(msgList3);
                ChatMessageList chatMessageList3 = chatRoomManager.chatMessages;
                chatMessageList3.addAll(msgList3);
                chatRoomManager.onMessageListLoaded(new ArrayList(chatMessageList3));
                return;
            case 10:
                chatRoomManager.handleLoadError((Exception) ((Throwable) obj));
                return;
            case 11:
                chatRoomManager.handleLoadError((Exception) ((Throwable) obj));
                return;
            case 12:
                RequestResult requestResult4 = (RequestResult) obj;
                // Send succeeded: the listener is told first, then the recent message list is
                // reloaded.
                chatRoomManager.listener.onCompleteSendingMessage();
                chatRoomManager.loadRecentChatMsgList();
                return;
            case 13:
                Throwable throwable4 = (Throwable) obj;
                ChatRoomListener listener3 = chatRoomManager.listener;
                ExceptionCode exceptionCode = ExceptionCode.getExceptionCode(throwable4);
                // Code 60090 from a NestedCafeException wins. Otherwise the ExceptionCode is
                // checked in this order, with the generic request failure as fallback, and the two
                // cafe-block codes use onFailedWithDisableChatRoom instead of onFailed.
                if (!(throwable4 instanceof NestedCafeException) || !"60090".equals(((NestedCafeException) throwable4).getInternalResultCode())) {
                    if (ExceptionCode.MCAFE_INTERNAL_NETWORK_ERROR.equals(exceptionCode)) {
                        listener3.onFailed(R.string.error_toast_bad_network, false);
                        return;
                    } else if (ExceptionCode.MSGBOX_SEND_FAIL_BY_DAILY_TARGET_COUNT.equals(exceptionCode)) {
                        listener3.onFailed(R.string.chat_message_send_fail_by_daily_target_count, false);
                        return;
                    } else if (ExceptionCode.MSGBOX_SEND_FAIL_BY_RECEIVER_CAFE_BLOCK.equals(exceptionCode)) {
                        listener3.onFailedWithDisableChatRoom(R.string.chat_message_send_fail_by_receiver_cafe_block);
                        return;
                    } else if (ExceptionCode.MSGBOX_SEND_FAIL_BY_SENDER_CAFE_BLOCK.equals(exceptionCode)) {
                        listener3.onFailedWithDisableChatRoom(R.string.chat_message_send_fail_by_sender_cafe_block);
                        return;
                    } else {
                        listener3.onFailed(R.string.chat_message_request_fail, false);
                        return;
                    }
                }
                listener3.onFailed(R.string.chat_message_reason_no_permitted_cafe_member, false);
                return;
            case 14:
                RequestResult requestResult5 = (RequestResult) obj;
                chatRoomManager.loadingDialog.dismiss();
                // Unblock succeeded: mirrors case 1, with block state false and onUnBlockChat.
                chatRoomManager.applyBlockState(false);
                ChatRoomListener listener4 = chatRoomManager.listener;
                listener4.onUnBlockChat();
                listener4.onSettingPush();
                return;
            case 15:
                Throwable throwable5 = (Throwable) obj;
                chatRoomManager.loadingDialog.dismiss();
                chatRoomManager.listener.onFailed(R.string.chat_message_request_fail, false);
                return;
            case 16:
                // Here the list passed on comes from buildMessageList instead of being merged into
                // chatMessages.
                chatRoomManager.onMessageListLoaded(chatRoomManager.buildMessageList((CafeChatMsgListModel) obj));
                return;
            case 17:
                chatRoomManager.handleLoadError((Exception) ((Throwable) obj));
                return;
            case 18:
                chatRoomManager.onMessageListLoaded(chatRoomManager.buildMessageList((UserChatMsgListModel) obj));
                return;
            case 19:
                Throwable throwable6 = (Throwable) obj;
                // Errors are shown only during the initial load, with true as the second argument;
                // later load errors stay silent. The loading type is reset either way.
                if (chatRoomManager.isInitialLoading()) {
                    ExceptionCode exceptionCode2 = ExceptionCode.getExceptionCode(throwable6);
                    if (ExceptionCode.MGROUP_MSGBOX_BLOCKED_CAFE.equals(exceptionCode2)) {
                        chatRoomManager.listener.onFailed(R.string.chat_message_block_cafe, true);
                    } else {
                        chatRoomManager.listener.onFailed(R.string.chat_message_request_fail, true);
                    }
                }
                chatRoomManager.resetMessageLoadingType();
                return;
            case 20:
                RequestResult requestResult6 = (RequestResult) obj;
                chatRoomManager.loadingDialog.dismiss();
                // Same handling as case 1.
                chatRoomManager.applyBlockState(true);
                ChatRoomListener listener5 = chatRoomManager.listener;
                listener5.onBlockChat();
                listener5.onSettingPush();
                return;
            case 21:
                Throwable throwable7 = (Throwable) obj;
                chatRoomManager.loadingDialog.dismiss();
                chatRoomManager.listener.onFailed(R.string.chat_message_request_fail, false);
                return;
            case 22:
                RequestResult requestResult7 = (RequestResult) obj;
                ChatMessageList chatMessageList4 = chatRoomManager.chatMessages;
                ChatInfo chatInfo3 = chatMessageList4.getChatInfo();
                if (chatInfo3 != null) {
                    // The read marker only moves forward, to the larger of the list's and the
                    // chat's last id: list 200, chat 180 and read 150 becomes 200, while read 210
                    // is left alone.
                    long max = Math.max(chatMessageList4.getLastMsgId(), chatInfo3.getLastMsgid());
                    if (chatInfo3.getLastReadMsgid() < max) {
                        chatInfo3.updateLastReadMsgid(max);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Identical to case 22.
                RequestResult requestResult8 = (RequestResult) obj;
                ChatMessageList chatMessageList5 = chatRoomManager.chatMessages;
                ChatInfo chatInfo4 = chatMessageList5.getChatInfo();
                if (chatInfo4 != null) {
                    long max2 = Math.max(chatMessageList5.getLastMsgId(), chatInfo4.getLastMsgid());
                    if (chatInfo4.getLastReadMsgid() < max2) {
                        chatInfo4.updateLastReadMsgid(max2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
