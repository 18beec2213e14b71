/*
 * Lets the user pick a whisper target from the chat room's members and returns the choice through
 * the activity result. init reads the chatMemberList, chatCafeProfile and chatRoomInfo fields,
 * drops the user's own nickname and any duplicates, then fills the list and footer; pull-down
 * refresh reloads through ChatOnMemberCommand and repeats the same cleanup. Nickname searches
 * filter the adapter and toggle a no-result view. While the screen is in the background, a
 * countdown closes it with a connection-failed result unless it resumes first.
 */
package net.daum.android.cafe.legacychat.activity.room;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseActivity;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.legacychat.adapter.ChatMemberListAdapter;
import net.daum.android.cafe.legacychat.command.chat.ChatOnMemberCommand;
import net.daum.android.cafe.legacychat.model.ChatCafeProfile;
import net.daum.android.cafe.legacychat.model.ChatMember;
import net.daum.android.cafe.legacychat.model.ChatMemberList;
import net.daum.android.cafe.legacychat.model.ChatRoomInfo;
import net.daum.android.cafe.legacychat.widget.NicknameSearchView;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.util.UiCheckHandler;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.list.PullDownRefreshListener;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

public class ChatWhisperActivity extends CafeBaseActivity implements NicknameSearchView.OnNicknameSearchListener, PullDownRefreshListener {

    public static final String TAG = ChatWhisperActivity.class.getSimpleName();
    private ChatMemberListAdapter listAdapter;

    LinearLayout noItemErrorLayout;
    LinearLayout noSearchResultLayout;
    PullDownRefreshWrapper listRefreshWrap;
    NicknameSearchView searchView;
    ListView listView;
    CafeLayout cafeLayout;

    ChatCafeProfile chatCafeProfile;
    ChatRoomInfo chatRoomInfo;
    ChatMemberList chatMemberList;

    UiCheckHandler uiCheckHandler;

    private TextView listFooterMsgView;

    // 3 minutes in the background before giving up the connection
    CountDownTimer socketConnectTimeOutCountDownTimer = new CountDownTimer(180000L, 1){
        // Ticks every millisecond with an empty onTick; only onFinish matters, once 180000 ms have
        // passed.
        public void onTick(long millisUntilFinished) {
        }
        public void onFinish() {
            disconnetAndFinish();
        }
    };

    /**
     * The footer is created before init because setChatFooterMsg writes to listFooterMsgView,
     * which createFooterView assigns.
     */
    protected void doAfterView() {
        searchView.setOnNicknameSearchListener(this);
        listRefreshWrap.setPullDownRefreshListListener(this);
        listView.addFooterView(createFooterView());
        init();
        initNavigation();
    }

    private void initNavigation() {
        cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the cancel button is handled, and it closes the screen without setting a
                // result.
                switch (v.getId()) {
                case R.id.navigation_button_cancel:
                    finish();
                    break;
                }
            }
        });
    }

    private void init() {
        // With no member list the adapter is never created, so onNicknameSearch skips filtering
        // while the adapter is null.
        if (chatMemberList == null) {
            return;
        }
        initList();
        listAdapter = new ChatMemberListAdapter(this, chatMemberList.getList(), true);
        listView.setAdapter(listAdapter);
        setChatFooterMsg();
    }

    private void initList() {
        // Iterates over a clone because removing from the list being iterated would throw
        // ConcurrentModificationException. Every member whose nickname equals the user's is
        // removed, so another member with the same nickname disappears too.
        ArrayList<ChatMember> copyList = (ArrayList<ChatMember>) ((ArrayList) chatMemberList.getList()).clone();
        for (ChatMember member : copyList) {
            if (member.getNickname().equals(chatCafeProfile.getNickname())) {
               chatMemberList.getList().remove(member);
            }
        }
        // A list left empty after the removals is hidden and the no-member layout is shown in its
        // place.
        chatMemberList = deleteDuplication(chatMemberList);
        if(chatMemberList.getList() != null && chatMemberList.getList().size() < 1){
            listRefreshWrap.setVisibility(View.GONE);
            noItemErrorLayout.setVisibility(View.VISIBLE);
        } else {
            listRefreshWrap.setVisibility(View.VISIBLE);
            noItemErrorLayout.setVisibility(View.GONE);
        }
    }

    private ChatMemberList deleteDuplication(ChatMemberList chatMemberList) {
        List<ChatMember> list = new ArrayList<ChatMember>();
        // LinkedHashSet keeps the first occurrence of each member by ChatMember's equals and
        // hashCode and keeps their order, so [A, B, A] becomes [A, B]. The same ChatMemberList is
        // changed and returned.
        for(ChatMember chatMember : new LinkedHashSet<ChatMember>(chatMemberList.getList())){
            list.add(chatMember);
        }
        chatMemberList.setList(list);
        return chatMemberList;
    }

    private void setChatFooterMsg() {
        // Fills the footer template with the cafe name and the list's total size.
        listFooterMsgView.setText(CafeStringUtil.getTemplateMessage(this, R.string.chat_member_list_footer_whisper, new String[] { chatCafeProfile.getCafeInfo().getName(), Integer.toString(chatMemberList.getTotalSize()) }));
    }

    private LinearLayout createFooterView() {
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        TextView textView = new TextView(this);
        textView.setLayoutParams(layoutParams);
        textView.setPadding(0, UIUtil.convertDipToPx(this, 26), 0, UIUtil.convertDipToPx(this, 26));
        textView.setBackgroundColor(getResources().getColor(R.color.list_item_select));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(12);
        textView.setTextColor(getResources().getColorStateList(R.color.text_dark_gray_02));
        textView.setLineSpacing(0, 1.2f);

        LinearLayout footerLayout = new LinearLayout(this);
        footerLayout.setLayoutParams(layoutParams);
        footerLayout.setOrientation(LinearLayout.VERTICAL);
        footerLayout.addView(textView);

        listFooterMsgView = textView;
        return footerLayout;
    }

    @Override
    protected void onResume() {
        // Resuming cancels the countdown, so the screen only closes after a full 180000 ms away.
        socketConnectTimeOutCountDownTimer.cancel();
        super.onResume();
    }

    @Override
    protected void onStop() {
        // The countdown starts only when isTopActivity reports this activity.
        if(uiCheckHandler.isTopActivity(this)){
            socketConnectTimeOutCountDownTimer.start();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Also cancelled here, so onFinish cannot finish an activity that is already destroyed.
        socketConnectTimeOutCountDownTimer.cancel();
        super.onDestroy();
    }

    protected void onItemClickForWhisperNickname(ChatMember chatMember) {
        // A null member or one who refuses whispers is ignored, and the screen stays open.
        if (chatMember == null || !chatMember.isAllowWhisper()) {
            return;
        }

    	searchView.showKeyBoard();
        Intent data = new Intent();
        // The caller gets the member under "chatMember" with RESULT_OK. disconnetAndFinish also
        // returns RESULT_OK, so only the extras tell a pick from a timeout.
        data.putExtra("chatMember", chatMember);
        setResult(Activity.RESULT_OK, data);
        finish();
	}

	@Override
	public void onNicknameSearch(String type, String searchKey) {
		// Other search types, and searches made before an adapter exists, are ignored. Filtering
		// reports its match count to the listener, and zero matches hides the list behind
		// noSearchResultLayout.
		if (type.equals(NicknameSearchView.SEARCH) && listAdapter != null) {
            listAdapter.getFilter().filter(searchKey, new Filter.FilterListener() {
                @Override
                public void onFilterComplete(int count) {
                    if (count > 0) {
                        setEmpty(false);
                    } else {
                        setEmpty(true);
                    }
                }
            });
		}
	}

    private void setEmpty(boolean isEmpty) {
        if (isEmpty) {
            listRefreshWrap.setVisibility(View.GONE);
            noSearchResultLayout.setVisibility(View.VISIBLE);
        } else {
            listRefreshWrap.setVisibility(View.VISIBLE);
            noSearchResultLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only delegates to refresh.
     */
    void onCickRefresh() {
        refresh();
    }

    @Override
    public void refresh() {
        // The request takes the same group code, chat id, host and port, in the same order, as the
        // member-list tab's load.
        new ChatOnMemberCommand(this).setCallback(new BasicCallback<ChatMemberList>() {

            @Override
            public boolean onSuccess(ChatMemberList result) {
                // A null result or a failure leaves the current list and adapter in place. On
                // success the list is deduplicated and the user's nickname is removed, then a new
                // adapter replaces the old one and the footer is redrawn.
                if(result != null){
                    chatMemberList = deleteDuplication(result);
                    initList();
                    listAdapter = new ChatMemberListAdapter(ChatWhisperActivity.this, chatMemberList.getList(), true);
                    listView.setAdapter(listAdapter);
                    setChatFooterMsg();
                }
                return false;
            }

            @Override
            public boolean onStart() {
                return true;
            }

            @Override
            public boolean onFinish() {
                // Ends the pull-down loading state once the request completes.
                listRefreshWrap.endLoading();
                return true;
            }

            @Override
            public boolean onFailed(Exception e) {
                return false;
            }
        }).execute(new String[] { chatCafeProfile.getCafeInfo().getGrpcode(), chatRoomInfo.getChid(), chatRoomInfo.getChatDHost(), String.valueOf(chatRoomInfo.getChatDPort()) });
    }

    private void disconnetAndFinish(){
        Intent intent = new Intent();
        // This flag is what lets the caller tell this timeout result apart from a member pick.
        intent.putExtra("isConnectFailed", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

}
