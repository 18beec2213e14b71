/*
 * Shows the chat-capable members of one cafe inside a parent tab activity, letting a user search
 * them, pick members to invite and open a one-to-one chat room. The cafe chat profile lives in the
 * parent CafeChatHomeTabsActivity, and every render or load step reads it through
 * getChatCafeProfile and stops when it is null. On resume the profile is loaded if missing, then
 * the user count, then the user list, which is filtered, merged with the current selection, stored
 * in chatMemberList and rendered through a fresh ChatMemberListAdapter. Search results are
 * rendered without replacing chatMemberList, so the full list can be restored from it. Selection
 * changes flow back from the adapter into the two selection lists, the nickname chip view and the
 * count header.
 */
package net.daum.android.cafe.legacychat.activity.home;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseActivity;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.legacychat.activity.talk.ChatRoomActivity_;
import net.daum.android.cafe.legacychat.adapter.ChatMemberListAdapter;
import net.daum.android.cafe.legacychat.command.chat.CafeOnSearchCommand;
import net.daum.android.cafe.legacychat.command.chat.CafeOnUserCountCommand;
import net.daum.android.cafe.legacychat.command.chat.CafeOnUserListCommand;
import net.daum.android.cafe.legacychat.command.chat.ChatCafeProfileCommand;
import net.daum.android.cafe.legacychat.command.chat.MakeChatRoomCommand;
import net.daum.android.cafe.legacychat.helper.ChatRoleHelper;
import net.daum.android.cafe.legacychat.model.ChatCafeProfile;
import net.daum.android.cafe.legacychat.model.ChatMember;
import net.daum.android.cafe.legacychat.model.ChatMemberList;
import net.daum.android.cafe.legacychat.model.ChatRoomInfo;
import net.daum.android.cafe.legacychat.model.ChatRoomInfoRequestResult;
import net.daum.android.cafe.legacychat.model.ChatRoomParam;
import net.daum.android.cafe.legacychat.widget.NicknameScrollView;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.model.cafe.CafeInfo;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.SubTitleBuilder;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.widget.list.PullDownRefreshListener;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

/**
 * The activity registers itself as the pull-down refresh listener, the list item click listener
 * and the adapter's selection and one-to-one button listener, so those callbacks below all run on
 * this instance.
 */
@EActivity(resName = "chat_member_list")
public class ChatMemberListActivity extends CafeBaseActivity implements PullDownRefreshListener, OnItemClickListener, ChatMemberListAdapter.OnSelectionChangeListener, ChatMemberListAdapter.OnClickOneToOneButtonListener {

    protected static String TAG = ChatMemberListActivity.class.getName();

    @ViewById(resName = "pull_down_refresh_wrapper")
    PullDownRefreshWrapper refreshWrapper;
    @ViewById
    ErrorLayout errorLayout;
    @ViewById
    EditText searchEditText;
    @ViewById
    NicknameScrollView nicknameScrollView;
    @ViewById
    ListView listView;
    @ViewById
    TextView chatUserCountView;

    /**
     * Cafe group code, used both to load the chat profile and to build the one-to-one chat room
     * request.
     */
    @Extra
    String grpcode;
    /**
     * Inserted into the footer message templates in setChatFooterMsg.
     */
    @Extra
    String name;

    /**
     * Set from the user count command before the list is loaded, so renderCount and
     * setChatFooterMsg always read the count from the latest successful load.
     */
    private int totalUserCount;
    private ChatMemberListAdapter listAdapter;
    /**
     * Holds the last full member list: selected members first, then the filtered server list. It
     * is final and search results never replace it, so its total size decides between the exist
     * and empty states when the normal list is restored.
     */
    private final ChatMemberList chatMemberList = new ChatMemberList();

    /**
     * The footer views are built once by createFooterView and reused; setListFooter detaches them
     * before each render so they are never added twice.
     */
    private LinearLayout footerNoItemErrorLayout;
    private LinearLayout footerChatGuideLayout;
    private TextView listFooterMsgView;

    /**
     * View states passed to setViewState, each choosing which of the search bar, chips, count
     * header, list and error layouts are visible.
     */
    private final static int VIEW_STATE_INIT = 0;
    private final static int VIEW_STATE_RESULT_EXIST = 1;
    private final static int VIEW_STATE_RESULT_EMPTY = 2;
    private final static int VIEW_STATE_SEARCH_RESULT_EXIST = 3;
    private final static int VIEW_STATE_SEARCH_RESULT_EMPTY = 4;
    private final static int VIEW_STATE_FAILED = 5;

    /**
     * Set when the count load starts and cleared only when the count fails or the list load
     * finishes, so overlapping count, list and search loads are dropped rather than queued.
     */
    private boolean isRunningCafeOnCommand;
    /**
     * True after a search has been rendered; a tap on the search field then clears the text and
     * restores the stored full list.
     */
    private boolean isShowedSearchResult;

    // selected
    private final List<ChatMember> selectedMemberList = new ArrayList<ChatMember>();
    /**
     * Kept in the same order as selectedMemberList, because the nickname click handler removes the
     * same index from both. It is also handed to the master-mode adapter and read by the chip
     * view, the member filter and the selected count.
     */
    private final ArrayList<String> selectedMemberNameList = new ArrayList<String>();

    @AfterViews
    protected void doAfterView() {
        // The keyboard's search action runs the same search as the search button, then drops focus
        // and hides the keyboard; other actions return false so the default handling still
        // applies.
        searchEditText.setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        String query = v.getText().toString();
                        searchNickname(query);
                        searchEditText.clearFocus();
                        hideKeyBoard(searchEditText);
                        return true;
                }

                return false;
            }
        });

        // Tapping the search field while results are shown reverts to the full list, choosing the
        // empty or exist state from the stored list size.
        searchEditText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // force show normal result
                if (isShowedSearchResult) {
                    searchEditText.setText("");

                    renderCafeChatMembers();

                    if (chatMemberList.getTotalSize() > 0) {
                        setViewState(VIEW_STATE_RESULT_EXIST);
                    } else {
                        setViewState(VIEW_STATE_RESULT_EMPTY);
                    }
                }
            }
        });

        findViewById(R.id.chat_user_search_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                searchNickname(searchEditText.getText().toString());
                searchEditText.clearFocus();
                hideKeyBoard(searchEditText);
            }
        });

        // Tapping a chip deselects the matching member, removing the same index from the chip view
        // and both selection lists.
        nicknameScrollView.setOnItemClickListener(new NicknameScrollView.OnItemClickListener() {
            @Override
            public void onItemClick(String nickname) {
                int index = -1;
                if (selectedMemberNameList != null) {
                    for (String selectedName : selectedMemberNameList) {
                        if (selectedName != null) {
                            // Stored names may hold HTML markup, so they are compared after
                            // Html.fromHtml turns them into plain text, which is what the chip
                            // reports.
                            String targetNeckname = Html.fromHtml(selectedName).toString();
                            if (targetNeckname.equals(nickname)) {
                                index = selectedMemberNameList.indexOf(selectedName);
                            }
                        }
                    }
                }

                // index starts at -1 and is updated to the position of the last selected name whose
                // HTML-stripped text equals the tapped nickname. The same index is then removed
                // from both selection lists, so the two lists must stay in the same order.
                if (index > -1) {
                    nicknameScrollView.remove(selectedMemberNameList.get(index));
                    selectedMemberNameList.remove(index);
                    selectedMemberList.remove(index);

                    // After removal the adapter redraws its check marks, the one-to-one button,
                    // count and footer are updated, and the chip row hides once no names remain.
                    listAdapter.notifyDataSetChanged();
                    listAdapter.toggleOneToOneButton();
                    renderCount();
                    setChatFooterMsg();
                    setVisibleNicknameScrollView(selectedMemberNameList.size() > 0 ? true : false);
                }
            }
        });
        // A pull-down gesture calls refresh() on this activity.
        refreshWrapper.setPullDownRefreshListListener(this);

        initErrorLayoutListener();

        // Everything starts hidden until the profile and member loads decide the real state.
        setViewState(VIEW_STATE_INIT);
    }

    private void initErrorLayoutListener() {
        // The retry button on the error layout reconnects through the parent, then resumes the
        // load chain from whichever step is missing: the profile if none is stored, otherwise the
        // user count.
        errorLayout.setOnButtonClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                checkConnectCafeOn();

                if (getChatCafeProfile() == null) {
                    loadChatCafeInfo();
                } else {
                    loadUserCount();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // The parent flag decides whether the selection survives this resume; when it is false it
        // is reset to true, so only the very next resume keeps the selection unless the parent
        // clears the flag again.
        super.onResume();

        // check need clear
        if (isNeedClearSelected()) {
            clearSelected();
        } else {
            setNeedClearSelected(true);
        }

        // The profile is loaded first when the parent has none, since the count and list commands
        // are executed with that profile.
        if (getChatCafeProfile() == null) {
            loadChatCafeInfo();
        } else {
            loadUserCount();
        }
    }

    @Override
    protected void onPause() {
        // Leaving the screen drops any search text and search results and shows the stored full
        // list again.
        super.onPause();

        searchEditText.setText("");
        renderCafeChatMembers();
        if (chatMemberList.getTotalSize() > 0) {
            setViewState(VIEW_STATE_RESULT_EXIST);
        } else {
            setViewState(VIEW_STATE_RESULT_EMPTY);
        }
    }

    /**
     * Renders the stored full list with the current user placed at its top, and marks the screen
     * as no longer showing search results.
     */
    private void renderCafeChatMembers() {
        ChatCafeProfile chatCafeProfile = getChatCafeProfile();
        if (chatCafeProfile == null) {
            return;
        }

        List<ChatMember> members = chatMemberList.getList();

        createChatMemberFromMember(members, chatCafeProfile.getMember());
        renderCafeChatMembers(members);

        isShowedSearchResult = false;
    }

    /**
     * Rebuilds the adapter for the given list. A user whose role passes the open permission check
     * gets the selectable master adapter with the selection names; others get the plain adapter. A
     * null or empty list only installs an empty adapter without a footer.
     */
    private void renderCafeChatMembers(List<ChatMember> members) {
        ChatCafeProfile chatCafeProfile = getChatCafeProfile();
        if (chatCafeProfile == null) {
            return;
        }

        if (members != null && members.size() > 0) {
            boolean isMaster = ChatRoleHelper.hasRole(chatCafeProfile.getCafeChat().getOpenPerm(), chatCafeProfile.getMember().getRolecode());
            // canInvite is passed only to the master adapter; for other users it decides whether
            // rows react to taps.
            boolean canInvite = ChatRoleHelper.hasRole("25", chatCafeProfile.getMember().getRolecode());

            // The chip row is rebuilt from the stored names so it matches the selection after
            // every render.
            nicknameScrollView.removeAll();
            if (selectedMemberNameList.size() > 0) {
                nicknameScrollView.addAll(selectedMemberNameList);
            }

            if (isMaster) {
                listAdapter = new ChatMemberListAdapter(this, members, selectedMemberNameList, true, canInvite);
            } else {
                listAdapter = new ChatMemberListAdapter(this, members);
            }
            listAdapter.setFixedMember(chatCafeProfile.getMember());
            listAdapter.setOnSelectionChangeListener(this);
            listAdapter.setOnClickOneToOneButtonListener(this);
            // The footer is attached before setAdapter, because ListView on older platform
            // releases accepts footer views only before an adapter is set.
            setListFooter(false);
            listView.setAdapter(listAdapter);

            // set Click
            if (!isMaster && canInvite) {
                listView.setOnItemClickListener(this);
            }

            setChatFooterMsg();
        } else {
            setListFooter(true);
        }
    }

    /**
     * Both footers are detached first so repeated renders never stack copies. An empty list gets a
     * blank adapter and no footer; otherwise the cached guide footer is attached.
     */
    private void setListFooter(boolean isEmpty) {
        if (footerNoItemErrorLayout != null) {
            listView.removeFooterView(footerNoItemErrorLayout);
        }
        if (footerChatGuideLayout != null) {
            listView.removeFooterView(footerChatGuideLayout);
        }

        if (isEmpty) {
            listAdapter = new ChatMemberListAdapter(this, new ArrayList<ChatMember>());
            listView.setAdapter(listAdapter);
        } else {
            listView.addFooterView(createFooterView());
        }
    }

    /**
     * Returns the cached guide footer once both the layout and its text view exist; otherwise
     * builds a padded, centred text view wrapped in a vertical LinearLayout and keeps both for
     * later calls.
     */
    private LinearLayout createFooterView() {
        if (footerChatGuideLayout != null && listFooterMsgView != null) {
            return footerChatGuideLayout;
        }

        LayoutParams layoutParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        TextView footerTextView = new TextView(this);
        footerTextView.setLayoutParams(layoutParam);
        footerTextView.setPadding(0, UIUtil.convertDipToPx(this, 26), 0, UIUtil.convertDipToPx(this, 26));
        footerTextView.setBackgroundColor(getResources().getColor(R.color.list_item_select));
        footerTextView.setGravity(Gravity.CENTER);
        footerTextView.setTextSize(12);
        footerTextView.setTextColor(getResources().getColorStateList(R.color.text_dark_gray_02));
        footerTextView.setLineSpacing(0f, 1.2f);

        footerChatGuideLayout = new LinearLayout(this);
        footerChatGuideLayout.setLayoutParams(layoutParam);
        footerChatGuideLayout.setOrientation(LinearLayout.VERTICAL);
        footerChatGuideLayout.addView(footerTextView);

        listFooterMsgView = footerTextView;

        return footerChatGuideLayout;
    }

    /**
     * Writes the guide text into the footer text view, so it relies on createFooterView having run
     * through setListFooter(false) first.
     */
    private void setChatFooterMsg() {
        ChatCafeProfile chatCafeProfile = getChatCafeProfile();
        if (chatCafeProfile == null) {
            return;
        }

        // One is subtracted from the count and negatives are clamped: a count of 5 shows 4, while
        // a count of 0 gives -1 and shows 0.
        int realTotalUserCount = totalUserCount - 1;
        if (realTotalUserCount < 0) {
            realTotalUserCount = 0;
        }

        // Users who pass the open permission check see the cafe name with that member count;
        // others see the permission message with only the cafe name.
        if (ChatRoleHelper.hasRole(chatCafeProfile.getCafeChat().getOpenPerm(), chatCafeProfile.getMember().getRolecode())) {
            listFooterMsgView.setText(CafeStringUtil.getTemplateMessage(this, R.string.chat_member_list_footer_default, name, Integer.toString(realTotalUserCount)));
        } else {
            listFooterMsgView.setText(CafeStringUtil.getTemplateMessage(this, R.string.chat_member_list_footer_permission, name));
        }
    }

    /**
     * Makes the given member the first entry of the list, either by moving an existing entry with
     * the same encrypted user id or by inserting a new mobile ChatMember built from the member's
     * id, name and role code. A null member leaves the list unchanged.
     */
    private void createChatMemberFromMember(List<ChatMember> members, Member member) {

        if (member == null) {
            return;
        }

        // 이미 있으면 최상위 위치로.
        for (ChatMember chatMember : members) {
            if (chatMember.getEncUserid().equals(member.getEncUserid())) {
                members.remove(chatMember);
                members.add(0, chatMember);
                // Returning right after the list is modified also ends the for-each loop, which
                // would otherwise throw a ConcurrentModificationException on its next step.
                return;
            }
        }

        ChatMember chatMember = new ChatMember();
        chatMember.setEncUserid(member.getEncUserid());
        chatMember.setNickname(member.getName());
        chatMember.setRolecode(member.getRolecode());
        chatMember.setMobile(true);
        members.add(0, chatMember);
    }

    /**
     * The profile is owned by the parent tab activity; without that parent this returns null, and
     * callers treat null as nothing to show or load.
     */
    private ChatCafeProfile getChatCafeProfile() {
        if (getParent() instanceof CafeChatHomeTabsActivity) {
            return ((CafeChatHomeTabsActivity) getParent()).getChatCafeProfile();
        }

        return null;
    }

    private void setChatCafeProfile(ChatCafeProfile profile) {
        // The parent both stores the profile and checks whether chat is allowed.
        if (getParent() instanceof CafeChatHomeTabsActivity) {
            ((CafeChatHomeTabsActivity) getParent()).setChatCafeProfileAndCheckIsAllowChat(profile);
        }
    }

    /**
     * Unknown state values fall through the switch and change nothing.
     */
    private void setViewState(int viewStateType) {
        switch (viewStateType) {
            case VIEW_STATE_INIT:
                removeErrorLayout();
                setVisibleSearchWrap(false);
                setVisibleNicknameScrollView(false);
                setVisibleMemberCount(false);
                setVisibleList(false);
                setVisibleErrorLayout(false);
                break;
            case VIEW_STATE_RESULT_EXIST:
                removeErrorLayout();
                setVisibleSearchWrap(true);
                setVisibleNicknameScrollView(true);
                setVisibleMemberCount(true);
                setVisibleList(true);
                setVisibleErrorLayout(false);
                break;
            case VIEW_STATE_RESULT_EMPTY:
                // setVisibleErrorLayout(false) hides the error layout before setResultEmpty shows
                // it again with the empty-member type; with the two calls swapped, the hide would
                // undo the empty message.
                setVisibleSearchWrap(false);
                setVisibleNicknameScrollView(false);
                setVisibleMemberCount(false);
                setVisibleList(false);
                setVisibleErrorLayout(false);
                setResultEmpty();
                break;
            case VIEW_STATE_SEARCH_RESULT_EXIST:
                removeErrorLayout();
                setVisibleSearchWrap(true);
                setVisibleNicknameScrollView(true);
                setVisibleMemberCount(true);
                setVisibleList(true);
                setVisibleErrorLayout(false);
                break;
            case VIEW_STATE_SEARCH_RESULT_EMPTY:
                // An empty search keeps the search bar, chips and count visible so the user can
                // search again, and shows the no-result view in place of the list.
                setSearchResultEmpty();
                setVisibleSearchWrap(true);
                setVisibleNicknameScrollView(true);
                setVisibleMemberCount(true);
                setVisibleList(false);
                setVisibleErrorLayout(false);
                break;
            case VIEW_STATE_FAILED:
                // The failed state shows the internal error layout, whose button restarts the load
                // chain through initErrorLayoutListener.
                setVisibleSearchWrap(false);
                setVisibleNicknameScrollView(false);
                setVisibleMemberCount(false);
                setVisibleList(false);
                setVisibleErrorLayout(true);
                break;
        }
    }

    private void setVisibleErrorLayout(boolean isVisible) {
        if (isVisible) {
            errorLayout.show(ErrorLayoutType.INTERNAL_ERROR);
        } else {
            errorLayout.hide();
        }
    }

    private void setVisibleSearchWrap(boolean isVisible) {
        if (isVisible) {
            findViewById(R.id.chat_user_search_wrap).setVisibility(View.VISIBLE);
            findViewById(R.id.border_line_under_search_wrap).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.chat_user_search_wrap).setVisibility(View.GONE);
            findViewById(R.id.border_line_under_search_wrap).setVisibility(View.GONE);
        }
    }

    /**
     * Chips appear only when requested and at least one name is selected, so the same call also
     * hides an empty chip row.
     */
    private void setVisibleNicknameScrollView(boolean isVisible) {
        if (isVisible && selectedMemberNameList.size() > 0) {
            nicknameScrollView.setVisibility(View.VISIBLE);
            findViewById(R.id.border_line_under_nickname_scroll_view).setVisibility(View.VISIBLE);
        } else {
            nicknameScrollView.setVisibility(View.GONE);
            findViewById(R.id.border_line_under_nickname_scroll_view).setVisibility(View.GONE);
        }
    }

    private void setVisibleMemberCount(boolean isVisible) {
        if (isVisible) {
            chatUserCountView.setVisibility(View.VISIBLE);
            findViewById(R.id.border_line_under_count_view).setVisibility(View.VISIBLE);
        } else {
            chatUserCountView.setVisibility(View.GONE);
            findViewById(R.id.border_line_under_count_view).setVisibility(View.GONE);
        }
    }

    private void setVisibleList(boolean isVisible) {
        if (isVisible) {
            refreshWrapper.setVisibility(View.VISIBLE);
        } else {
            refreshWrapper.setVisibility(View.GONE);
        }
    }

    /**
     * Hides only the no-search-result view; the error layout is hidden separately by
     * setVisibleErrorLayout.
     */
    private void removeErrorLayout() {
        findViewById(R.id.no_search_result_error).setVisibility(View.GONE);
    }

    private void setResultEmpty() {
        errorLayout.show(ErrorLayoutType.EMPTY_CHAT_MEMBER);
    }

    private void setSearchResultEmpty() {
        findViewById(R.id.no_search_result_error).setVisibility(View.VISIBLE);
    }

    @Click(R.id.btn_refresh)
    void onCickRefresh() {
        refresh();
    }

    @Override
    public void refresh() {
        searchEditText.setText("");
        loadUserCount(false);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ChatCafeProfile profile = getChatCafeProfile();
        if (profile == null) {
            return;
        }

        ChatMember target = (ChatMember) adapterView.getItemAtPosition(position);
        if (target != null) {
            if (profile.getMember().getEncUserid().equals(target.getEncUserid())) {
                // 나다! 무시!
            } else {
                confirmMakeOneToOneChatRoom(target);
            }
        }
    }

    /**
     * Positive confirmation dismisses the dialog and creates the one-to-one room; the negative
     * button only dismisses.
     */
    private void confirmMakeOneToOneChatRoom(final ChatMember targetMember) {
        new CafeDialog.Builder(this)
            .setMessage(CafeStringUtil.getTemplateMessage(this, R.string.chathome_confirm_one_to_one, targetMember.getNickname()).toString())
            .setPositiveButton(R.string.NavigationBar_string_button_confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    makeOneToOneChatRoom(targetMember);
                }
            })
            .setNegativeButton(R.string.NavigationBar_string_button_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
    }

    /**
     * Wraps the single target in a new ChatMemberList, which shadows the field, and asks for a
     * default one-to-one room for this cafe. On success the new room is opened with that list as
     * its invite list; with no profile nothing is sent.
     */
    private void makeOneToOneChatRoom(ChatMember targetMember) {
        final ChatCafeProfile chatCafeProfile = getChatCafeProfile();

        // in this case, only one member.
        ArrayList<ChatMember> partialSelectedMemberList = new ArrayList<ChatMember>();
        partialSelectedMemberList.add(targetMember);

        final ChatMemberList chatMemberList = new ChatMemberList();
        chatMemberList.setList(partialSelectedMemberList);

        if (chatCafeProfile != null) {
            MakeChatRoomCommand makeChatRoomCommand = new MakeChatRoomCommand(this);
            makeChatRoomCommand.setCallback(new BasicCallback<ChatRoomInfoRequestResult>() {
                @Override
                public boolean onSuccess(ChatRoomInfoRequestResult result) {
                    goChatRoomOneToOne(chatCafeProfile, result.getChatRoom(), chatMemberList);
                    return true;
                }
            }).execute(ChatRoomParam.getDefaultOne2One(grpcode, "1:1 대화"));
        }
    }

    /**
     * Starts the chat room screen with the profile, the created room and the members to invite.
     */
    private void goChatRoomOneToOne(ChatCafeProfile chatProfile, ChatRoomInfo result, ChatMemberList partialSelectedMemberList) {
        ChatRoomActivity_.intent(this)
            .chatCafeProfile(chatProfile)
            .chatRoomInfo(result)
            .inviteChatMemberList(partialSelectedMemberList)
            .start();
    }

    @Override
    public void onSelectionChangeListener(ChatMember chatMember, boolean chacked) {
        if (!chacked) {
            nicknameScrollView.remove(chatMember.getNickname());

            // i counts loop steps and the break keeps it at the matching position: unchecking B in
            // [A, B, C] stops at i = 1. With an empty selection the loop never runs, i stays -1
            // and nothing is removed.
            int i = -1;
            for (ChatMember selectedMember : selectedMemberList) {
                i++;
                if (chatMember.getEncUserid().equals(selectedMember.getEncUserid())) {
                    break;
                }
            }

            if (i > -1) {
                selectedMemberList.remove(i);
            }
        } else {
            nicknameScrollView.add(chatMember.getNickname());
            selectedMemberList.add(chatMember);
        }

        searchEditText.setText("");

        setVisibleNicknameScrollView(selectedMemberNameList.size() > 0 ? true : false);
        renderCount();
    }

    /**
     * Users who pass the open permission check see the total and a selected count; others see only
     * the total.
     */
    private void renderCount() {
        ChatCafeProfile chatCafeProfile = getChatCafeProfile();
        if (chatCafeProfile == null) {
            return;
        }

        if (ChatRoleHelper.hasRole(chatCafeProfile.getCafeChat().getOpenPerm(), chatCafeProfile.getMember().getRolecode())) {
            SubTitleBuilder sb = new SubTitleBuilder(this, R.drawable.separator_chatting);
            sb.addText(CafeStringUtil.getTemplateMessage(this, R.string.chat_member_list_total_count, Integer.toString(totalUserCount)).toString());
            // The selected count is the name list size plus one, so two selected names show 3.
            sb.addText(CafeStringUtil.getTemplateMessage(this, R.string.chat_member_list_selected_count, Integer.toString(selectedMemberNameList.size() + 1)).toString());
            chatUserCountView.setText(sb.build());
        } else {
            chatUserCountView.setText(CafeStringUtil.getTemplateMessage(this, R.string.chat_member_list_total_count, Integer.toString(totalUserCount)));
        }
    }

    @Override
    public void onClickOneToOneButton(ChatMember member) {
        makeOneToOneChatRoom(member);
    }

    /**
     * Returns null when nothing is selected; otherwise wraps the selected member list in a new
     * ChatMemberList.
     */
    public ChatMemberList getInviteMemberLilst() {
        if (selectedMemberList == null || selectedMemberList.size() < 1) {
            return null;
        }

        ChatMemberList chatMemberList = new ChatMemberList();
        chatMemberList.setList(selectedMemberList);

        return chatMemberList;
    }

    /**
     * Empties both selection lists and the chips, then re-derives the view state from the stored
     * full list size.
     */
    private void clearSelected() {
        selectedMemberNameList.clear();
        selectedMemberList.clear();

        nicknameScrollView.removeAll();

        if (chatMemberList.getTotalSize() > 0) {
            setViewState(VIEW_STATE_RESULT_EXIST);
        } else {
            setViewState(VIEW_STATE_RESULT_EMPTY);
        }
    }

    /**
     * Queries shorter than 4 by CafeStringUtil.getLength after trimming only get a toast; longer
     * ones start a search. Nothing happens without a profile.
     */
    private void searchNickname(String query) {
        ChatCafeProfile profile = getChatCafeProfile();
        if (profile == null) {
            return;
        }

        if (CafeStringUtil.getLength(query.trim()) < 4) {
            Toast.makeText(this, R.string.chat_search_error_need_long_query, Toast.LENGTH_SHORT).show();
        } else {
            loadSearchList(query);
        }
    }

    /**
     * Loads the chat profile for grpcode. On success the tab bar is shown, the profile is stored
     * in the parent before the socket reset and the count load, because the count command is
     * executed with that stored profile; on failure the tab bar is hidden.
     */
    private void loadChatCafeInfo() {
        CafeInfo cafe = new CafeInfo();
        cafe.setGrpcode(grpcode);

        ChatCafeProfileCommand command = new ChatCafeProfileCommand(this);
        command.setCallback(new BasicCallback<ChatCafeProfile>() {
            @Override
            public boolean onSuccess(ChatCafeProfile profile) {
                setButtonVisibility(true);
                setChatCafeProfile(profile);
                resetCafeOnSocket();
                loadUserCount();
                return true;
            }

            @Override
            public boolean onFailed(Exception e) {
                setButtonVisibility(false);
                return false;
            }
        }).execute(cafe);
    }

    private void loadUserCount() {
        loadUserCount(true);
    }

    /**
     * First step of the count-then-list chain. The busy flag makes a second call during a running
     * load return at once.
     */
    private void loadUserCount(final boolean isUseProgress) {
        if (isRunningCafeOnCommand) {
            return;
        }

        isRunningCafeOnCommand = true;
        CafeOnUserCountCommand command = new CafeOnUserCountCommand(this, isUseProgress);
        command.setCallback(new BasicCallback<Integer>() {
            @Override
            public boolean onSuccess(Integer result) {
                // The count is stored before the list load so that renderCount and the footer,
                // called from the list callback, show it.
                totalUserCount = result;
                loadUserList(isUseProgress);
                return false;
            }

            @Override
            public boolean onFailed(Exception e) {
                // A count failure shows the error state, asks the parent to reconnect and clears
                // the busy flag itself, because the list step that normally clears it never runs.
                setButtonVisibility(false);
                setViewState(VIEW_STATE_FAILED);
                checkConnectCafeOn();
                isRunningCafeOnCommand = false;
                return false;
            }

            @Override
            public boolean onFinish() {
                return super.onFinish();
            }
        }).execute(getChatCafeProfile());
    }

    /**
     * Second step of the chain. onFinish clears the busy flag and stops the pull-down spinner.
     */
    private void loadUserList(final boolean isUseProgress) {
        CafeOnUserListCommand command = new CafeOnUserListCommand(this, isUseProgress);
        command.setCallback(new BasicCallback<List<ChatMember>>() {
            @Override
            public boolean onSuccess(List<ChatMember> chatMemberList) {
                setButtonVisibility(true);

                // Server members are filtered, then the current selection is put in front of them,
                // so selected members stay listed at the top even after a reload. The merged list
                // becomes the stored full list before it is rendered.
                List<ChatMember> filteredMemberList = filterMemberValidation(chatMemberList);
                List<ChatMember> targetList = new ArrayList<ChatMember>(selectedMemberList);
                targetList.addAll(filteredMemberList);
                ChatMemberListActivity.this.chatMemberList.setList(targetList);
                renderCount();
                renderCafeChatMembers();

                // The state is chosen from the filtered server list alone, so a list made up only
                // of selected members shows the empty state.
                if (filteredMemberList.size() > 0) {
                    setViewState(VIEW_STATE_RESULT_EXIST);
                } else {
                    setViewState(VIEW_STATE_RESULT_EMPTY);
                }

                return false;
            }

            @Override
            public boolean onFailed(Exception e) {
                setButtonVisibility(false);
                setViewState(VIEW_STATE_FAILED);
                checkConnectCafeOn();
                return false;
            }

            @Override
            public boolean onFinish() {
                isRunningCafeOnCommand = false;
                refreshWrapper.endLoading();
                return true;
            }
        }).execute(getChatCafeProfile());
    }

    /**
     * Skipped while a count or list load is running. Results are rendered directly and never
     * stored in chatMemberList, so the full list can still be restored; isShowedSearchResult then
     * lets a tap on the search field switch back.
     */
    private void loadSearchList(final String query) {
        if (isRunningCafeOnCommand) {
            return;
        }

        CafeOnSearchCommand command = new CafeOnSearchCommand(this);
        command.setCallback(new BasicCallback<List<ChatMember>>() {
            @Override
            public boolean onSuccess(List<ChatMember> chatMemberList) {
                renderCafeChatMembers(chatMemberList);
                if (chatMemberList.size() > 0) {
                    setViewState(VIEW_STATE_SEARCH_RESULT_EXIST);
                } else {
                    setViewState(VIEW_STATE_SEARCH_RESULT_EMPTY);
                }
                isShowedSearchResult = true;
                return false;
            }

            @Override
            public boolean onFailed(Exception e) {
                setButtonVisibility(false);
                setViewState(VIEW_STATE_FAILED);
                return false;
            }

            @Override
            public boolean onFinish() {
                isRunningCafeOnCommand = false;
                return true;
            }
        }).execute(getChatCafeProfile(), query);
    }

    /**
     * Keeps only members that pass the role check with the code as written and whose nickname is
     * not in the selected name list. An empty input gives an empty list.
     */
    private List<ChatMember> filterMemberValidation(List<ChatMember> list) {
        List<ChatMember> filteredChatMembers = new ArrayList<ChatMember>();
        for (ChatMember item : list) {
            if (ChatRoleHelper.hasRole("22", item.getRolecode())) {
                if (selectedMemberNameList.indexOf(item.getNickname()) == -1) {
                    filteredChatMembers.add(item);
                }
            }
        }

        return filteredChatMembers;
    }

    /**
     * Socket handling belongs to the parent tab activity; without that parent the call does
     * nothing.
     */
    private void resetCafeOnSocket() {
        if (getParent() instanceof CafeChatHomeTabsActivity) {
            ((CafeChatHomeTabsActivity) getParent()).resetCafeOnSocket();
        }
    }

    private void checkConnectCafeOn() {
        if (getParent() instanceof CafeChatHomeTabsActivity) {
            ((CafeChatHomeTabsActivity) getParent()).checkConnectCafeOn();
        }
    }

    /**
     * Shows or hides the parent's tab bar: shown after successful loads, hidden after failures.
     */
    private void setButtonVisibility(boolean isEnabled) {
        if (getParent() instanceof CafeChatHomeTabsActivity) {
            ((CafeChatHomeTabsActivity) getParent()).setTabbarVisibility(isEnabled);
        }
    }

    /**
     * Without the parent tab activity this returns true, so every resume clears the selection.
     */
    private boolean isNeedClearSelected() {
        if (getParent() instanceof CafeChatHomeTabsActivity) {
            return ((CafeChatHomeTabsActivity) getParent()).isNeedClearSelected();
        }

        return true;
    }

    private void setNeedClearSelected(boolean isNeedClearSelected) {
        if (getParent() instanceof CafeChatHomeTabsActivity) {
            ((CafeChatHomeTabsActivity) getParent()).setNeedClearSelected(isNeedClearSelected);
        }
    }

    /**
     * Hides the soft keyboard using the window token of the given view.
     */
    protected void hideKeyBoard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
