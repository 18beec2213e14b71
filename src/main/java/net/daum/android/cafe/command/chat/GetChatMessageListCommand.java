/*
 * Performs the first load of a chat's messages into a ChatMessageList that the caller passes in
 * and that later previous- and next-page commands keep filling. onBackground fetches the cafe or
 * user message list according to the list's cafe flag and fails on a missing or unsuccessful
 * model. It then stores the ChatInfo, works out whether more messages exist on either side,
 * appends the page and marks the list as initially loaded. The result is a copy of the whole list
 * with a leading BookMark message removed.
 */
package net.daum.android.cafe.command.chat;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ChatDAO;
import net.daum.android.cafe.dao.ChatDAOImpl;
import net.daum.android.cafe.dao.base.DAOException;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.model.chat.ChatInfo;
import net.daum.android.cafe.model.chat.ChatMessageList;
import net.daum.android.cafe.model.chat.ChatMessageType;
import net.daum.android.cafe.model.chat.ChatMsgListModel;
import net.daum.android.cafe.model.chat.Message;

public class GetChatMessageListCommand extends CafeBaseCommand<String, List<Message>> {

    private ChatDAO dao;
    /**
     * Owned by the caller and changed here. Its ChatInfo must be set before setHasMoreInfo runs,
     * because that method reads the ChatInfo back from this list.
     */
    private final ChatMessageList chatMessageList;

    public GetChatMessageListCommand(Context context, ChatMessageList chatMessageList) {
        super(context);
        this.chatMessageList = chatMessageList;
        this.dao = new ChatDAOImpl();
    }

    @Override
    protected List<Message> onBackground(String... params) throws Exception {
        String chatId = params[0];
        String userId = params[1];

        ChatMsgListModel chatMsgListModel = chatMessageList.isCafeChat() ? dao.getCafeChatMsgList(chatId) : dao.getChatMsgList(chatId, userId);

        if (chatMsgListModel == null) {
            // A null model becomes a DAOException, so the failure is raised as an exception
            // instead of the code going on to dereference null.
            throw new DAOException(ExceptionCode.API_RESULT_EXCEPTION.name(), ExceptionCode.MCAFE_INTERNAL_ERROR.name());
        } else if (!chatMsgListModel.isResultOk()) {
            // A model that reports failure rethrows the exception it carries, and nothing is
            // stored in the shared list.
            throw chatMsgListModel.getException();
        }

        // Store chatInfo & messageList for the future calls
        ChatInfo chatInfo = chatMsgListModel.getChatInfo();
        chatMessageList.setChatInfo(chatInfo);

        List<Message> messageList = chatMsgListModel.getMsgList();
        // Must run after setChatInfo, since it reads ChatInfo from chatMessageList and does
        // nothing when that is null.
        setHasMoreInfo(messageList);

        chatMessageList.addAll(messageList);
        chatMessageList.initialLoaded();

        // The result is a fresh ArrayList copy, so removing from it does not touch the shared
        // list. That is why the bookmark is also removed from the shared list separately.
        List<Message> resultList = new ArrayList<Message>(chatMessageList);
        if (!resultList.isEmpty()) {
            Message firstMessage = resultList.get(0);

            // Only the first element is checked; a BookMark entry anywhere else stays in the
            // result.
            if (firstMessage.getChatMessageType() == ChatMessageType.BookMark) {
                resultList.remove(0);
                chatMessageList.removeBookMark();
            }
        }

        return resultList;
    }

    /**
     * Sets both has-more flags by comparing the fetched page with the chat's first and last
     * message IDs from ChatInfo. It returns early when either ChatInfo or the page is null.
     */
    private void setHasMoreInfo(List<Message> messageList) {
        ChatInfo chatInfo = chatMessageList.getChatInfo();
        if (chatInfo == null || messageList == null) {
            return;
        }

        // A page shorter than 50 messages is taken as the whole chat, so neither side has more. At
        // 50 or more the ends are compared: for example, a start ID of 10 and a first message ID
        // of 40 means earlier messages exist.
        if (messageList.size() < 50) {
            chatMessageList.setHasMoreForPrevSide(false);
            chatMessageList.setHasMoreForNextSide(false);
            return;
        }

        Message matchFirstMsg = messageList.get(0);
        if (chatInfo.getStartMsgid() < matchFirstMsg.getMsgid()) {
            chatMessageList.setHasMoreForPrevSide(true);
        } else {
            chatMessageList.setHasMoreForPrevSide(false);
        }


        Message matchLastMsg = messageList.get(messageList.size() - 1);
        // Likewise, a last ID of 200 in ChatInfo against a page ending at 180 means newer messages
        // remain on the next side.
        if (chatInfo.getLastMsgid() > matchLastMsg.getMsgid()) {
            chatMessageList.setHasMoreForNextSide(true);
        } else {
            chatMessageList.setHasMoreForNextSide(false);
        }
    }


    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }
}
