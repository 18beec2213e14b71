/*
 * Binds a chat member's profile screen. The constructor reads the unavailable reason and cafe-chat
 * flag from the intent and binds views only if the profile may be shown; otherwise it shows the
 * no-permission stub. showProfileInfo repeats that check before asking the profile manager to
 * load. renderProfileInfo fills the views from a ProfileModel, or reports failure to the activity
 * when required parts are missing. The send-message button stores the member as its tag, and
 * onClick reads that tag back to open the chat room.
 */
package unnamed;

import net.daum.android.cafe.util.RoleHelper;

import net.daum.android.cafe.R;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.cafe.activity.chat.ChatProfileActivity;
import net.daum.android.cafe.activity.chat.navigator.ChatNavigator;
import net.daum.android.cafe.external.imageload.ImageLoadOption;
import net.daum.android.cafe.external.imageload.ImageLoader;
import net.daum.android.cafe.image.ProfileImageType;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.model.chat.SendMsgUnavailableReason;
import net.daum.android.cafe.model.profile.Member;
import net.daum.android.cafe.model.profile.Profile;
import net.daum.android.cafe.model.profile.ProfileModel;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public class ChatProfileViewHolder implements View.OnClickListener {

    public final ChatProfileActivity activity;
    public final View rootView;
    public final String unavailableReason;
    public final boolean isCafeChat;
    public ImageView profileImage;
    public TextView nickText;
    public TextView cafeText;
    public TextView roleText;
    public View userIdLayout;
    public TextView userIdText;
    public View saLayout;
    public TextView saText;
    public View homeVisitLayout;
    public TextView homeVisitText;
    public View articleCntLayout;
    public TextView articleCntText;
    public View commentCntLayout;
    public TextView commentCntText;
    public View regdtLayout;
    public TextView regdtText;
    public View lastCntLayout;
    public TextView lastCntText;
    public View sendMessageButton;
    public View emptyPermView;

    public ChatProfileViewHolder(final ChatProfileActivity activity, View rootView, Intent intent) {
        this.activity = activity;
        this.rootView = rootView;

        // The reason may be null. It decides both view binding here and loading in
        // showProfileInfo, so the two stay consistent.
        unavailableReason = intent.getStringExtra("UNAVAILABLE_REASON");
        isCafeChat = intent.getBooleanExtra("IS_CAFE_CHAT", false);

        CafeLayout cafeLayout = activity.findViewById(R.id.cafe_layout);
        cafeLayout.setOnClickNavigationBarMenuListener(new NavigationButtonClickHandler(this, 11));
        // When this check fails, every view field stays null, so renderProfileInfo must only run
        // after a successful check. The no-permission stub replaces the whole root view.
        if (SendMsgUnavailableReason.showableProfile(unavailableReason)) {
            profileImage = rootView.findViewById(R.id.activity_chat_profile_image);
            nickText = rootView.findViewById(R.id.activity_chat_profile_nick);
            cafeText = rootView.findViewById(R.id.activity_chat_profile_cafe);
            roleText = rootView.findViewById(R.id.activity_chat_profile_role);
            userIdLayout = rootView.findViewById(R.id.activity_chat_profile_info_detail_userid_layout);
            userIdText = rootView.findViewById(R.id.activity_chat_profile_info_detail_userid);
            saLayout = rootView.findViewById(R.id.activity_chat_profile_info_detail_sa_layout);
            saText = rootView.findViewById(R.id.activity_chat_profile_info_detail_sa);
            homeVisitLayout = rootView.findViewById(R.id.activity_chat_profile_info_detail_home_visit_cnt_layout);
            homeVisitText = rootView.findViewById(R.id.activity_chat_profile_info_detail_home_visit_cnt);
            articleCntLayout = rootView.findViewById(R.id.activity_chat_profile_info_detail_tot_article_cnt_layout);
            articleCntText = rootView.findViewById(R.id.activity_chat_profile_info_detail_tot_article_cnt);
            commentCntLayout = rootView.findViewById(R.id.activity_chat_profile_info_detail_tot_comment_cnt_layout);
            commentCntText = rootView.findViewById(R.id.activity_chat_profile_info_detail_tot_comment_cnt);
            regdtLayout = rootView.findViewById(R.id.activity_chat_profile_info_detail_regdt_layout);
            regdtText = rootView.findViewById(R.id.activity_chat_profile_info_detail_regdt);
            lastCntLayout = rootView.findViewById(R.id.activity_chat_profile_info_detail_last_cnt_dt_layout);
            lastCntText = rootView.findViewById(R.id.activity_chat_profile_info_detail_last_cnt_dt);
            sendMessageButton = rootView.findViewById(R.id.activity_chat_profile_info_send_message);
        } else {
            showNoPermView();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.activity_chat_profile_info_send_message) {
            Object tag = v.getTag();
            // The tag is the Member set in renderProfileInfo. Any other tag gives null, which is
            // still passed on to the navigator.
            Member member = tag instanceof Member ? (Member) tag : null;
            ChatNavigator.goToChatRoom(activity, member, false);
        }
    }

    /**
     * Rendering needs all three of profile, cafe info and member to be non-null; otherwise it
     * calls activity.onFailed(false) and leaves the views untouched.
     */
    public void renderProfileInfo(ProfileModel profileModel) {
        Profile profile = profileModel.getProfile();
        CafeInfo cafeInfo = profileModel.getCafeInfo();
        Member member = profile != null ? profile.getMember() : null;

        if (profile != null && cafeInfo != null && member != null) {
            rootView.setVisibility(View.VISIBLE);
            String profileImageUrl = member.getProfileimage();
            // An empty URL shows the bundled 108x108 drawable. Any other URL is converted to the
            // XLARGE_STILL size and loaded with a placeholder, a border and a corner rounding of
            // 2.
            if (CafeTextUtils.isEmpty(profileImageUrl)) {
                profileImage.setImageResource(R.drawable.profile_108x108);
            } else {
                ImageLoadOption option = new ImageLoadOption()
                        .placeholder(ProfileImageType.XLARGE_STILL.getDefaultProfileResId())
                        .border()
                        .rounded(2f);

                String url = ProfileImageType.XLARGE_STILL.getProfileImageUrl(profileImageUrl);
                ImageLoader.loadBitmap(profileImage, url, option);
            }
            String memberName = member.getName();
            // Names pass through Html.fromHtml, so markup and entities in the member, cafe and
            // role names are rendered rather than shown literally.
            nickText.setText(Html.fromHtml(memberName));
            String cafeName = cafeInfo.getName();
            cafeText.setText(Html.fromHtml(cafeName));
            String roleName = member.getRoleName();
            roleText.setText(Html.fromHtml(roleName));

            // For a member whose details may not be read, the root view made visible just above is
            // hidden again. The no-permission view takes its place, even though the name rows were
            // already filled.
            if (member.isNoReadPermMemeberInfo()) {
                showNoPermView();
            } else {
                userIdLayout.setVisibility(View.VISIBLE);
                userIdText.setText(member.getEmail());

                String sex = member.getSexNage();
                // Sex and age have no fixed value, so an empty string hides the row instead of
                // showing a blank line.
                if (CafeTextUtils.isEmpty(sex)) {
                    saLayout.setVisibility(View.GONE);
                } else {
                    saLayout.setVisibility(View.VISIBLE);
                    saText.setText(sex);
                }

                homeVisitLayout.setVisibility(View.VISIBLE);
                homeVisitText.setText(member.getHomeVisitCnt());

                articleCntLayout.setVisibility(View.VISIBLE);
                // Both counts use the same chat_profile_write_count format string. For example, 12
                // articles is formatted with the argument "12".
                String totalArticleCntText = activity.getString(R.string.chat_profile_write_count, String.valueOf(profile.getTotalArticleCnt()));
                articleCntText.setText(totalArticleCntText);

                commentCntLayout.setVisibility(View.VISIBLE);
                String str = activity.getString(R.string.chat_profile_write_count, String.valueOf(profile.getTotalCommentCnt()));
                commentCntText.setText(str);

                regdtLayout.setVisibility(View.VISIBLE);
                regdtText.setText(member.getRegdt());

                lastCntLayout.setVisibility(View.VISIBLE);
                lastCntText.setText(member.getLastcntdt());
            }

            // The button needs a cafe chat, a profile user other than the logged-in one, and a
            // normal member role. The role check reads profileModel.getMember(), not the profile's
            // member used elsewhere in this method.
            if (isCafeChat && UserIdUtils.isNotMyId(LoginFacade.INSTANCE.getUserId(), member.getUserid()) && RoleHelper.hasNormalMemberRole(profileModel.getMember().getRolecode())) {
                sendMessageButton.setVisibility(View.VISIBLE);
                sendMessageButton.setOnClickListener(this);
                sendMessageButton.setTag(member);
            } else {
                sendMessageButton.setVisibility(View.GONE);
                // Clearing the listener keeps a hidden button from still opening a chat room from
                // an earlier render.
                sendMessageButton.setOnClickListener(null);
            }
        } else {
            activity.onFailed(false);
        }
    }

    /**
     * ViewStub.inflate works once and removes the stub from the layout, so the inflated view is
     * cached. Repeated calls only toggle visibility.
     */
    public void showNoPermView() {
        if (emptyPermView == null) {
            ViewStub viewStub = activity.findViewById(R.id.activity_chat_profile_no_perm);
            emptyPermView = viewStub.inflate();
        }

        rootView.setVisibility(View.GONE);
        emptyPermView.setVisibility(View.VISIBLE);
    }

    /**
     * Loading is skipped entirely when the profile may not be shown, which keeps renderProfileInfo
     * away from unbound views.
     */
    public void showProfileInfo(String cafeId, String userId) {
        if (SendMsgUnavailableReason.showableProfile(unavailableReason)) {
            activity.getChatProfileManager().loadProfileInfo(cafeId, userId);
        }
    }
}
