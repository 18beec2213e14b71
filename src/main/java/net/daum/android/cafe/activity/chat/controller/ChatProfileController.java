/*
 * Drives the chat profile screen for one member. The constructor reads the unavailable reason and
 * the cafe-chat flag from the intent, wires the close button, and either binds the detail views or
 * swaps in the no-permission view. showProfileInfo asks the activity's profile manager to load
 * data. renderProfileInfo then fills the header, the detail rows and the send-message button from
 * the returned ProfileModel. The same showableProfile check gates both view binding and loading,
 * so a load is only started when the views were bound.
 */
package net.daum.android.cafe.activity.chat.controller;

import static net.daum.android.cafe.activity.chat.constants.ChatConstants.INTENT_EXTRA_IS_CAFE_CHAT;
import static net.daum.android.cafe.activity.chat.constants.ChatConstants.INTENT_EXTRA_UNAVAILABLE_REASON;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.chat.ChatProfileActivity;
import net.daum.android.cafe.activity.chat.helper.ChatHelper;
import net.daum.android.cafe.activity.chat.navigator.ChatNavigator;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.image.ProfileImageType;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.model.chat.SendMsgUnavailableReason;
import net.daum.android.cafe.model.profile.Member;
import net.daum.android.cafe.model.profile.Profile;
import net.daum.android.cafe.model.profile.ProfileModel;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.RoleHelper;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public class ChatProfileController implements View.OnClickListener {

    final ChatProfileActivity activity;
    private final View layout;
    /**
     * Both values are read once from the launching intent. A missing extra yields null for the
     * reason and false for the flag.
     */
    private final String msgUnavailableReason;
    private final boolean isCafeChat;

    /**
     * Inflated from its ViewStub on first use and reused afterwards, because a stub can be
     * inflated only once.
     */
    private View noPermView;

    private ImageView profileImage;
    private TextView nickNameView;

    private TextView cafeNameView;
    private TextView cafeRoleView;

    private View userIdLayout;
    private TextView userIdView;
    private View saLayout;
    private TextView saView;
    private View homeVisitCntLayout;
    private TextView homeVisitCntView;
    private View totArticleCntLayout;
    private TextView totArticleCntView;
    private View totCommentCntLayout;
    private TextView totCommentCntView;
    private View regdtLayout;
    private TextView regdtView;
    private View lastCntdtLayout;
    private TextView lastCntdtView;

    private View sendMessageView;

    public ChatProfileController(ChatProfileActivity activity, View layout, Intent intent) {
        this.activity = activity;
        this.layout = layout;

        msgUnavailableReason = intent.getStringExtra(INTENT_EXTRA_UNAVAILABLE_REASON);
        isCafeChat = intent.getBooleanExtra(INTENT_EXTRA_IS_CAFE_CHAT, false);

        // The navigation bar is wired before the layout, so the close button works on the
        // no-permission path too.
        initNavigationBar();
        initLayout();
    }

    private void initNavigationBar() {
        CafeLayout cafeLayout = (CafeLayout) activity.findViewById(R.id.cafe_layout);
        cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the close button is handled; any other navigation bar button is ignored.
                if (v.getId() == R.id.navigation_button_close) {
                    TiaraUtil.click(activity, "TOP|MESSAGE", "MSG_PROFILE", "profile_area close_btn");
                    activity.finish();
                }
            }
        });
    }

    private void initLayout() {
        // initViews runs only when the profile may be shown. Otherwise the detail fields stay null
        // and the no-permission view replaces the layout.
        if (SendMsgUnavailableReason.showableProfile(msgUnavailableReason)) {
            initViews();
        } else {
            showNoPermView();
        }
    }

    public void showNoPermView() {
        // The inflated view is cached because a second inflate of the same stub is not possible.
        if (null == noPermView) {
            noPermView = ((ViewStub) activity.findViewById(R.id.activity_chat_profile_no_perm)).inflate();
        }
        layout.setVisibility(View.GONE);
        noPermView.setVisibility(View.VISIBLE);
    }

    private void initViews() {
        profileImage = (ImageView) layout.findViewById(R.id.activity_chat_profile_image);
        nickNameView = (TextView) layout.findViewById(R.id.activity_chat_profile_nick);
        cafeNameView = (TextView) layout.findViewById(R.id.activity_chat_profile_cafe);
        cafeRoleView = (TextView) layout.findViewById(R.id.activity_chat_profile_role);

        userIdLayout = layout.findViewById(R.id.activity_chat_profile_info_detail_userid_layout);
        userIdView = (TextView) layout.findViewById(R.id.activity_chat_profile_info_detail_userid);

        saLayout = layout.findViewById(R.id.activity_chat_profile_info_detail_sa_layout);
        saView = (TextView) layout.findViewById(R.id.activity_chat_profile_info_detail_sa);

        homeVisitCntLayout = layout.findViewById(R.id.activity_chat_profile_info_detail_home_visit_cnt_layout);
        homeVisitCntView = (TextView) layout.findViewById(R.id.activity_chat_profile_info_detail_home_visit_cnt);

        totArticleCntLayout = layout.findViewById(R.id.activity_chat_profile_info_detail_tot_article_cnt_layout);
        totArticleCntView = (TextView) layout.findViewById(R.id.activity_chat_profile_info_detail_tot_article_cnt);

        totCommentCntLayout = layout.findViewById(R.id.activity_chat_profile_info_detail_tot_comment_cnt_layout);
        totCommentCntView = (TextView) layout.findViewById(R.id.activity_chat_profile_info_detail_tot_comment_cnt);

        regdtLayout = layout.findViewById(R.id.activity_chat_profile_info_detail_regdt_layout);
        regdtView = (TextView) layout.findViewById(R.id.activity_chat_profile_info_detail_regdt);

        lastCntdtLayout = layout.findViewById(R.id.activity_chat_profile_info_detail_last_cnt_dt_layout);
        lastCntdtView = (TextView) layout.findViewById(R.id.activity_chat_profile_info_detail_last_cnt_dt);

        sendMessageView = layout.findViewById(R.id.activity_chat_profile_info_send_message);
    }

    public void showProfileInfo(String grpId, String userId) {
        // Same check as initLayout, so no load is started for a screen whose detail views were
        // never bound.
        if (SendMsgUnavailableReason.showableProfile(msgUnavailableReason)) {
            loadProfileInfo(grpId, userId);
        }
    }

    private void loadProfileInfo(String grpId, String userId) {
        activity.getChatProfileManager().loadProfileInfo(grpId, userId);
    }

    /**
     * Reports failure through activity.onFailed(false) when the profile, the cafe info or the
     * member is missing. The member is read only from a non-null profile, which avoids a
     * NullPointerException.
     */
    public void renderProfileInfo(ProfileModel profileModel) {
        Profile profile = profileModel.getProfile();
        CafeInfo cafeInfo = profileModel.getCafeInfo();
        Member member = profile != null ? profile.getMember() : null;
        if (profile == null || cafeInfo == null || member == null) {
            activity.onFailed(false);
            return;
        }
        // The layout is shown before the details render. If the member's info may not be read,
        // renderProfileDetailInfo hides it again through showNoPermView.
        layout.setVisibility(View.VISIBLE);

        renderProfileInfo(cafeInfo, member);
        renderProfileDetailInfo(profile, member);
        renderSendMessageButton(profileModel, member);
    }

    private void renderProfileInfo(CafeInfo cafeInfo, Member member) {
        String profileimage = member.getProfileimage();
        // An empty image URL falls back to the bundled placeholder drawable.
        if (CafeStringUtil.isEmpty(profileimage)) {
            profileImage.setImageResource(R.drawable.profile_108x108);
        } else {
            ImageLoadController.displayProfileImage(profileimage, profileImage, ProfileImageType.XLARGE_STILL);
        }
        nickNameView.setText(member.getName());
        // Cafe and role names go through Html.fromHtml, so markup or entities in them render as
        // formatted text.
        cafeNameView.setText(Html.fromHtml(cafeInfo.getName()));
        cafeRoleView.setText(Html.fromHtml(member.getRoleName()));
    }

    private void renderProfileDetailInfo(Profile profile, Member member) {
        // A read restriction swaps the whole layout for the no-permission view; the header rows
        // stay filled but hidden.
        if (member.isNoReadPermMemeberInfo()) {
            showNoPermView();
        } else {
            userIdLayout.setVisibility(View.VISIBLE);
            userIdView.setText(member.getEmail());

            String sexNage = member.getSexNage();
            // The sexNage row is the only detail row hidden when empty; every other row is shown
            // even when its value is empty.
            if (CafeStringUtil.isEmpty(sexNage)) {
                saLayout.setVisibility(View.GONE);
            } else {
                saLayout.setVisibility(View.VISIBLE);
                saView.setText(sexNage);
            }

            homeVisitCntLayout.setVisibility(View.VISIBLE);
            homeVisitCntView.setText(member.getHomeVisitCnt());

            totArticleCntLayout.setVisibility(View.VISIBLE);
            // Article and comment counts both use the chat_profile_write_count format string.
            totArticleCntView.setText(activity.getString(R.string.chat_profile_write_count, profile.getTotalArticleCnt()));

            totCommentCntLayout.setVisibility(View.VISIBLE);
            totCommentCntView.setText(activity.getString(R.string.chat_profile_write_count, profile.getTotalCommentCnt()));

            regdtLayout.setVisibility(View.VISIBLE);
            regdtView.setText(member.getRegdt());

            lastCntdtLayout.setVisibility(View.VISIBLE);
            lastCntdtView.setText(member.getLastcntdt());
        }
    }

    private void renderSendMessageButton(ProfileModel model, Member member) {
        // The member is stored as the view's tag, so onClick can open a chat with that member
        // without a separate field.
        if (isShowSendMessageButton(model, member)) {
            sendMessageView.setVisibility(View.VISIBLE);
            sendMessageView.setOnClickListener(this);
            sendMessageView.setTag(member);
        } else {
            sendMessageView.setVisibility(View.GONE);
            // Removing the listener when the button is hidden keeps stale clicks from opening a
            // chat.
            sendMessageView.setOnClickListener(null);
        }
    }

    private boolean isShowSendMessageButton(ProfileModel model, Member member) {
        // The button shows only in cafe chat, only for a profile other than the logged-in user,
        // and only when the role code from model.getMember() passes hasNormalMemberRole. That role
        // is read from the model's member, not from the member argument.
        if (!isCafeChat) {
            return false;
        }
        String myID = LoginFacade.INSTANCE.getUserId();
        return (ChatHelper.isNotMyId(myID, member.getUserid()) && RoleHelper.hasNormalMemberRole(model.getMember().getRolecode()));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.activity_chat_profile_info_send_message) {
            TiaraUtil.click(activity, "TOP|MESSAGE", "MSG_PROFILE", "profile_area send_btn");
            goToChatRoom(v);
        }
    }

    private void goToChatRoom(View v) {
        Object tag = v.getTag();
        // A missing or non-Member tag passes null to ChatNavigator.
        Member member = tag instanceof Member ? (Member) tag : null;
        ChatNavigator.goToChatRoom(activity, member, false);
    }
}
