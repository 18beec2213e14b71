/*
 * Fills the profile header views (picture, nickname, role label, favorite or setting button, chat
 * button, info button) from a ProfileModel, and handles their clicks. doAfterViews must run first,
 * because it registers this object with the activity's mediator and stores the image click
 * callback. After that, each update call caches the profiled member and the cafe's role info. The
 * click handlers read that cached state later; the role-label click, for example, opens a
 * single-choice dialog that may send a role change through the activity. Clicking the info button,
 * or a request from the detail view or the mediator, shows or hides the detail panel.
 */
package net.daum.android.cafe.activity.profile.view;

import android.content.DialogInterface;
import androidx.annotation.NonNull;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.chat.helper.ChatHelper;
import net.daum.android.cafe.activity.chat.navigator.ChatNavigator;
import net.daum.android.cafe.activity.profile.ProfileActivity;
import net.daum.android.cafe.activity.profile.listener.OnRequestWrapperActionListener;
import net.daum.android.cafe.activity.profile.mediator.ProfileMediator;
import net.daum.android.cafe.activity.setting.adapter.SimpleTextAdapter;
import net.daum.android.cafe.activity.setting.adapter.SimpleTextItemView;
import net.daum.android.cafe.external.glide.GifDrawableClickListener;
import net.daum.android.cafe.external.glide.GlideImageLoader;
import net.daum.android.cafe.image.ProfileImageType;
import net.daum.android.cafe.login.LoginFacadeImpl;
import net.daum.android.cafe.model.CafeRoleInfo;
import net.daum.android.cafe.model.Rolecode;
import net.daum.android.cafe.model.profile.Member;
import net.daum.android.cafe.model.profile.ProfileModel;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.RoleHelper;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.widget.FavoriteButton;
import net.daum.android.cafe.widget.CafeDialog;

public class ProfileViewUserInfo implements OnRequestWrapperActionListener, ProfileViewDetailUserInfo.OnRequestCloseInfoViewListener {

    ProfileViewDetailUserInfo profileViewDetailUserInfo;

    ImageView image;

    ImageButton infoButton;

    View wrapper;

    ImageView chat;

    TextView rolename;

    FavoriteButton favorite;

    ImageButton setting;

    TextView nickname;

    ProfileActivity activity;

    /**
     * Taken from the activity in initMediator; it calls back into this object to fold or unfold
     * the detail panel.
     */
    private ProfileMediator mediator;
    /**
     * Cached by update and read only when the role-change dialog opens, so the dialog lists the
     * role codes of the last model shown.
     */
    private CafeRoleInfo rolecodeInfo;

    /**
     * The member whose profile is shown, replaced on each update; it stays null until the first
     * update, which onImageClick checks for.
     */
    private Member member;
    /**
     * Attached to the image view only once a GIF load succeeds, so a default or not-yet-loaded
     * picture does not respond to clicks.
     */
    private GifDrawableClickListener onImageClickListener;

    void doAfterViews() {
        initMediator();
        initListener();
    }

    private void initMediator() {
        mediator = activity.getMediator();
        mediator.setOnRequestWrapperActionListener(this);
    }

    private void initListener() {
        profileViewDetailUserInfo.setOnUserInfoViewActionListener(this);
        setImageClickListener(() -> onImageClick());
    }

    private void setImageClickListener(GifDrawableClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    /**
     * update reads two members: the profiled member from model.getProfile().getMember(), which it
     * caches, and model.getMember(), which updateRoleName and updateChatButton use for their role
     * checks.
     */
    public void update(ProfileModel model) {
        member = model.getProfile().getMember();
        rolecodeInfo = getRolecodeInfo(model);

        updateProfileImage();
        updateNickName();
        updateRoleName(model);

        if (model.isMyProfile()) {
            showSetting();
        } else {
            showFavorite(member);
        }

        updateChatButton(model);

        updateInfoButton(model);
    }

    public void updateProfileImage() {
        // An empty image path or a sleeping member gets the bundled default drawable, and no click
        // listener is attached on this path.
        if (CafeStringUtil.isEmpty(member.getProfileimage()) || member.isSleeping()) {
            image.setImageResource(R.drawable.profile_81x81);
        } else {
            String imageUrl = ProfileImageType.LARGE.getProfileImageUrl(member.getProfileimage());
            // The click listener is set inside the load callback, so the picture opens the viewer
            // only after the GIF has loaded.
            GlideImageLoader.getInstance().loadRoundGif(imageUrl, image, drawable -> {
                image.setOnClickListener(view -> onImageClickListener.onClick());
                // The restart is posted to the view's queue, so it runs after this callback
                // returns; the animation then starts again with a loop count of 10.
                image.post(() -> {
                    drawable.stop();
                    drawable.setLoopCount(10);
                    drawable.start();
                });
            });
        }
    }

    public void updateNickName() {
        // Html.fromHtml turns markup and entities in the name into styled text instead of showing
        // them literally.
        nickname.setText(Html.fromHtml(member.getName()));
    }

    public void updateRoleName(ProfileModel model) {
        // For example, if model.getMember() is an admin, the profiled member lacks role code "31",
        // and the profile is someone else's, the label is enabled and gets the button background;
        // if any one of these fails, it is disabled.
        boolean changeVisible = model.getMember().isAdmin() && !RoleHelper.hasRole(String.valueOf(31), member.getRolecode());
        if (changeVisible && !model.isMyProfile()) {
            rolename.setEnabled(true);
            rolename.setBackgroundResource(R.drawable.profile_btn_member_normal);
        } else {
            rolename.setEnabled(false);
        }
        rolename.setText(Html.fromHtml(member.getRolename()));
    }

    private void updateChatButton(ProfileModel model) {
        String myId = LoginFacadeImpl.getInstance().getUserID();
        String profileId = member.getUserid();
        // Chat shows only on another user's profile, when model.getMember() has a normal member
        // role and the profiled member is not sleeping.
        if (ChatHelper.isNotMyId(myId, profileId)) {
            boolean isNormalMember = RoleHelper.hasNormalMemberRole(model.getMember().getRolecode());
            if (isNormalMember && !member.isSleeping()) {
                chat.setVisibility(View.VISIBLE);
            } else {
                chat.setVisibility(View.GONE);
            }
        } else {
            chat.setVisibility(View.GONE);
        }
    }

    public void updateInfoButton(ProfileModel model) {
        // The detail panel's data is refreshed below even when the info button is hidden.
        if (model.getProfile().getMember().isNoReadPermMemeberInfo() || member.isSleeping()) {
            infoButton.setVisibility(View.GONE);
        } else {
            infoButton.setVisibility(View.VISIBLE);
        }
        profileViewDetailUserInfo.update(model.getProfile());
    }

    private void showSetting() {
        favorite.setVisibility(View.GONE);
        setting.setVisibility(View.VISIBLE);
    }

    /**
     * The favorite button takes its state from the profiled member, not from the viewer.
     */
    private void showFavorite(Member member) {
        favorite.setState(member.getFavoriteState());
        favorite.setVisibility(View.VISIBLE);
        setting.setVisibility(View.GONE);
    }

    void onImageClick() {
        // Returns early before the first update, or when the member has no profile image.
        if (member == null || CafeStringUtil.isEmpty(member.getProfileimage())) {
            return;
        }

        activity.startImageViewerActivity();
    }

    void onChatClick() {
        ChatNavigator.goToChatRoom(activity, member);
    }

    void onSettingClick() {
        activity.startProfileSettingActivity();
    }

    void onFavoriteClick(View view) {
        activity.showFavoriteDialog(view);
    }

    void onInfoClick(View view) {
        showUserInfoView();
    }

    void onRoleNameClick(View view) {
        showRoleChangeDialog();
    }

    /**
     * The dialog preselects the member's current role, tracks the latest tap, and acts on it only
     * when the positive button is pressed.
     */
    private void showRoleChangeDialog() {
        final List<Rolecode> changableRoleCodes = rolecodeInfo.getChangableRolecodes();
        // -1 when the member's current code is not among the changeable codes; nothing is
        // preselected then, and pressing OK without a tap shows the failure toast.
        final int memberRoleCodeIndex = getMemberRoleCodeIndex(changableRoleCodes);
        final List<String> roleNameList = getRoleNameList(changableRoleCodes);

        final SimpleTextAdapter adapter = new SimpleTextAdapter();
        adapter.initialize(activity, SimpleTextItemView.getBuilder());
        adapter.setItem(roleNameList);
        adapter.setSelectedPosition(memberRoleCodeIndex);
        // A one-element array, so the anonymous listeners can update the selection while the
        // captured reference stays final.
        final int[] selectedIndex = {memberRoleCodeIndex};
        new CafeDialog.Builder(activity)
                .setTitle(R.string.ProfileSetting_modify_grade_dialog_title)
                .setSingleChoiceItems(adapter, memberRoleCodeIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped position in roleNameList, and it matches the index
                        // in changableRoleCodes because both lists share the same order.
                        selectedIndex[0] = which;
                        adapter.setSelectedPosition(which);
                        adapter.notifyDataSetChanged();
                    }
                })
                .setPositiveButton(R.string.ProfileSetting_modify_grade_dialog_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The index is the last list selection, so it is checked against the
                        // list bounds; an out-of-range value shows a failure toast instead of
                        // throwing.
                        if (invalidIndex(selectedIndex[0], changableRoleCodes)) {
                            ToastUtil.showToast(activity, R.string.ProfileSetting_modify_grade_fail);
                            dialog.dismiss();
                            return;
                        }
                        changeUserRoleCode(selectedIndex[0], changableRoleCodes);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.AlertDialog_select_button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(true)
                .show();
    }

    /**
     * Returns the position of the first role whose code string equals the member's role code, or
     * -1 when none matches.
     */
    private int getMemberRoleCodeIndex(List<Rolecode> changableRoleCodes) {
        for (Rolecode roleCode : changableRoleCodes) {
            if (roleCode.getCode().equals(member.getRolecode())) {
                return changableRoleCodes.indexOf(roleCode);
            }
        }

        return -1;
    }

    @NonNull
    private List<String> getRoleNameList(List<Rolecode> changableRoleCodes) {
        final List<String> roleNameList = new ArrayList<>();
        for (Rolecode rolecode : changableRoleCodes) {
            roleNameList.add(rolecode.getCustomName());
        }
        return roleNameList;
    }

    private void changeUserRoleCode(int selectedRoleCodeIndex, List<Rolecode> changableRoleCodes) {
        // The caller has already checked the index against the list bounds, so get cannot throw
        // here.
        Rolecode rolecode = changableRoleCodes.get(selectedRoleCodeIndex);
        String selectedCode = rolecode.getCode();
        // Choosing the member's current role only shows a toast and sends no change request.
        if (isCurrentRoleCode(selectedCode)) {
            ToastUtil.showToast(activity, R.string.ProfileSetting_modify_grade);
        } else {
            activity.changeUserRole(member.getUserid(), selectedCode);
        }
    }

    /**
     * Example: with three roles, 3 or -1 is invalid, while 0 through 2 are valid.
     */
    private boolean invalidIndex(int which, List<Rolecode> changableRoleCodes) {
        return which < 0 || which >= changableRoleCodes.size();
    }

    private boolean isCurrentRoleCode(String selectedCode) {
        return member.getRolecode().equals(selectedCode);
    }

    public void showUserInfoView() {
        // Works as a toggle: a visible panel is hidden, and any other state (GONE or INVISIBLE)
        // shows it.
        if (profileViewDetailUserInfo.getVisibility() == View.VISIBLE) {
            onRequestWrapperFold();
        } else {
            onRequestWrapperUnfold();
        }
    }

    @Override
    public void onRequestWrapperFold() {
        profileViewDetailUserInfo.setVisibility(View.GONE);
    }

    @Override
    public void onRequestWrapperUnfold() {
        // The mediator is told before and after the panel becomes visible; hiding the panel has no
        // such bracket.
        mediator.onStartedFoldAction();
        profileViewDetailUserInfo.setVisibility(View.VISIBLE);
        mediator.onFinishedFoldAction();
    }

    @Override
    public void onRequestCloseInfoView() {
        onRequestWrapperFold();
    }

    /**
     * A null model or missing cafe info yields an empty CafeRoleInfo instead of null, so the role
     * dialog can still read its role list.
     */
    public CafeRoleInfo getRolecodeInfo(ProfileModel model) {
        if (model == null) {
            return new CafeRoleInfo();
        }
        if (model.getCafeInfo() == null) {
            return new CafeRoleInfo();
        }
        if (model.getCafeInfo() == null) {
            return new CafeRoleInfo();
        }
        return model.getCafeInfo().getCafeRoleInfo();
    }
}
