/*
 * Fills the profile header from a ProfileModel and routes its clicks. bind sets the image,
 * nickname and role label, and shows or hides the favorite, setting, chat and info buttons,
 * sending taps to the FollowListener or the view model. Admin viewers can get a role-change dialog
 * whose choice goes to changeRoleCode. initView registers this object with the activity's mediator
 * and the detail info view, which later call back to fold or unfold that view.
 */
package unnamed

import net.daum.android.cafe.activity.profile.ProfileActivityViewModel
import net.daum.android.cafe.R

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import net.daum.android.cafe.activity.profile.listener.OnRequestWrapperActionListener
import net.daum.android.cafe.favorite.FavoriteActionInfo
import net.daum.android.cafe.favorite.FavoriteToggleType
import net.daum.android.cafe.model.Rolecode
import net.daum.android.cafe.model.profile.Member
import net.daum.android.cafe.util.RoleHelper
import net.daum.android.cafe.util.ToastUtil
import net.daum.android.cafe.widget.CafeDialog
import net.daum.android.cafe.activity.profile.ProfileActivity
import net.daum.android.cafe.activity.profile.entity.ProfileTab
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadImage
import net.daum.android.cafe.image.ProfileImageType
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.model.profile.ProfileModel

internal class FollowController(
    // Read by the header's click listeners (MemberClickListener, ProfileDetailToggleListener).
    @JvmField val activity: ProfileActivity,
    @JvmField val binding: ProfileBinding,
    private val tabScroller: ProfileActivityViewModel,
    internal val listener: FollowListener
) : OnRequestWrapperActionListener, UserInfoViewActionListener {

    fun bind(profileModel: ProfileModel) {
        val member = profileModel.profile.member
        // An empty image path or a sleeping member gets the bundled placeholder, and the image is
        // not clickable.
        if (member.profileimage.length <= 0 || member.isSleeping) {
            binding.profileImage.setImageResource(R.drawable.profile_81x81)
            binding.profileImage.isClickable = false
        } else {
            binding.run {
                profileImage.loadImage(
                    ProfileImageType.LARGE.getProfileImageUrl(member.profileimage),
                    ImageLoadOption.profileRoundedIcon
                )
                // A loaded image opens the image viewer.
                profileImage.isClickable = true
                profileImage.setOnClickListener { listener.onClickProfileImage(member) }
            }
        }
        binding.nickNameText.text = member.name.fromHtml()
        // The role label becomes a dropdown only when profileModel.member is admin or holds admin
        // permission, the shown member lacks role code "31", and the profile is not the viewer's
        // own.
        if ((profileModel.member.isAdmin ||
                MemberPermissionChecker.INSTANCE.hasAdminPerm(
                    profileModel.member
                )) &&
            !RoleHelper.hasRole("31", member.rolecode) && !profileModel.isMyProfile
        ) {
            binding.roleNameText.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(activity, R.drawable.ico_32_arrow), null
            )
            binding.roleNameText.setBackgroundResource(R.drawable.profile_btn_member_normal)
            binding.roleNameText.setOnClickListener { showRoleChangeDialog(profileModel, member) }
        } else {
            // Only clickability is changed here; the drawable and background set in the other
            // branch are left as they are.
            binding.roleNameText.isClickable = false
        }
        binding.roleNameText.text = member.roleName.fromHtml()
        val isMyProfile = profileModel.isMyProfile
        // The favorite button appears only on other members' profiles, and the setting button
        // below appears only on the viewer's own.
        binding.favoriteButton.visibility = if (!isMyProfile) VISIBLE else GONE
        if (!isMyProfile) {
            binding.favoriteButton.state = profileModel.profile.member.favoriteState
            binding.favoriteButton.setOnClickListener {
                // The member is read again when clicked, so favoriteState reflects the model at
                // tap time rather than at bind time.
                val shown = profileModel.profile.member
                listener.onClickFavorite(
                    FavoriteActionInfo.Friend(shown.favoriteState, FavoriteToggleType.Favorite, shown.grpcode, shown.userid)
                )
            }
        }
        val isMyProfileReverse = profileModel.isMyProfile
        binding.settingButton.visibility = if (isMyProfileReverse) VISIBLE else GONE
        if (isMyProfileReverse) {
            binding.settingButton.setOnClickListener { listener.onClickSetting(profileModel.profile.member) }
        }
        // Chat needs three conditions: a different user id from the logged-in one, a normal member
        // role in profileModel.member (not the shown member's role), and a member who is not
        // sleeping.
        val showChatButton = UserIdUtils.isNotMyId(LoginFacade.userId, member.userid) &&
            RoleHelper.hasNormalMemberRole(profileModel.member.rolecode) &&
            !member.isSleeping
        binding.chatButton.visibility = if (showChatButton) VISIBLE else GONE
        if (showChatButton) {
            binding.chatButton.setOnClickListener(MemberClickListener(this, member))
        }
        val profile = profileModel.profile
        // The detail view is bound only when the info button shows; its visibility is then driven
        // by the fold and unfold callbacks.
        val showInfoButton = !profile.member.isNoReadPermMemeberInfo && !member.isSleeping
        binding.infoButton.visibility = if (showInfoButton) VISIBLE else GONE
        if (showInfoButton) {
            binding.profileViewDetailUserInfo.bind(profile)
            binding.infoButton.setOnClickListener(ProfileDetailToggleListener(this))
        }
    }

    /**
     * The role list is the cafe's changeable roles with the member's current one preselected; the
     * chosen role is sent through the view model, and choosing the current role only shows a toast.
     */
    private fun showRoleChangeDialog(profileModel: ProfileModel, member: Member) {
        // A missing cafe info or role info gives an empty list, so the dialog has no items.
        val roleCodes: List<Rolecode> = profileModel.cafeInfo?.cafeRoleInfo?.changableRolecodes ?: emptyList()
        // This is -1 when the current role is not in the list, so nothing is preselected.
        var selected = roleCodes.indexOfFirst { it.code == member.rolecode }
        CafeDialog.Builder(activity)
            .setTitle(R.string.ProfileSetting_modify_grade_dialog_title)
            .setSingleChoiceItems(roleCodes.map { it.customName }, selected) { _, which -> selected = which }
            .setPositiveButton(R.string.ProfileSetting_modify_grade_dialog_ok) { dialog, _ ->
                if (selected !in roleCodes.indices) {
                    ToastUtil.showToast(activity, R.string.ProfileSetting_modify_grade_fail)
                } else if (roleCodes[selected].code == member.rolecode) {
                    ToastUtil.showToast(activity, R.string.ProfileSetting_modify_grade)
                } else {
                    tabScroller.changeRoleCode(member.userid, roleCodes[selected].code)
                }
                dialog.dismiss()
            }
            .setNegativeButton(R.string.AlertDialog_select_button_cancel) { dialog, _ -> dialog.dismiss() }
            .setCancelable(true)
            .show()
    }

    /**
     * Until this runs, the fold, unfold and close callbacks below never reach this controller.
     */
    fun initView() {
        activity.mediator.setOnRequestWrapperActionListener(this)
        binding.profileViewDetailUserInfo.setOnUserInfoViewActionListener(this)
    }

    /**
     * Closing from inside the info view does the same as folding it.
     */
    override fun onRequestCloseInfoView() {
        onRequestWrapperFold()
    }

    override fun onRequestWrapperFold() {
        binding.profileViewDetailUserInfo.visibility = GONE
        binding.infoButton.isSelected = false
    }

    override fun onRequestWrapperUnfold() {
        // The pager's current index is mapped to a ProfileTab, and that tab is scrolled to the top
        // before the detail view opens.
        ProfileTab.get(binding.viewPager.currentItem).let(tabScroller::setScrollToTop)
        binding.profileViewDetailUserInfo.visibility = VISIBLE
        binding.infoButton.isSelected = true
    }
}
