/*
 * Drives the chat room's message ListView and keeps it pinned to the newest message unless the
 * user has scrolled away. Transcript mode serves as the "follow the bottom" flag: scroll events,
 * bookmark jumps and history loads switch it on or off. Each message-list update is matched
 * against the manager's current loading type (initial, recent or previous) to pick a scroll
 * target, then the type is reset and the last read id is reported. New messages that arrive while
 * the user is scrolled up show a lazily inflated banner, and tapping the banner scrolls to the
 * bottom. Page requests from the adapter are forwarded to the manager.
 */
package net.daum.android.cafe.activity.chat.controller;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.ListView;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.chat.ChatRoomActivity;
import net.daum.android.cafe.activity.chat.adapter.ChatRoomMessageAdapter;
import net.daum.android.cafe.activity.chat.manager.ChatRoomManager;
import net.daum.android.cafe.model.chat.ChatInfo;
import net.daum.android.cafe.model.chat.Message;
import net.daum.android.cafe.util.UIUtil;

public class ChatRoomMessageController implements ChatRoomMessageAdapter.OnChatLoadListener {
    /**
     * Serializes updateChatMessageList, so the count comparison, adapter update and scroll step of
     * one batch cannot interleave with those of another batch.
     */
    private final Object updateLock = new Object();

    private final ChatRoomActivity activity;
    private ListView chatRoomMessageListView;
    private ChatRoomMessageAdapter chatRoomMessageAdapter;
    /**
     * Stays null until showNewMsgArrivedView first inflates the stub; every visibility helper
     * checks for null, so calling them before that is a no-op.
     */
    View newMsgArrivedView;

    /**
     * Bound to the main looper so arriveNewMessage can post banner work when it is called from a
     * background thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    final ChatRoomManager chatRoomManager;

    public ChatRoomMessageController(ChatRoomActivity activity) {
        this.activity = activity;
        chatRoomManager = activity.getChatRoomManager();
        chatRoomMessageListView = (ListView) activity.findViewById(R.id.activity_chat_room_list);

        // The 14dp blank header occupies list position 0, so list positions run one ahead of
        // adapter positions; retainScrollFocus adds getHeaderViewsCount to account for this.
        chatRoomMessageListView.addHeaderView(getHeaderMarginView(activity));

        // Starts in follow-bottom mode so the first batch of messages leaves the list at the
        // newest message.
        setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        chatRoomMessageAdapter = new ChatRoomMessageAdapter(activity, chatRoomManager.getChatInfo());
        chatRoomMessageAdapter.setOnChatLoadListener(this);

        chatRoomMessageListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // When scrolling stops at the bottom, auto-scroll is turned back on. In the middle
                // it is turned off so arrivals don't pull the view away. At the top the mode is
                // left as it is.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (isScrollBottom()) {
                        setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
                    } else if (!isScrollTop()) {
                        setTranscriptMode(AbsListView.TRANSCRIPT_MODE_DISABLED);
                    }
                } else if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
                    setTranscriptMode(AbsListView.TRANSCRIPT_MODE_DISABLED);
                } else if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL && isNewMsgArrivedViewShowing()) {
                    setNewMsgArrivedViewVisibility(false);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        chatRoomMessageListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                activity.hideSoftKeyboard();
                // Returning false lets the ListView still receive the touch and scroll normally.
                return false;
            }
        });

        chatRoomMessageListView.setAdapter(chatRoomMessageAdapter);
    }

    private View getHeaderMarginView(ChatRoomActivity activity) {
        View view = new View(activity);
        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, UIUtil.dp2px(14)));
        return view;
    }

    boolean isScrollTop() {
        if (chatRoomMessageListView == null) {
            return false;
        }

        return chatRoomMessageListView.getFirstVisiblePosition() == 0;
    }

    boolean isScrollBottom() {
        if (chatRoomMessageListView == null) {
            return false;
        }

        // getCount includes the header. With one header and 20 messages the count is 21, so a last
        // visible position of 20 counts as the bottom.
        return chatRoomMessageListView.getLastVisiblePosition() >= chatRoomMessageListView.getCount() - 1;
    }

    void setTranscriptMode(int mode) {
        if (chatRoomMessageListView == null) {
            return;
        }

        if (chatRoomMessageListView.getTranscriptMode() != mode) {
            chatRoomMessageListView.setTranscriptMode(mode);
        }
    }

    public void updateChatInfo(ChatInfo chatInfo) {
        chatRoomMessageAdapter.updateChatInfo(chatInfo);
    }

    public void updateChatMessageList(List<Message> chatMsgList) {
        synchronized (updateLock) {
            // Computed from the incoming list before the adapter changes; the result is handed to
            // readLastMsg at the end of the update.
            long targetLastReadMsgid = chatRoomManager.updateTargetLastReadMsgid(chatMsgList);
            // For example, 50 incoming messages against 30 shown gives 20. Zero or a negative
            // value means nothing was added, so only the existing rows are redrawn.
            int addCount = chatMsgList.size() - chatRoomMessageAdapter.getCount();

            if (addCount > 0) {
                chatRoomMessageAdapter.updateChatMsgList(chatMsgList);
            } else {
                invalidateViews();
            }

            // The loading type set by the manager decides the scroll target. It is reset
            // afterwards so a later update does not repeat this jump.
            if (chatRoomManager.isInitialLoading()) {
                if (chatRoomManager.hasBookMark()) {
                    goToBookMark();
                } else {
                    scrollBottom();
                }
            } else if (chatRoomManager.isRecentLoading()) {
                scrollBottom();
            } else if (chatRoomManager.isPreviousLoading()) {
                retainScrollFocus(addCount);
            }

            chatRoomManager.resetMessageLoadingType();
            chatRoomManager.readLastMsg(targetLastReadMsgid);
        }
    }

    private void invalidateViews() {
        if (chatRoomMessageListView == null) {
            return;
        }
        chatRoomMessageListView.invalidateViews();
    }

    private void goToBookMark() {
        if (chatRoomMessageListView == null) {
            return;
        }
        int index = chatRoomMessageAdapter.getBookMarkIndex();
        // Places the bookmark row a quarter of the screen below the top; on a 1920px screen that
        // offset is 480px. Auto-scroll is then disabled so later arrivals keep this position.
        chatRoomMessageListView.setSelectionFromTop(index, UIUtil.getScreenHeight() / 4);
        setTranscriptMode(AbsListView.TRANSCRIPT_MODE_DISABLED);
    }

    void scrollBottom() {
        if (chatRoomMessageListView == null) {
            return;
        }
        int count = chatRoomMessageListView.getCount();
        if (count > 0) {
            // The last list position, header included, is count - 1.
            chatRoomMessageListView.setSelection(count-1);
        }
        setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        if (isNewMsgArrivedViewShowing()) {
            setNewMsgArrivedViewVisibility(false);
        }
    }

    // Keeps the previously visible message in place after older messages were prepended.
    private void retainScrollFocus(int addCount) {
        if (chatRoomMessageListView == null) {
            return;
        }
        if (addCount < 0) {
            addCount = 0;
        }

        int firstVisiblePosition = chatRoomMessageListView.getFirstVisiblePosition();
        int adapterCount = chatRoomMessageAdapter.getCount();
        // The old first row moves down by the number of prepended messages plus the header. With
        // first visible 1, addCount 20 and one header, the new position is 22, capped at
        // adapterCount - 1.
        int newFirstVisiblePosition = Math.min(adapterCount - 1, firstVisiblePosition + addCount + chatRoomMessageListView.getHeaderViewsCount());
        chatRoomMessageListView.setSelection(newFirstVisiblePosition);
        setTranscriptMode(AbsListView.TRANSCRIPT_MODE_DISABLED);
    }

    @Override
    public void onPrevChatLoad() {
        chatRoomManager.loadPrevChatMsgList();
    }

    @Override
    public void onNextChatLoad() {
        loadNextChatMsgList(false);
    }

    private void loadNextChatMsgList(boolean isRecentMsgLoad) {
        chatRoomManager.loadNextChatMsgList(isRecentMsgLoad);
    }

    /**
     * Shows the banner only when the list is not at the bottom, and always requests recent
     * messages afterwards.
     */
    public void arriveNewMessage() {
        if (!isScrollBottom()) {
            if (UIUtil.isUIThread()) {
                showNewMsgArrivedView();
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showNewMsgArrivedView();
                    }
                });
            }
        }
        loadNextChatMsgList(true);
    }

    void showNewMsgArrivedView() {
        if (newMsgArrivedView == null) {
            // A ViewStub can be inflated only once and leaves the hierarchy afterwards, so the
            // null check on newMsgArrivedView makes this path run a single time.
            ViewStub stub = (ViewStub) activity.findViewById(R.id.activity_chat_room_new_message_arrived);
            newMsgArrivedView = stub.inflate();
            newMsgArrivedView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scrollBottom();
                }
            });
        }
        setNewMsgArrivedViewVisibility(true);
    }

    void setNewMsgArrivedViewVisibility(boolean isVisible) {
        if (newMsgArrivedView == null) {
            return;
        }
        if (isVisible) {
            newMsgArrivedView.setVisibility(View.VISIBLE);
        } else {
            newMsgArrivedView.setVisibility(View.GONE);
        }
    }

    boolean isNewMsgArrivedViewShowing() {
        return newMsgArrivedView != null && newMsgArrivedView.getVisibility() == View.VISIBLE;
    }
}
