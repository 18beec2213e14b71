/*
 * Shows the members of the current chat room as one tab of a ChatRoomInfoTabsActivity parent,
 * which holds the room info, the user's profile and the member list and receives the moderation
 * calls. A load runs ChatOnMemberCommand, stores the result on the parent and then redraws the
 * count and the list from the parent's copy. Tapping another member opens a four-action menu for
 * the room owner, or goes straight to a whisper confirmation for anyone else. Confirming records
 * the action and its target, reloads the list, and checkReadyAction carries out the action only if
 * the target is still in the fresh list.
 */
package net.daum.android.cafe.legacychat.activity.room;

import android.content.DialogInterface;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseActivity;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.legacychat.adapter.ChatMemberListAdapter;
import net.daum.android.cafe.legacychat.command.chat.ChatOnMemberCommand;
import net.daum.android.cafe.legacychat.model.ChatCafeProfile;
import net.daum.android.cafe.legacychat.model.ChatMember;
import net.daum.android.cafe.legacychat.model.ChatMemberList;
import net.daum.android.cafe.legacychat.model.ChatRoomInfo;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.list.PullDownRefreshListener;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

public class ChatRoomMemberListActivity extends CafeBaseActivity implements PullDownRefreshListener, AdapterView.OnItemClickListener {

    public static final String TAG = ChatRoomMemberListActivity.class.getSimpleName();
    /**
     * The action codes double as indexes. The owner menu items, in order, and the ACTION_MSGS
     * entries both line up with 0 to 3, so menu item 3 means ACTION_KICK and shows the kick
     * confirmation.
     */
    private static final int ACTION_NONE = -1;
    private static final int ACTION_SELECT_WHISPER_TARGET = 0;
    private static final int ACTION_CHANGE_ROOM_OWNER = 1;
    private static final int ACTION_WARN = 2;
    private static final int ACTION_KICK = 3;

    private static final int[] ACTION_MSGS = {
        R.string.chat_room_info_confirm_select_whisper_target,
        R.string.chat_room_info_confirm_change_room_owner,
        R.string.chat_room_info_confirm_warn,
        R.string.chat_room_info_confirm_kick
        };

    /**
     * The pending action and its target are set only by a confirmed dialog and cleared after the
     * next load succeeds or fails, so an action fires at most once.
     */
    private int readyAction = ACTION_NONE;
    private ChatMember readyActionTargetMember;
    private ChatMemberListAdapter listAdapter;
    private CafeDialog dialog;

    ListView listView;
    TextView textView;
    PullDownRefreshWrapper listRefreshWrap;
    String whisperNotAllow;

    private String getStringFromRes(int resId) {
    	return getResources().getString(resId);
    }

    protected void doAfterView() {
        listRefreshWrap.setPullDownRefreshListListener(this);
        loadChatRoomMemberList();
    }

    /**
     * The command gets the cafe group code, chat id, chat host and port as strings, in that order.
     * On success the parent's list must be replaced before the render steps and checkReadyAction
     * run, because each of them reads the list back from the parent.
     */
    private void loadChatRoomMemberList() {
        final ChatRoomInfo chatRoomInfo = getChatRoomInfo();
        new ChatOnMemberCommand(this).setCallback(new BasicCallback<ChatMemberList>() {
            @Override
            public boolean onFinish() {
                listRefreshWrap.endLoading();
                return true;
            }

            @Override
            public boolean onSuccess(ChatMemberList chatMemberList) {
                ((ChatRoomInfoTabsActivity)getParent()).setChatMemberList(chatMemberList);
                renderMemberCount();
                renderMemberList();
                checkReadyAction();
                return false;
            }

            @Override
            public boolean onStart() {
                return true;
            }

            @Override
            public boolean onFailed(Exception e) {
                // Dropping the pending action on failure keeps a later successful pull-down
                // refresh from running an action that was confirmed against a load that failed.
                clearReadyAction();
                return false;
            }
        }).execute(new String[] { getChatCafeProfile().getCafeInfo().getGrpcode(), chatRoomInfo.getChid(), chatRoomInfo.getChatDHost(), String.valueOf(chatRoomInfo.getChatDPort()) });
    }

    private ChatRoomInfo getChatRoomInfo() {
        return ((ChatRoomInfoTabsActivity) getParent()).getChatRoomInfo();
    }

    private void clearReadyAction() {
        readyAction = ACTION_NONE;
        readyActionTargetMember = null;
    }

    private void checkReadyAction() {
        final ChatMemberList chatMemberList = getChatMemberList();
        // A plain refresh reaches here with ACTION_NONE and only clears. A confirmed target is
        // looked up by its getEncUserid value in the list just loaded, so a member who left after
        // the tap gets a not-found toast instead of the action.
        if (readyAction != ACTION_NONE && readyActionTargetMember != null && chatMemberList != null) {
            if (chatMemberList.hasMember(readyActionTargetMember.getEncUserid())) {
                switch (readyAction) {
                case ACTION_CHANGE_ROOM_OWNER:
                    changeRoomOwner(readyActionTargetMember);
                    break;
                case ACTION_WARN:
                    warn(readyActionTargetMember);
                    break;
                case ACTION_KICK:
                    kick(readyActionTargetMember);
                    break;
                case ACTION_SELECT_WHISPER_TARGET:
                    selectWhisperTarget(readyActionTargetMember);
                    break;
                }
            } else {
                Toast.makeText(getApplicationContext(), R.string.chat_error_user_not_found, Toast.LENGTH_SHORT).show();
            }
        }

        // Cleared in every case, including after the action runs, so the next load starts with
        // nothing pending.
        clearReadyAction();
    }

    private void kick(ChatMember chatMember) {
        ((ChatRoomInfoTabsActivity)getParent()).kick(chatMember);
    }

    private void warn(ChatMember chatMember) {
        ((ChatRoomInfoTabsActivity)getParent()).warn(chatMember);
    }

    private void changeRoomOwner(ChatMember targetMember) {
        ((ChatRoomInfoTabsActivity)getParent()).changeRoomOwner(targetMember);
    }

    private void selectWhisperTarget(ChatMember targetMember) {
        ((ChatRoomInfoTabsActivity)getParent()).selectWhisperTarget(targetMember);
    }

    private void renderMemberList() {
        ChatMemberList chatMemberList = getChatMemberList();
        // A null or zero-size list leaves the adapter and whatever it shows untouched. The adapter
        // is built on the first non-empty load; later loads swap its members and notify it instead
        // of replacing it.
        if (chatMemberList != null && chatMemberList.getTotalSize() > 0) {
            if (listAdapter == null) {
                createListAdapter();
            } else {
                refreshListAdapter();
            }
        }
    }

    private void refreshListAdapter() {
        ChatMemberList chatMemberList = getChatMemberList();
        listAdapter.setMembers(chatMemberList.getList());
        listAdapter.notifyDataSetChanged();
    }

    private void createListAdapter() {
        ChatMemberList chatMemberList = getChatMemberList();
        // The current user's member from the profile is set as the adapter's fixed member, and
        // item taps are routed to onItemClick.
        listAdapter = new ChatMemberListAdapter(this, chatMemberList.getList(), true);
        listAdapter.setFixedMember(getChatCafeProfile().getMember());
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(this);
    }

    private ChatCafeProfile getChatCafeProfile() {
        return ((ChatRoomInfoTabsActivity) getParent()).getChatCafeProfile();
    }

    private void renderMemberCount() {
        ChatMemberList chatMemberList = getChatMemberList();
        if (chatMemberList != null) {
            // Fills the count template with the list's total size; a total of 12 is passed as the
            // string "12".
            textView.setText(CafeStringUtil.getTemplateMessage(
                this,
                R.string.chat_room_member_list_count_simple,
                new String[] { Integer.toString(chatMemberList.getTotalSize()) }
            ));
        }
    }

    private ChatMemberList getChatMemberList() {
        return ((ChatRoomInfoTabsActivity)getParent()).getChatMemberList();
    }

    @Override
    public void refresh() {
        loadChatRoomMemberList();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        //현재 사용자 프로파일 객체
        final ChatCafeProfile chatCafeProfile = getChatCafeProfile();

        // Without a profile the user cannot be told apart from the tapped member, so the tap is
        // ignored.
        if (chatCafeProfile == null) {
            return;
        }

        // 멤버 클릭 시
        final ChatMember targetMember = (ChatMember) adapterView.getItemAtPosition(position);

        //현재 사용자 프로파일과 동일한 멤버를 클릭 시
        if (chatCafeProfile.getMember().getEncUserid().equals(targetMember.getEncUserid())) {
            // Tapping one's own row does nothing; rows are matched by getEncUserid, not by
            // nickname.
            return;
        }

        // The tapped menu index is passed straight on as the action code, so index 1 leads to
        // ACTION_CHANGE_ROOM_OWNER. The nickname goes through Html.fromHtml so any markup shows as
        // plain text, and a null or empty nickname becomes an empty title.
        if (isOwner()) {
            String nickname = CafeStringUtil.isEmpty(targetMember.getNickname()) ? "" : targetMember.getNickname();
            // owner일 경우 부가 기능.
            new CafeDialog.Builder(this).setMessage(Html.fromHtml(nickname).toString())
                    .setItems(new String[] { getStringFromRes(R.string.chat_room_whisper),
                                             getStringFromRes(R.string.chat_room_member_list_resign_manager),
                                             getStringFromRes(R.string.chat_room_member_list_alert),
                                             getStringFromRes(R.string.chat_room_member_list_deport) },
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int item) {
                            showConfirmDialog(item, targetMember);
                            dialog.dismiss();
                        }
                    }).show();
        } else {
            // 운영자 아닌 일반 회원
            if (targetMember.isAllowWhisper()) {
                // Non-owners can only whisper, and only to members who allow it; otherwise a toast
                // shows the nickname followed by whisperNotAllow.
                showConfirmDialog(ACTION_SELECT_WHISPER_TARGET, targetMember);
            } else {
                String nickname = CafeStringUtil.isEmpty(targetMember.getNickname()) ? "" : targetMember.getNickname();
                Toast.makeText(this, Html.fromHtml(nickname) + whisperNotAllow, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private boolean isOwner() {
        return ((ChatRoomInfoTabsActivity) getParent()).isOwner();
    }

    private void showConfirmDialog(final int action, final ChatMember targetMember) {
        String targetMemberNickname = CafeStringUtil.isEmpty(targetMember.getNickname()) ? "" : targetMember.getNickname();
        // The message is the plain-text nickname, a space, then the confirmation string at
        // ACTION_MSGS[action].
        String confirmMsg = Html.fromHtml(targetMemberNickname) + " " + getResources().getString(ACTION_MSGS[action]);
        // The whisper permission is checked again here because the owner menu reaches this method
        // without checking it.
        if (action == ACTION_SELECT_WHISPER_TARGET && !targetMember.isAllowWhisper()) {
            Toast.makeText(this, Html.fromHtml(targetMemberNickname) + whisperNotAllow, Toast.LENGTH_SHORT).show();
            return ;
        }

        //확인 창이 이미 나와 있을 때
        if (dialog != null && dialog.isShowing()) {
            // While a confirmation is still showing, a second one is refused, so two quick taps
            // cannot queue two pending actions.
            return;
        }

        dialog = new CafeDialog.Builder(this).setMessage(confirmMsg)
        .setPositiveButton(R.string.NavigationBar_string_button_confirm, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The action does not run here. It is stored and run by checkReadyAction after the
                // reload, against the member list as it is then.
                readyAction = action;
                readyActionTargetMember = targetMember;
                loadChatRoomMemberList();
                dialog.dismiss();
            }
        })
        .setNegativeButton(R.string.NavigationBar_string_button_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling clears the pending state so the next refresh does nothing extra.
                clearReadyAction();
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    protected void onDestroy() {
        // Dismissing the dialog before the activity is destroyed keeps its window from leaking.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
