/*
 * Screen for picking cafe members to invite to a chat room, backed by a socket connection and two
 * list commands. After setup it connects the socket and registers a receive listener. Loading the
 * member list and searching by nickname each run a command whose results are filtered and shown in
 * one adapter. Selections are kept in a member list and a nickname list side by side and mirrored
 * in a nickname strip. Confirming either sends one invite per selected member on a background
 * thread, when a room is known, or returns the selection to the caller as a result extra; a timer
 * finishes the screen with a connection-failure flag if it stays stopped for three minutes.
 */
package net.daum.android.cafe.legacychat.activity.room;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spanned;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.CafeOnReceiveListener;
import net.daum.android.cafe.ChatMessageReceiver;
import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseActivity;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.legacychat.adapter.ChatMemberListAdapter;
import net.daum.android.cafe.legacychat.command.chat.CafeOnSearchCommand;
import net.daum.android.cafe.legacychat.command.chat.CafeOnUserListCommand;
import net.daum.android.cafe.legacychat.helper.ChatRoleHelper;
import net.daum.android.cafe.legacychat.model.ChatCafeProfile;
import net.daum.android.cafe.legacychat.model.ChatMember;
import net.daum.android.cafe.legacychat.model.ChatMemberList;
import net.daum.android.cafe.legacychat.model.ChatRoomInfo;
import net.daum.android.cafe.legacychat.socket.CafeOnSocketConnector;
import net.daum.android.cafe.legacychat.widget.NicknameScrollView;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.util.UiCheckHandler;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.list.PullDownRefreshListener;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

public class ChatInviteActivity extends CafeBaseActivity implements PullDownRefreshListener {
    private static final String TAG = "ChatInviteActivity";

    /**
     * View states passed to setViewState, which turns the search bar, nickname strip, count line,
     * list and the two empty-result messages on or off for each one.
     */
    private static final int VIEW_STATE_INIT = 0;
    private static final int VIEW_STATE_RESULT_EXIST = 1;
    private static final int VIEW_STATE_RESULT_EMPTY = 2;
    private static final int VIEW_STATE_SEARCH_RESULT_EXIST = 3;
    private static final int VIEW_STATE_SEARCH_RESULT_EMPTY = 4;
    private static final int VIEW_STATE_FAILED = 5;

    ChatMessageReceiver chatMessageReceiver;
    CafeOnReceiveListener cafeOnReceiveListener;
    UiCheckHandler uiCheckHandler;

    ChatRoomInfo chatRoomInfo;
    ChatCafeProfile chatCafeProfile;
    ChatMemberList chatMemberList;

    CafeLayout cafeLayout;
    ListView listView;
    TextView textView;
    NicknameScrollView nicknameScrollView;
    PullDownRefreshWrapper refreshWrapper;
    EditText searchEditText;
    String inviteComplete;

    /**
     * Nicknames selected when the screen opened, copied once in initUI; configureOkButton compares
     * against it to tell whether the selection changed in the return-list mode.
     */
    private final ArrayList<String> originalSelectedMemberList = new ArrayList<>();
    /**
     * Selected members, meant to stay index-aligned with selectedMemberNameList: the nickname
     * strip removes the same index from both lists.
     */
    private final List<ChatMember> selectedMemberList = new ArrayList<>();
    private final ArrayList<String> selectedMemberNameList = new ArrayList<>();
    /**
     * True while a search result, not the full list, is shown; tapping the search box then
     * restores the full list.
     */
    private boolean isShowedSearchResult;
    private ChatMemberListAdapter listAdapter;
    View btnOk;
    private final boolean useProgressDialog = true;

    // Gives up the connection once the screen has stayed hidden for three minutes.
    CountDownTimer countDownTimer = new CountDownTimer(180*1000, 1) {
        @Override
        public void onTick(long millisUntilFinished) {
            // nothing
        }

        @Override
        public void onFinish() {
            disconnetAndFinsh();
        }
    };

    /**
     * Minimum rolecode a candidate needs to be listed: filterMemberList drops anyone whose numeric
     * rolecode is below 22.
     */
    String joinLevel = "22";
    /**
     * Set only by loadSearchList and cleared in both commands' onFinish; while set, new list loads
     * and searches return at once.
     */
    private boolean isRunningCafeOnCommand;
    /**
     * Last full candidate list: the already-selected members first, then the filtered results of
     * loadUserList.
     */
    private List<ChatMember> cafeOnMembers = new ArrayList<>();
    /**
     * Cleared by parseIntent when no room info is present; the confirm button then returns the
     * selection instead of sending invites.
     */
    private boolean isDirectInviteMode = true;
    public CafeOnSocketConnector cafeOnSocketConnector;

    /**
     * Returns early when no cafe profile is present, so nothing below runs and the socket is never
     * connected. initNavigation must run before initUI, because initUI disables btnOk, which
     * initNavigation looks up.
     */
    protected void doAfterView() {
        parseIntent();
        if (chatCafeProfile == null) {
            return;
        }
        // The permission dialog does not block, so the navigation, UI and socket setup below still
        // run while it is shown.
        checkPermission();
        initNavigation();
        initUI();
        connectCafeOn();
    }

    /**
     * One listener serves both navigation buttons; cancel goes through close, and confirm goes
     * through onClickForOkButton.
     */
    private void initNavigation() {
        cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.navigation_button_cancel:
                        close();
                        break;
                    case R.id.navigation_button_confirm:
                        onClickForOkButton();
                        break;
                }
            }
        });
        btnOk = cafeLayout.getNavigationBar().findViewById(R.id.navigation_button_confirm);
    }

    /**
     * Cancel still reports RESULT_OK, with an empty intent, so the caller gets no member list and
     * no failure flag.
     */
    private void close() {
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    protected void onClickForOkButton() {
        if (isDirectInviteMode) {
            invite();
        } else {
            returnInviteMemberList();
        }
    }

    /**
     * The chatMemberList extra is added only when something is selected, so an empty selection
     * comes back as RESULT_OK with no extra.
     */
    private void returnInviteMemberList() {
        Intent intent = new Intent();
        if (selectedMemberList != null && selectedMemberList.size() > 0) {
            ChatMemberList inviteMembers = new ChatMemberList();
            inviteMembers.setList(selectedMemberList);
            intent.putExtra("chatMemberList", inviteMembers);
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void invite() {
        // With no candidates loaded, confirm simply closes the screen without touching the socket.
        if (cafeOnMembers == null || cafeOnMembers.size() == 0) {
            close();
            return;
        }
        // Once set, the flag makes further taps return here, so a second tap cannot start another
        // invite round.
        if (isPhaseInvite) {
            return;
        }

        isPhaseInvite = true;

        showProgress();
        // The invite request runs only through the connector's connect check, after the progress
        // bar has been added.
        cafeOnSocketConnector.checkConnectAndRun(chatCafeProfile, new Runnable() {
            @Override
            public void run() {
                requestInviteChatRoom();
            }
        });
    }

    private void connectCafeOn() {
        cafeOnSocketConnector.initAndConnect(chatCafeProfile);
        chatMessageReceiver.add(cafeOnReceiveListener);
    }

    public void requestInviteChatRoom() {
        // 이중 초대가 일어나버림;
        if (cafeOnSocketConnector.isRunning()) {
            return;
        }

        // The progress bar is removed before either branch, so it never stays on top of the finish
        // dialog or a closed screen.
        dismissProgressDialog(true);

        // The running flag is raised before the invite thread starts, so a later call returns at
        // the isRunning check above. The finish dialog is shown without waiting for the thread to
        // send.
        if (selectedMemberList != null && selectedMemberList.size() > 0) {
            cafeOnSocketConnector.setRunning(true);
            sendInviteMessage(selectedMemberList);
            showInviteFinishDialog();
        } else {
            // Reaching this with nothing selected ends the screen as cancelled instead of sending
            // empty invites.
            setResult(Activity.RESULT_CANCELED, new Intent());
            finish();
        }
    }

    /**
     * Sends one invite call per target on a new thread, so the UI thread does not wait through the
     * per-member delays. Room and sender details are read once, before the loop.
     */
    private void sendInviteMessage(final List<ChatMember> targets) {
        Thread t = new Thread() {
            @Override
            public void run() {
                String chid = chatRoomInfo.getChid();
                String title = chatRoomInfo.getTitle();
                String fromUserId = chatCafeProfile.getMember().getEncUserid();
                String fromUserName = chatCafeProfile.getNickname();
                String to = "";
                String owner = "";
                String ownerName = "";
                String design = chatRoomInfo.getDesign();
                // This local shadows the joinLevel field: invites carry the room's join level, not
                // the candidate filter threshold.
                String joinLevel = chatRoomInfo.getJoinLevel();
                boolean secret = chatRoomInfo.isPrivate();
                boolean oneByOne = chatRoomInfo.isOne2One();
                String chatDHost = chatRoomInfo.getChatDHost();
                String chatDPort = chatRoomInfo.getChatDPort();

                // The owner is the first room member marked as owner; with no member list or no
                // owner, both owner values stay empty strings.
                if (chatMemberList != null) {
                    for (ChatMember member : chatMemberList.getList()) {
                        if (member.isOwner()) {
                            owner = member.getEncUserid();
                            ownerName = member.getNickname();
                            break;
                        }
                    }
                }

                for (ChatMember member : targets) {
                    try {
                        // Sleeps 100 ms before each invite, so three targets take at least 300 ms.
                        // An interrupted sleep skips that target's invite, prints the trace and
                        // moves on to the next one.
                        Thread.sleep(100);
                        to = member.getEncUserid();
                        cafeOnSocketConnector.invite(chid, title, to, fromUserId, fromUserName,
                                owner, ownerName, design, joinLevel, secret, oneByOne, chatDHost, chatDPort);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        t.start();
    }

    /**
     * Confirming the dialog closes the screen with RESULT_OK, the same as the cancel button.
     */
    private void showInviteFinishDialog() {
        new CafeDialog
                .Builder(this)
                .setMessage(inviteComplete)
                .setPositiveButton(R.string.NavigationBar_string_button_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        close();
                    }
                })
                .show();
    }

    private boolean isPhaseInvite;

    public boolean isPhaseInvite() {
        return isPhaseInvite;
    }

    private ProgressBar progressBar;

    /**
     * Removes any visible bar first, then adds a new ProgressBar straight onto the window's decor
     * view, placed with margins instead of a layout. Exceptions while adding are printed and
     * swallowed.
     */
    private final void showProgress() {
        dismissProgressDialog(false);
        try {
            if (progressBar == null) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = (Gravity.LEFT | Gravity.TOP);
                progressBar = new ProgressBar(this);
                progressBar.setLayoutParams(layoutParams);
                positionProgressBar();
                ((ViewGroup) getWindow().getDecorView()).addView(progressBar);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless a bar exists and is visible. When its parent is known, the bar is
     * detached and the field cleared, so the next showProgress builds a new one.
     */
    private final void dismissProgressDialog(boolean isDisplayCancelError) {
        if(useProgressDialog) {
            if (progressBar == null || progressBar.getVisibility() != View.VISIBLE)
                return;

            if (progressBar.getParent() != null) {
                ((ViewGroup) progressBar.getParent()).removeView(progressBar);
                progressBar = null;
            }
        }
    }

    /**
     * Places the bar near the screen centre using top and left margins. Because the offset is
     * negative, subtracting it moves the bar down by half its size. Example: on a 1080 x 1920
     * screen with 46 dp at 138 px and -69 dp at -207 px, the left margin is (1080-138)/2 = 471 and
     * the top margin is (1920+207-138)/2 = 994.
     */
    private final void positionProgressBar() {
        if (progressBar != null) {
            Display display = getWindowManager().getDefaultDisplay();
            int width;
            int height;
            width = display.getWidth();
            height = display.getHeight();

            int barWidth = 46;
            barWidth = UIUtil.convertDipToPx(this, barWidth);

            int mock = -69;
            mock  = UIUtil.convertDipToPx(this, mock);

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) progressBar.getLayoutParams();
            layoutParams.setMargins((width - barWidth) / 2, (height - mock - barWidth) / 2, 0, 0);
            progressBar.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void onResume() {
        // Coming back before the timer ends cancels the pending disconnect.
        countDownTimer.cancel();
        super.onResume();
    }

    @Override
    protected void onStop() {
        // The three-minute timer starts only when the handler reports this screen as the top
        // activity.
        if (uiCheckHandler.isTopActivity(this)) {
            countDownTimer.start();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog(true);
        countDownTimer.cancel();
        // Unregisters the listener that connectCafeOn added to the message receiver.
        chatMessageReceiver.remove(cafeOnReceiveListener);
        super.onDestroy();
    }

    void onCickRefresh() {
        refresh();
    }

    @Override
    public void refresh() {
        loadUserList();
    }

    /**
     * Fetches the full candidate list for the profile. On success it resets the search flag,
     * rebuilds cafeOnMembers, redraws the list and count, updates the confirm button and picks a
     * view state.
     */
    public void loadUserList() {
        if (isRunningCafeOnCommand) {
            return;
        }

        isShowedSearchResult = false;

        CafeOnUserListCommand command = new CafeOnUserListCommand(this);

        command.setCallback(new BasicCallback<List<ChatMember>>() {
            @Override
            public boolean onSuccess(List<ChatMember> result) {
                // The filter drops anyone already selected, and the selected members are then put
                // in front, so they appear first and are not listed twice by nickname.
                cafeOnMembers = filterMemberList(result);

                List<ChatMember> list = new ArrayList<>(selectedMemberList);

                list.addAll(cafeOnMembers);

                cafeOnMembers = list;

                renderList();
                renderCount();
                configureOkButton();

                // The state is chosen from the combined list, so a screen with only preselected
                // members still shows the list.
                if (cafeOnMembers.size() > 0) {
                    setViewState(VIEW_STATE_RESULT_EXIST);
                } else {
                    setViewState(VIEW_STATE_RESULT_EMPTY);
                }

                return false;
            }

            @Override
            public boolean onFailed(Exception e) {
                setViewState(VIEW_STATE_FAILED);

                // On failure the connector is marked disconnected and connectCafeOn runs again,
                // which connects once more and adds the receive listener again.
                cafeOnSocketConnector.setConnected(false);
                connectCafeOn();
                return false;
            }

            @Override
            public boolean onFinish() {
                // Clears the command flag and stops the pull-down spinner whether the load
                // succeeded or failed.
                isRunningCafeOnCommand = false;
                refreshWrapper.endLoading();
                return true;
            }
        }).execute(chatCafeProfile);
    }

    /**
     * Builds a new list without the current user, anyone whose id is already in chatMemberList,
     * anyone below joinLevel and anyone whose nickname is already selected.
     */
    private ArrayList<ChatMember> filterMemberList(List<ChatMember> members) {
        ArrayList<String> memberIds = new ArrayList<>();

        if (chatMemberList != null) {
            for (ChatMember member : chatMemberList.getList()) {
                memberIds.add(member.getEncUserid());
            }
        }

        String myId = chatCafeProfile.getMember().getEncUserid();

        ArrayList<ChatMember> filtered = new ArrayList<>();

        for (ChatMember member : members) {
            // A member whose rolecode or id makes the check throw, for example a rolecode that is
            // not a number, is silently left out. Example: rolecode "20" is below 22 and dropped,
            // while "25" is kept.
            try {
                if (myId.equals(member.getEncUserid()) ||
                        (memberIds.indexOf(member.getEncUserid()) > -1 )||
                        (Integer.valueOf(member.getRolecode()) < Integer.valueOf(joinLevel)) ||
                        (selectedMemberNameList.indexOf(member.getNickname()) > -1)
                        ) {
                } else {
                    filtered.add(member);
                }
            } catch (Exception e) {
            }
        }
        return filtered;
    }

    /**
     * The count shown is the size of the selected nickname list, filled into a string template.
     */
    private void renderCount() {
        Spanned fromHtml = CafeStringUtil.getTemplateMessage(this, R.string.chat_member_list_selected_count,
                Integer.toString(selectedMemberNameList.size()));
        textView.setText(fromHtml);
    }

    private void renderList() {
        this.renderList(cafeOnMembers);
    }

    /**
     * A null or empty list changes nothing, so the adapter keeps showing its previous rows. The
     * adapter is built once with the selected nickname list and later only gets new rows.
     */
    private void renderList(List<ChatMember> members) {
        if (members != null && members.size() > 0) {
            if (listAdapter == null) {
                listAdapter = new ChatMemberListAdapter(this, members, selectedMemberNameList, true);
                listAdapter.setOnSelectionChangeListener(new ChatMemberListAdapter.OnSelectionChangeListener() {
                    @Override
                    public void onSelectionChangeListener(ChatMember member, boolean isSelect) {
                        // The listener itself updates only selectedMemberList and the nickname
                        // strip; selectedMemberNameList is the list given to the adapter.
                        if (!isSelect) {
                            nicknameScrollView.remove(member.getNickname());
                            // Deselection finds the member in selectedMemberList by getEncUserid,
                            // not by nickname, and removes it by position.
                            int idx = -1;
                            for (ChatMember compareMember : selectedMemberList) {
                                idx++;
                                if (member.getEncUserid().equals(compareMember.getEncUserid())) {
                                    break;
                                }
                            }
                            if (idx > -1) selectedMemberList.remove(idx);
                        } else {
                            nicknameScrollView.add(member.getNickname());
                            // Appends in selection order, matching the order in which nicknames
                            // join the strip.
                            selectedMemberList.add(member);
                        }
                        configureOkButton();
                        // Any selection change clears the search text.
                        searchEditText.setText("");
                        setVisibleNicknameScrollView(selectedMemberNameList.size() > 0);
                        renderCount();
                    }
                });
                listView.setAdapter(listAdapter);
            } else {
                listAdapter.setMembers(members);
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * In direct-invite mode the button shows and is enabled only when at least one nickname is
     * selected.
     */
    private void configureOkButton() {
        if (isDirectInviteMode) {
            if (selectedMemberNameList.size() > 0) {
                btnOk.setVisibility(View.VISIBLE);
            } else {
                btnOk.setVisibility(View.INVISIBLE);
            }
            btnOk.setEnabled(selectedMemberNameList.size() > 0);
        } else {
            // In return-list mode the button is active only when the selection differs from the
            // opening snapshot. Example: original [A, B] with current [B, A] hides it, while [A,
            // C] or [A] shows it.
            if (originalSelectedMemberList.size() == selectedMemberNameList.size()) {
                for (String name : selectedMemberNameList) {
                    if (!originalSelectedMemberList.contains(name)) {
                        btnOk.setVisibility(View.VISIBLE);
                        btnOk.setEnabled(true);
                        return;
                    }
                }
                btnOk.setVisibility(View.INVISIBLE);
                btnOk.setEnabled(false);
            } else {
                btnOk.setVisibility(View.VISIBLE);
                btnOk.setEnabled(true);
            }
        }
    }

    private void setViewState(int state) {
        switch (state) {
            case VIEW_STATE_INIT:
                removeErrorLayout();
                setVisibleSearchWrap(false);
                setVisibleNicknameScrollView(false);
                setVisibleMemberCount(false);
                setVisibleList(false);
                break;
            case VIEW_STATE_RESULT_EXIST:
                removeErrorLayout();
                setVisibleSearchWrap(true);
                setVisibleNicknameScrollView(true);
                setVisibleMemberCount(true);
                setVisibleList(true);
                break;
            // A search hit shows the same layout as a full-list result; only the flag set in
            // loadSearchList tells them apart.
            case VIEW_STATE_SEARCH_RESULT_EXIST:
                removeErrorLayout();
                setVisibleSearchWrap(true);
                setVisibleNicknameScrollView(true);
                setVisibleMemberCount(true);
                setVisibleList(true);
                break;
            case VIEW_STATE_RESULT_EMPTY:
                setResultEmpty();
                setVisibleSearchWrap(false);
                setVisibleNicknameScrollView(false);
                setVisibleMemberCount(false);
                setVisibleList(false);
                break;
            case VIEW_STATE_SEARCH_RESULT_EMPTY:
                setSearchResultEmpty();
                setVisibleSearchWrap(true);
                setVisibleNicknameScrollView(true);
                setVisibleMemberCount(true);
                setVisibleList(false);
                break;
            // Failure hides every section but leaves both empty-result messages as they were.
            case VIEW_STATE_FAILED:
                setVisibleSearchWrap(false);
                setVisibleNicknameScrollView(false);
                setVisibleMemberCount(false);
                setVisibleList(false);
                break;
        }
    }

    private void removeErrorLayout() {
        findViewById(R.id.no_search_result_error).setVisibility(View.GONE);
        findViewById(R.id.no_item_error).setVisibility(View.GONE);
    }

    private void setResultEmpty() {
        findViewById(R.id.no_item_error).setVisibility(View.VISIBLE);
        findViewById(R.id.no_search_result_error).setVisibility(View.GONE);
    }

    private void setSearchResultEmpty() {
        findViewById(R.id.no_search_result_error).setVisibility(View.VISIBLE);
        findViewById(R.id.no_item_error).setVisibility(View.GONE);
    }

    private void setVisibleSearchWrap(boolean on) {
        if (on) {
            findViewById(R.id.chat_invite_search_wrap).setVisibility(View.VISIBLE);
            findViewById(R.id.border_line_under_search_wrap).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.chat_invite_search_wrap).setVisibility(View.GONE);
            findViewById(R.id.border_line_under_search_wrap).setVisibility(View.GONE);
        }
    }

    /**
     * The strip is shown only when asked and when at least one nickname is selected, so callers
     * can pass true without checking.
     */
    private void setVisibleNicknameScrollView(boolean on) {
        if (on && selectedMemberNameList.size() > 0) {
            nicknameScrollView.setVisibility(View.VISIBLE);
            findViewById(R.id.border_line_under_nickname_scroll_view).setVisibility(View.VISIBLE);
        } else {
            nicknameScrollView.setVisibility(View.GONE);
            findViewById(R.id.border_line_under_nickname_scroll_view).setVisibility(View.GONE);
        }
    }

    private void setVisibleMemberCount(boolean on) {
        if (on) {
            textView.setVisibility(View.VISIBLE);
            findViewById(R.id.border_line_under_text_view).setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
            findViewById(R.id.border_line_under_text_view).setVisibility(View.GONE);
        }
    }

    private void setVisibleList(boolean on) {
        if (on) {
            refreshWrapper.setVisibility(View.VISIBLE);
        } else {
            refreshWrapper.setVisibility(View.GONE);
        }
    }

    private void parseIntent() {
        // finish() does not stop this method, so the later steps here still run after it.
        if (chatCafeProfile == null) {
            setResult(RESULT_CANCELED, new Intent());
            finish();
        }

        // Without room info there is nothing to invite into, so the screen works in return-list
        // mode.
        if (chatRoomInfo == null) {
            isDirectInviteMode = false;
        }

        // Members preselected by the caller fill both selection lists in the same order, keeping
        // them index-aligned.
        if (getIntent().getSerializableExtra("chatSelectedMemberList") != null) {
            ChatMemberList chatSelectedMemberList = (ChatMemberList) getIntent().getSerializableExtra("chatSelectedMemberList");
            selectedMemberList.addAll(chatSelectedMemberList.getList());
            selectedMemberNameList.addAll(getNicknameListFrom(selectedMemberList));
        }
    }

    /**
     * Wires up search, the nickname strip and pull-down refresh, then snapshots the opening
     * selection and starts in the init state. Both mode branches set the same state, with the list
     * hidden until a load succeeds.
     */
    private void initUI() {
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; other editor actions pass
                // through unhandled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchNickname(v.getText().toString());
                    searchEditText.clearFocus();
                    return true;
                }
                return false;
            }
        });
        searchEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the search box while results are shown clears the text and redraws
                // cafeOnMembers, the full list, in place of the search result.
                if (isShowedSearchResult) {
                    isShowedSearchResult = false;
                    searchEditText.setText("");
                    renderList();
                    if (cafeOnMembers.size() > 0) {
                        setViewState(VIEW_STATE_RESULT_EXIST);
                    } else {
                        setViewState(VIEW_STATE_RESULT_EMPTY);
                    }
                }
            }
        });
        findViewById(R.id.chat_invite_search_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchNickname(searchEditText.getText().toString());
                searchEditText.clearFocus();
            }
        });

        nicknameScrollView.setOnItemClickListener(new NicknameScrollView.OnItemClickListener() {
            @Override
            public void onItemClick(String nickname) {
                // Selected names are compared after HTML parsing against the tapped nickname; if
                // several match, the last index wins.
                int idx = -1;

                if (selectedMemberNameList != null) {
                    for (String name : selectedMemberNameList) {
                        if (name != null && (Html.fromHtml(name).toString()).equals(nickname)) {
                            idx = selectedMemberNameList.indexOf(name);
                        }
                    }
                }

                if (idx > -1) {
                    nicknameScrollView.remove(selectedMemberNameList.get(idx));
                    // The same index is removed from both selection lists, which relies on them
                    // staying aligned.
                    selectedMemberNameList.remove(idx);
                    selectedMemberList.remove(idx);
                    configureOkButton();
                    setVisibleNicknameScrollView(selectedMemberNameList.size() > 0);
                    renderCount();
                    listAdapter.notifyDataSetChanged();
                }
            }
        });

        PullDownRefreshWrapper wrapper = (PullDownRefreshWrapper) findViewById(R.id.chat_invite_list_refresh_wrap);
        wrapper.setPullDownRefreshListListener(this);

        btnOk.setEnabled(false);
        // The snapshot is taken after parseIntent has filled the nickname list, so it holds the
        // caller's preselection.
        originalSelectedMemberList.addAll(selectedMemberNameList);
        nicknameScrollView.addAll(selectedMemberNameList);

        if (isDirectInviteMode) {
            setViewState(VIEW_STATE_INIT);
        } else {
            setViewState(VIEW_STATE_INIT);
        }
    }

    /**
     * Checks the user's rolecode against the cafe chat's open permission. If the check fails, a
     * dialog naming the required role finishes the screen on confirm or cancel.
     */
    private void checkPermission() {

        String openPerm = chatCafeProfile.getCafeChat().getOpenPerm();
        String myRank = chatCafeProfile.getMember().getRolecode();

        if (!ChatRoleHelper.hasRole(openPerm, myRank)) {
            String restrictedRoleName = ChatRoleHelper.getRoleName(chatCafeProfile.getCafeInfo(), openPerm);
            String message = CafeStringUtil.getTemplateMessage(this, R.string.chat_room_make_notice_permission, restrictedRoleName).toString();

            new CafeDialog
                    .Builder(this)
                    .setMessage(message)
                    .setPositiveButton(R.string.NavigationBar_string_button_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            finish();
                        }
                    })
                    .show();
        }
    }

    private ArrayList<String> getNicknameListFrom(List<ChatMember> members) {
        ArrayList<String> nicknames = new ArrayList<>();
        for (ChatMember member : members) {
            nicknames.add(member.getNickname());
        }
        return nicknames;
    }

    /**
     * Rejects queries whose trimmed length, as CafeStringUtil counts it, is under 4 and shows a
     * toast. Longer queries are passed on untrimmed.
     */
    private void searchNickname(String name) {
        if (CafeStringUtil.getLength(name.trim()) < 4) {
            Toast.makeText(this, R.string.chat_search_error_need_long_query, Toast.LENGTH_SHORT).show();
        } else {
            loadSearchList(name);
        }
    }

    /**
     * Runs one search at a time. The results are shown directly and not stored in cafeOnMembers,
     * so leaving the search restores the earlier full list.
     */
    private void loadSearchList(String name) {
        if (isRunningCafeOnCommand) {
            return;
        }

        isRunningCafeOnCommand = true;
        isShowedSearchResult = true;

        CafeOnSearchCommand command = new CafeOnSearchCommand(this);
        command.setCallback(new BasicCallback<List<ChatMember>>() {
            @Override
            public boolean onSuccess(List<ChatMember> result) {
                List<ChatMember> members = filterMemberList(result);
                renderList(members);
                renderCount();
                configureOkButton();
                // An empty search keeps the old adapter rows but hides the list and shows the
                // no-search-result message.
                if (members.size() > 0) {
                    setViewState(VIEW_STATE_SEARCH_RESULT_EXIST);
                } else {
                    setViewState(VIEW_STATE_SEARCH_RESULT_EMPTY);
                }
                return false;
            }

            @Override
            public boolean onFailed(Exception e) {
                setViewState(VIEW_STATE_FAILED);

                cafeOnSocketConnector.setConnected(false);
                connectCafeOn();
                return false;
            }

            @Override
            public boolean onFinish() {
                // Unlike loadUserList, this does not end the pull-down loading indicator.
                isRunningCafeOnCommand = false;
                return true;
            }
        }).execute(chatCafeProfile, name);
    }

    public void joinCafeOn() {
        cafeOnSocketConnector.join(chatCafeProfile);
    }

    /**
     * Sends RESULT_OK with isConnectFailed set to true; the idle timer's onFinish calls this.
     */
    private void disconnetAndFinsh() {
        Intent intent = new Intent();
        intent.putExtra("isConnectFailed", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
