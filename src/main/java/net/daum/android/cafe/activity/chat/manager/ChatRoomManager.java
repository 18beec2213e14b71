/*
 * Drives one chat room: it loads message pages from the chat API, tracks which way more pages
 * remain, and sends room actions such as block, delete, report, push toggling, read receipts and
 * messages. Each request is handed to the Retrofit manager with a pair of result consumers,
 * success and error, each built with its own integer code; the consumers call back into this
 * manager. The single loadingType field gates paging. It starts at Initial, and until it is reset
 * to null, the next, previous and recent loads return without doing anything. Results are passed
 * on to the listener, and room-wide changes are published on the event bus.
 */
package net.daum.android.cafe.activity.chat.manager;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.chat.ChatInfo;
import net.daum.android.cafe.model.chat.ChatMessageList;
import net.daum.android.cafe.model.chat.ChatMessageType;
import net.daum.android.cafe.model.chat.ChatMsgListModel;
import net.daum.android.cafe.model.chat.ChatRoomPushInfo;
import net.daum.android.cafe.model.chat.LastMessageInfo;
import net.daum.android.cafe.model.chat.Message;

import unnamed.ChatApi;
import unnamed.ChatEventBus;
import unnamed.ChatRoomExitEvent;
import unnamed.ChatRoomListener;
import unnamed.ChatRoomPushEvent;
import unnamed.ChatRoomResultConsumer;
import unnamed.CafeApiProvider;
import unnamed.GlobalChatPushErrorConsumer;
import unnamed.LoadingDialog;
import io.reactivex.Single;
import net.daum.android.cafe.R;
import unnamed.UpdateLastMessageInfo;

public final class ChatRoomManager {
    /**
     * Page-size threshold. A page with fewer messages than this is taken to mean the server has no
     * more in that direction.
     */
    public static final int GET_MESSAGE_COUNT = 50;
    public final ChatEventBus eventBus;
    public final ChatRoomListener listener;
    /**
     * Holds the ChatInfo and the loaded messages. Every other method reads the room's identity and
     * paging flags from here.
     */
    public final ChatMessageList chatMessages = new ChatMessageList();
    public final LoadingDialog loadingDialog;
    public final RetrofitManager retrofitManager = new RetrofitManager();
    public final ChatApi chatApi = CafeApiProvider.getChatApi();

    public enum MessageLoadingType {
        Initial, Recent, Previous, Next
    }

    /**
     * Reads and writes go through methods synchronized on this instance. The value null means no
     * load is running, and the Next, Previous and Recent loads only start from null.
     */
    public MessageLoadingType loadingType = MessageLoadingType.Initial;

    public ChatRoomManager(Context context, ChatRoomListener listener, ChatInfo chatInfo, ChatEventBus eventBus) {
        // afterSetContentView is called as soon as the dialog is obtained, so later show() calls
        // find it prepared.
        this.loadingDialog = LoadingDialog.getInstance(context);
        loadingDialog.afterSetContentView();
        this.listener = listener;
        this.chatMessages.setChatInfo(chatInfo);
        this.eventBus = eventBus;
    }

    /**
     * Sets the local block flag and then broadcasts the room's current push and block state. When
     * a cafe chat becomes blocked, it also publishes an exit event for the room; unblocking only
     * broadcasts the state.
     */
    public final void applyBlockState(boolean newState) {
        ChatInfo chatInfo = chatMessages.getChatInfo();
        if (chatInfo != null) {
            chatInfo.setBlockUser(newState);
            eventBus.produceEvent(new ChatRoomPushEvent(new ChatRoomPushInfo(chatInfo.getType(), chatInfo.getGrpid(),
                                                                             chatInfo.getTargetUserid(), chatInfo.isPushOff(), chatInfo.isBlockUser())));

            if (isCafeChat() && newState) {
                ChatRoomExitEvent chatRoomExitEvent = new ChatRoomExitEvent(chatInfo);
                eventBus.produceEvent(chatRoomExitEvent);
            }
        }
    }

    public void blockChat() {
        final ChatInfo chatInfo = chatMessages.getChatInfo();
        if (chatInfo == null) {
            return;
        }
        // The codes 20 and 21 pick the consumer's handling for this request's success and failure.
        ChatRoomResultConsumer onRequestResult = new ChatRoomResultConsumer(this, 20);

        ChatRoomResultConsumer onError = new ChatRoomResultConsumer(this, 21);
        loadingDialog.show();
        Single<RequestResult> observable;
        // Cafe rooms are blocked per group with the flag "Y". One-to-one rooms block the target
        // user.
        if (isCafeChat()) {
            observable = chatApi.setCafeBlock(chatInfo.getGrpid(), "Y");
        } else {
            observable = chatApi.setUserBlock(chatInfo.getGrpid(), chatInfo.getTargetUserid());
        }
        retrofitManager.subscribe(observable, onRequestResult, onError);
    }

    public void deleteChatRoom() {
        final ChatInfo chatInfo = chatMessages.getChatInfo();
        if (chatInfo == null) {
            return;
        }
        loadingDialog.show();
        Single<RequestResult> observable;
        if (isCafeChat()) {
            observable = chatApi.deleteCafeChatRoom(chatInfo.getGrpid());
        } else {
            observable = chatApi.deleteChatRoom(chatInfo.getGrpid(), chatInfo.getTargetUserid());
        }
        ChatRoomResultConsumer onRequestResult = new ChatRoomResultConsumer(this, 5);
        ChatRoomResultConsumer onError = new ChatRoomResultConsumer(this, 6);
        retrofitManager.subscribe(observable, onRequestResult, onError);
    }

    public ChatInfo getChatInfo() {
        return chatMessages.getChatInfo();
    }

    public boolean hasBookMark() {
        return chatMessages.hasBookMark();
    }

    public boolean isCafeChat() {
        return chatMessages.isCafeChat();
    }

    /**
     * This check and the other load checks are synchronized, so they see writes made by the
     * setters from other threads.
     */
    public synchronized boolean isInitialLoading() {
        return loadingType == MessageLoadingType.Initial;
    }

    public synchronized boolean isNextLoading() {
        return loadingType == MessageLoadingType.Next;
    }

    public synchronized boolean isPreviousLoading() {
        return loadingType == MessageLoadingType.Previous;
    }

    public synchronized boolean isRecentLoading() {
        return loadingType == MessageLoadingType.Recent;
    }

    /**
     * Fetches the first page and does not change loadingType, so the load runs under the starting
     * Initial state. Cafe and one-to-one rooms use different endpoints and different consumer code
     * pairs.
     */
    public void loadChatMsgList() {
        final ChatInfo chatInfo = chatMessages.getChatInfo();
        if (isCafeChat()) {
            retrofitManager.subscribe(chatApi.getCafeChatMsgList(chatInfo.getGrpid()),
                    new ChatRoomResultConsumer(this, 16), new ChatRoomResultConsumer(this, 17));
            return;
        }
        retrofitManager.subscribe(chatApi.getChatMsgList(chatInfo.getGrpid(), chatInfo.getTargetUserid()),
                new ChatRoomResultConsumer(this, 18), new ChatRoomResultConsumer(this, 19));
    }

    public void loadNextChatMsgList(boolean forceMode) {
        // With forceMode set, the flag is raised before the check, so the request goes out even if
        // an earlier page reported no more messages.
        if (forceMode) {
            chatMessages.setHasMoreForNextSide(true);
        }
        final ChatInfo chatInfo = chatMessages.getChatInfo();
        if (chatInfo == null || !chatMessages.hasMoreForNextSide()) {
            return;
        }
        // Only one load may run at a time
        synchronized (this) {
            // Any non-null state, including the starting Initial, means a load is in progress, so
            // the call is dropped.
            if (loadingType != null) {
                return;
            }
        }

        setLoadingType(MessageLoadingType.Next);
        String grpid = chatInfo.getGrpid();
        String targetUserid = chatInfo.getTargetUserid();
        // Asks for messages after the newest loaded id. The same next endpoint serves cafe and
        // one-to-one rooms.
        String msgId = String.valueOf(chatMessages.getLastMsgId());
        retrofitManager.subscribe(chatApi.getNextChatMsgList(grpid, targetUserid, msgId),
                new ChatRoomResultConsumer(this, 0), new ChatRoomResultConsumer(this, 11));
    }

    public void loadPrevChatMsgList() {
        final ChatInfo chatInfo = chatMessages.getChatInfo();
        if (chatInfo == null) {
            return;
        }
        if (!chatMessages.hasMoreForPrevSide()) {
            return;
        }

        synchronized (this) {
            if (loadingType != null) {
                return;
            }
        }

        setLoadingType(MessageLoadingType.Previous);
        // Pages backward from the oldest loaded message id.
        requestPrevMessages(chatInfo, chatInfo.getGrpid(), chatInfo.getTargetUserid(), String.valueOf(chatMessages.getFirstMsgId()));
    }

    public final void requestPrevMessages(ChatInfo chatInfo, String grpid, String targetUserid, String msgId) {
        // The endpoint is chosen from the ChatInfo argument, not from chatMessages.
        if (chatInfo.isCafeChat()) {
            retrofitManager.subscribe(chatApi.getPrevCafeChatMsgList(grpid, msgId),
                    new ChatRoomResultConsumer(this, 7), new ChatRoomResultConsumer(this, 8));
            return;
        }

        retrofitManager.subscribe(chatApi.getPrevChatMsgList(grpid, targetUserid, msgId),
                new ChatRoomResultConsumer(this, 9), new ChatRoomResultConsumer(this, 10));
    }

    public void loadRecentChatMsgList() {
        final ChatInfo chatInfo = chatMessages.getChatInfo();
        if (chatInfo == null) {
            return;
        }

        synchronized (this) {
            if (loadingType != null) {
                return;
            }
        }

        setLoadingType(MessageLoadingType.Recent);
        // A null msgId asks the previous-messages endpoint for its default page. The Recent state
        // then lets onMessageListLoaded publish the newest message.
        requestPrevMessages(chatInfo, chatInfo.getGrpid(), chatInfo.getTargetUserid(), null);
    }

    public final void onMessageListLoaded(ArrayList<Message> messages) {
        // During the first load, an empty cafe chat is treated as a failure. The manager publishes
        // an exit event, shows a no-result message and clears the loading state. Otherwise the
        // listener receives the room info.
        if (isInitialLoading()) {
            if (isCafeChat() && messages.isEmpty()) {
                ChatRoomExitEvent chatRoomExitEvent = new ChatRoomExitEvent(chatMessages.getChatInfo());
                eventBus.produceEvent(chatRoomExitEvent);
                listener.onFailed(R.string.chat_message_no_result, true);

                resetMessageLoadingType();
            } else {
                listener.onGetChatInfo(chatMessages.getChatInfo());
            }
        } else {
            final boolean isRecentLoading = isRecentLoading();
            // Only recent and next loads change the room's last message. Previous loads only add
            // older history.
            final boolean allowsUpdate = isRecentLoading || isNextLoading();
            if (allowsUpdate && !messages.isEmpty()) {
                ChatInfo chatInfo = chatMessages.getChatInfo();
                if (chatInfo != null) {
                    Message lastMessage = messages.get(messages.size() - 1);
                    eventBus.produceEvent(
                        new UpdateLastMessageInfo(new LastMessageInfo(chatInfo.getType(), chatInfo.getGrpid(), chatInfo.getTargetUserid(), lastMessage)));
                }
            }
        }
        // Runs on every path, including the empty cafe failure, so the listener always gets the
        // list it was handed.
        listener.onGetChatMessageList(messages);
    }

    public final ArrayList<Message> buildMessageList(ChatMsgListModel data) {
        ChatInfo chatInfo = data.getChatInfo();
        // The ChatInfo from the response replaces the stored one before the paging flags are
        // worked out, so the start and last ids compared below come from this response.
        chatMessages.setChatInfo(chatInfo);

        List<Message> msgList = data.getMsgList();

        final ChatInfo currentInfo = chatMessages.getChatInfo();
        if (currentInfo != null && msgList != null) {
            // Example: 50 messages with ids 101 to 150, and a room with startMsgid 1 and lastMsgid
            // 150. Since 1 < 101, the previous side has more. Since 150 is not greater than 150,
            // the next side does not. Any page under 50 messages turns both flags off.
            if (msgList.size() < GET_MESSAGE_COUNT) {
                chatMessages.setHasMoreForPrevSide(false);
                chatMessages.setHasMoreForNextSide(false);
            } else {
                final Message firstMessage = msgList.get(0);
                final Message lastMessage = msgList.get(msgList.size() - 1);
                if (currentInfo.getStartMsgid() < firstMessage.getMsgid()) {
                    chatMessages.setHasMoreForPrevSide(true);
                } else {
                    chatMessages.setHasMoreForPrevSide(false);
                }

                if (currentInfo.getLastMsgid() > lastMessage.getMsgid()) {
                    chatMessages.setHasMoreForNextSide(true);
                } else {
                    chatMessages.setHasMoreForNextSide(false);
                }
            }
        }
        chatMessages.addAll(msgList);
        chatMessages.initialLoaded();

        // The list is copied before the bookmark is dropped, so the caller receives a list
        // separate from the stored collection.
        ArrayList<Message> messageArrayList = new ArrayList<>(chatMessages);
        // A bookmark entry at the head of the list is removed from both the returned copy and the
        // stored messages.
        if (!messageArrayList.isEmpty() && messageArrayList.get(0).getChatMessageType() == ChatMessageType.BookMark) {
            messageArrayList.remove(0);
            chatMessages.removeBookMark();
        }

        return messageArrayList;
    }

    public void readLastMsg(long lastReadMsgId) {

        final ChatInfo chatInfo = chatMessages.getChatInfo();
        if (chatInfo == null) {
            return;
        }

        // The id to report is the larger of the room's last message id and the given id. Example:
        // lastMsgid 120 and lastReadMsgId 130 give 130. With a stored lastReadMsgid of 125, the
        // request is sent with "130". With 130 or more stored, nothing is sent.
        long effectiveMsgId = chatInfo.getLastMsgid();
        if (lastReadMsgId > effectiveMsgId) {
            effectiveMsgId = lastReadMsgId;
        }
        if (chatInfo.getLastReadMsgid() >= effectiveMsgId) {
            return;
        }

        String grpid = chatInfo.getGrpid();
        String targetUserid = chatInfo.getTargetUserid();

        Single<RequestResult> observable;
        ChatRoomResultConsumer onReadMessage;
        // Errors from this request go to a shared push-error consumer with its own code, not to a
        // ChatRoomResultConsumer.
        GlobalChatPushErrorConsumer onError = new GlobalChatPushErrorConsumer(8);

        String msgId = String.valueOf(effectiveMsgId);
        if (isCafeChat()) {
            observable = chatApi.readLastCafeMsg(grpid, msgId);
            onReadMessage = new ChatRoomResultConsumer(this, 22);
        } else {
            observable = chatApi.readLastMsg(grpid, targetUserid, msgId);
            onReadMessage = new ChatRoomResultConsumer(this, 23);
        }
        retrofitManager.subscribe(observable, onReadMessage, onError);
    }

    public void reportUser() {
        final ChatInfo chatInfo = chatMessages.getChatInfo();
        if (chatInfo == null) {
            return;
        }
        // The request uses the target user id, so there is no cafe branch.
        loadingDialog.show();

        String grpid = chatInfo.getGrpid();
        String targetUserid = chatInfo.getTargetUserid();

        Single<RequestResult> observable = chatApi.reportUser(grpid, targetUserid);

        ChatRoomResultConsumer onRequestResult = new ChatRoomResultConsumer(this, 1);
        ChatRoomResultConsumer onError = new ChatRoomResultConsumer(this, 2);

        retrofitManager.subscribe(observable, onRequestResult, onError);
    }

    /**
     * Clearing to null ends the starting Initial state as well, which is what allows later paging
     * loads to begin.
     */
    public synchronized void resetMessageLoadingType() {
        loadingType = null;
    }

    public void sendMessage(String message) {
        final ChatInfo chatInfo = chatMessages.getChatInfo();
        if (chatInfo == null) {
            return;
        }
        // Sending is refused until the first load has left the Initial state.
        if (isInitialLoading()) {
            return;
        }
        Single<RequestResult> observable = chatApi.sendMessage(chatInfo.getGrpid(), chatInfo.getTargetUserid(), message);
        ChatRoomResultConsumer onMessageSend = new ChatRoomResultConsumer(this, 12);
        ChatRoomResultConsumer onError = new ChatRoomResultConsumer(this, 13);
        retrofitManager.subscribe(observable, onMessageSend, onError);
    }

    public void setPushOnOff(boolean newState) {
        final ChatInfo chatInfo = chatMessages.getChatInfo();
        if (chatInfo == null) {
            return;
        }
        loadingDialog.show();
        String grpid = chatInfo.getGrpid();
        String targetUserid = chatInfo.getTargetUserid();
        String pushOff;
        // The string sent is "Y" when newState is true and "N" when it is false.
        if (newState)
            pushOff = "Y";
        else
            pushOff = "N";

        Single<RequestResult> observable;
        ChatRoomResultConsumer onRequestResult = new ChatRoomResultConsumer(this, 3);
        ChatRoomResultConsumer onError = new ChatRoomResultConsumer(this, 4);

        if (isCafeChat()) {
            observable = chatApi.setCafePush(grpid, pushOff);
        } else {
            observable = chatApi.setPush(grpid, targetUserid, pushOff);
        }
        retrofitManager.subscribe(observable, onRequestResult, onError);
    }

    /**
     * Writes under the same lock that the check methods read with.
     */
    private void setLoadingType(MessageLoadingType type) {
        synchronized (this) {
            loadingType = type;
        }
    }

    public void unblockChat() {
        final ChatInfo chatInfo = chatMessages.getChatInfo();
        if (chatInfo == null) {
            return;
        }

        loadingDialog.show();
        // Only one-to-one rooms send an unblock request.
        if (!isCafeChat()) {
            String grpid = chatInfo.getGrpid();
            String targetUserid = chatInfo.getTargetUserid();

            Single<RequestResult> observable = chatApi.unblockUser(grpid, targetUserid);
            ChatRoomResultConsumer onRequestResult = new ChatRoomResultConsumer(this, 14);
            ChatRoomResultConsumer onError = new ChatRoomResultConsumer(this, 15);

            retrofitManager.subscribe(observable, onRequestResult, onError);
        }
    }

    public final void handleLoadError(Exception e) {
        // Failures show an error only during the first load; later paging errors just clear the
        // state. The checks run in order: a blocked-cafe code fails with an exit event for cafe
        // rooms, a long-absence code in a cafe passes the group code on, and any other cafe code
        // except an internal network error is reported as missing permission. Everything else gets
        // the generic failure.
        if (isInitialLoading()) {
            ExceptionCode exceptionCode = ExceptionCode.getExceptionCode(e);
            if (ExceptionCode.MGROUP_MSGBOX_BLOCKED_CAFE.equals(exceptionCode)) {
                if (isCafeChat()) {
                    ChatRoomExitEvent chatRoomExitEvent = new ChatRoomExitEvent(chatMessages.getChatInfo());
                    eventBus.produceEvent(chatRoomExitEvent);
                }
                listener.onFailed(R.string.chat_message_block_cafe, true);
            } else if (isCafeChat() && ExceptionCode.MCAFE_LONG_TIME_NO_VISIT.equals(exceptionCode)) {
                listener.onFailedWithSleepingMember(chatMessages.getChatInfo().getGrpcode());
            } else if (isCafeChat() && !ExceptionCode.MCAFE_INTERNAL_NETWORK_ERROR.equals(exceptionCode)) {
                listener.onFailed(R.string.chat_message_request_fail_no_perm, true);
            } else {
                listener.onFailed(R.string.chat_message_request_fail, true);
            }
        }

        // Clearing happens on every error, so a failed load never leaves paging locked.
        resetMessageLoadingType();
    }

    public synchronized long updateTargetLastReadMsgid(List<Message> messages) {
        ChatInfo chatInfo = chatMessages.getChatInfo();
        if (chatInfo == null) {
            return 0;
        }

        long targetLastReadMsgid = 0;
        // Scans from the newest message down and stops at the first one with a positive id that
        // counts. In a cafe chat, any message counts; in a one-to-one room, only received ones do.
        // Example: ids 10 (received), 11 (sent), 0 (received) give 10 in a one-to-one room. If no
        // message matches, the result is 0.
        for (int i = messages.size() - 1; i >= 0; --i) {
            Message message = messages.get(i);

            boolean validMsgType = chatInfo.isCafeChat() || message.isReceived();
            if (validMsgType && 0 < message.getMsgid()) {
                targetLastReadMsgid = message.getMsgid();
                break;
            }
        }

        // The stored value is only ever raised, never lowered, but the scanned id is returned
        // either way.
        if (chatInfo.getTargetLastReadMsgid() < targetLastReadMsgid) {
            chatInfo.updateTargetLastReadMsgid(targetLastReadMsgid);
        }
        return targetLastReadMsgid;
    }

    public final void updatePrevSideHasMore(List<Message> messages) {
        final ChatInfo chatInfo = chatMessages.getChatInfo();
        if (chatInfo != null && messages != null) {
            // Uses the same rule as buildMessageList for the backward direction only. A short page
            // ends backward paging, and a full page keeps it open while the room's startMsgid is
            // below the first message's id.
            if (messages.size() < GET_MESSAGE_COUNT) {
                chatMessages.setHasMoreForPrevSide(false);
            } else {
                final Message firstMessage = messages.get(0);
                if (chatInfo.getStartMsgid() < firstMessage.getMsgid()) {
                    chatMessages.setHasMoreForPrevSide(true);
                } else {
                    chatMessages.setHasMoreForPrevSide(false);
                }
            }
        }
    }
}
