/*
 * Shows the chat list in the notice screen in one of two modes chosen by isUserChat: personal
 * chats or cafe group chats. newInstance fixes the mode from the tab. onCreate builds the view,
 * delete command and presenter and registers for adapter bus events. onActivityCreated applies the
 * mode to the view and starts the first reset load. Loads go through NoticeChatPresenter with
 * pivot 0 for the first page and a message id for later pages, and each resume refreshes the
 * unread count. The parent screen drives edit mode, deletion and forced reloads, and reloadData
 * can switch modes at run time.
 */
package net.daum.android.cafe.activity.notice;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.chat.navigator.ChatNavigator;
import net.daum.android.cafe.activity.notice.adapter.NoticeChatAdapter;
import net.daum.android.cafe.activity.notice.listener.OnMyNoticeFragmentUpdateListener;
import net.daum.android.cafe.activity.notice.listener.OnMyNoticeSubFragmentInterface;
import net.daum.android.cafe.activity.notice.view.NoticeChatView;
import net.daum.android.cafe.command.notice.NoticeChatInfoDeleteCommand;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.event.Subscribe;
import net.daum.android.cafe.external.retrofit.RetrofitServiceFactory;
import net.daum.android.cafe.model.chat.ChatInfo;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.widget.cafelayout.ScrollTop;

public class NoticeChatFragment extends CafeBaseFragment implements OnMyNoticeSubFragmentInterface, Refreshable, ScrollTop {

    /**
     * True for personal chats and false for cafe chats. It selects which load the presenter runs,
     * which page name is logged and what the delete command is told.
     */
    private boolean isUserChat;
    private NoticeChatView noticeChatView;
    private NoticeChatPresenter noticeChatPresenter;
    private OnMyNoticeFragmentUpdateListener myNoticeFragmentUpdateListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notice_chat, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        noticeChatView = new NoticeChatView(getContext());
        noticeChatView.setMyNoticeFragmentUpdateListener(myNoticeFragmentUpdateListener);
        noticeChatView.setFragment(this);
        noticeChatView.setOnRefreshListener(this::refresh);
        NoticeChatInfoDeleteCommand noticeChatInfoDeleteCommand = new NoticeChatInfoDeleteCommand(activity);
        noticeChatInfoDeleteCommand.setContext(this);
        noticeChatPresenter = new NoticeChatPresenterImpl(noticeChatView, RetrofitServiceFactory.getCafeApi(), noticeChatInfoDeleteCommand);
        Bus.get().register(this);
    }

    @Subscribe
    public void onClickItem(NoticeChatAdapter.TouchEventType touchEventType) {
        final ChatInfo chatInfo = touchEventType.getChatInfo();
        switch (touchEventType) {
            case ITEM_CLICK:
                if (chatInfo == null || noticeChatView.isErrorLayoutVisible()) return;

                TiaraUtil.click(getContext(), "TOP|MESSAGE", isUserChat? "PERSONAL_MSG_LIST":"GROUP_MSG_LIST", "msglist_area msg_select");
                goToChatRoom(chatInfo);
                break;
            case EDIT_CLICK:
                if (null == chatInfo || noticeChatView.isErrorLayoutVisible()) return;
                noticeChatView.changeEditButtonStatus(chatInfo);
                break;
        }
    }

    @Override
    public void refresh() {
        loadData(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only prepares the view here; the first load waits for onActivityCreated, after the mode
        // has been applied to the view.
        afterSetContentView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the unread count is fetched again each
        // time the fragment returns to the foreground.
        loadUnreadChatCount();
    }

    @Override
    public void onSelectTab() {
        if(!noticeChatView.isLoaded())
            loadData(true);
    }

    public void afterSetContentView() {
        noticeChatView.afterSetContentView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Applies the mode to the view before the first reset load.
        noticeChatView.initUserChat(isUserChat);
        loadData(true);
    }

    public void sendBorodCastAlarmCount() {
        final Intent intent = new Intent("net.daum.android.cafe.RECEIVE_NEW_NOTIFICATION");
        intent.putExtra("UPDATE_COUNT_IF_ALARM_VISIBLE", true);
        activity.sendBroadcast(intent);
    }

    public void loadData(final boolean isReset) {
        // Clears any earlier error so a reload can show the list again. Pivot 0 asks for the first
        // page of whichever chat kind the mode selects.
        noticeChatView.hideErrorLayout();
        if (isUserChat) {
            noticeChatPresenter.loadChatInfo(0, isReset);
        } else {
            noticeChatPresenter.loadCafeChatInfo(0, isReset);
        }
    }

    public void loadUnreadChatCount() {
        noticeChatPresenter.loadUnreadCount();
    }

    /**
     * Switches between personal and cafe chats, updates the view, and reloads from the first page
     * with a reset.
     */
    public void reloadData(boolean isUserChat) {
        this.isUserChat = isUserChat;
        noticeChatView.initUserChat(this.isUserChat);
        loadData(true);
    }

    private void setMyNoticeFragmentUpdateListener(OnMyNoticeFragmentUpdateListener myNoticeFragmentUpdateListener) {
        this.myNoticeFragmentUpdateListener = myNoticeFragmentUpdateListener;
    }

    @Override
    public void onClickEdit(final boolean isEditStatus) {
        noticeChatView.onClickEdit(isEditStatus);
    }

    @Override
    public void onClickSelectAll() {
        noticeChatView.onClickSelectAll();
    }

    @Override
    public void onClickDelete() {
        noticeChatView.onClickDelete();
    }

    /**
     * Passes the current mode along, so the delete command acts on the matching kind of chat.
     */
    public void deleteList(final ArrayList<ChatInfo> deleteList) {
        noticeChatPresenter.deleteChatInfo(isUserChat, deleteList);
    }

    @Override
    public void closeListEditMode() {
        noticeChatView.closeListEditMode();
    }

    @Override
    public void forceLoading(boolean forceLoading, MyNoticeFragment.Tab tab) {
        if (noticeChatView.getAdapter() == null) return;

        if(noticeChatView.getAdapter().getItemCount() == 0 || forceLoading) {
            // Tab doesn't match the shown chat type: only refresh the unread count
            if ((tab!= null && tab == MyNoticeFragment.Tab.CafeChat && isUserChat ) || (tab == MyNoticeFragment.Tab.Chat && !isUserChat)) {
                loadUnreadChatCount();
            } else {
                // Reached when the tab matches the mode or is any other value, including null: a
                // null tab with isUserChat true fails both tests and lands here, reloading without
                // a reset.
                noticeChatView.initUserChat(isUserChat);
                loadData(false);
            }
        }
    }

    @Override
    public void requestRefresh() {
        refresh();
    }

    @Override
    public boolean isEditButtonEnable() {
        return noticeChatView.isEditButtonEnable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests are cancelled, then the view is released.
        noticeChatPresenter.onDestory();
        noticeChatView.onDestory();
    }

    @Override
    public void onDestroy() {
        Bus.get().unregister(this);
        super.onDestroy();
    }

    public void goToChatRoom(final ChatInfo chatInfo) {
        ChatNavigator.goToChatRoom(activity, chatInfo);
    }

    /**
     * Requests the personal chat page relative to pivotMsgId, without a reset.
     */
    public void getMoreChatList(final long pivotMsgId) {
        noticeChatPresenter.loadChatInfo(pivotMsgId, false);
    }

    /**
     * Same for cafe chats, with the pivot passed to loadCafeChatInfo without a reset.
     */
    public void getMoreCafeChatList(final long pivotMsgId) {
        noticeChatPresenter.loadCafeChatInfo(pivotMsgId, false);
    }

    @Override
    public void scrollTop() {
        noticeChatView.scrollTop();
    }

    public static NoticeChatFragment newInstance(OnMyNoticeFragmentUpdateListener myNoticeFragmentUpdateListener, MyNoticeFragment.Tab tab) {
        final NoticeChatFragment noticeChatFragment = new NoticeChatFragment();
        noticeChatFragment.setMyNoticeFragmentUpdateListener(myNoticeFragmentUpdateListener);
        // Any tab other than CafeChat, including null, selects personal chats.
        noticeChatFragment.isUserChat = tab != MyNoticeFragment.Tab.CafeChat;
        return noticeChatFragment;
    }
}
