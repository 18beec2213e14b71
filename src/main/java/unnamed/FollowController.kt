package unnamed

import net.daum.android.cafe.R

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import net.daum.android.cafe.activity.profile.ProfileActivity
import net.daum.android.cafe.activity.profile.entity.ProfileTab
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadImage
import net.daum.android.cafe.image.ProfileImageType
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.model.profile.ProfileModel

internal class FollowController(
    private val activity: ProfileActivity,
    private val binding: ProfileBinding,
    private val tabScroller: ProfileViewModel,
    private val listener: FollowListener
) : RequestWrapperActionListener, UserInfoViewActionListener {

    fun bind(profileModel: ProfileModel) {
        val member = profileModel.profile.member
        // An empty image name or a sleeping member gets the placeholder and a non-clickable image.
        if (member.profileimage.length <= 0 || member.isSleeping) {
            binding.profileImage.setImageResource(R.drawable.profile_81x81)
            binding.profileImage.isClickable = false
        } else {
            binding.run {
                profileImage.loadImage(
                    ProfileImageType.LARGE.getProfileImageUrl(member.profileimage),
                    ImageLoadOption.profileRoundedIcon,
                    ProfileImageLoadCallback(3, this@FollowController, member)
                )
            }
        }
        binding.nickNameText.text = member.name.fromHtml()
        // Role editing is offered only when profileModel.member is an admin or has admin
        // permission, the member lacks role code "31", and the profile is not one's own.
        if ((profileModel.member.isAdmin ||
                MemberPermissionChecker.INSTANCE.hasAdminPerm(
                    profileModel.member
                )) &&
            !hasRole("31", member.rolecode) && !profileModel.isMyProfile
        ) {
            binding.roleNameText.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(activity, R.drawable.ico_32_arrow), null
            )
            binding.roleNameText.setBackgroundResource(R.drawable.profile_btn_member_normal)
            binding.roleNameText.setOnClickListener(RoleNameClickListener(this, profileModel, member))
        } else {
            binding.roleNameText.isClickable = false
        }
        binding.roleNameText.text = member.roleName.fromHtml()
        val isMyProfile = profileModel.isMyProfile
        // Favorite appears only on other users' profiles, and settings only on one's own.
        binding.favoriteButton.visibility = if (!isMyProfile) VISIBLE else GONE
        if (!isMyProfile) {
            binding.favoriteButton.state = profileModel.profile.member.favoriteState
            binding.favoriteButton.setOnClickListener(FollowClickListener(this, profileModel))
        }
        val isMyProfileReverse = profileModel.isMyProfile
        binding.settingButton.visibility = if (isMyProfileReverse) VISIBLE else GONE
        if (isMyProfileReverse) {
            binding.settingButton.setOnClickListener(SettingClickListener(this, profileModel))
        }
        // Chat needs a user id different from the logged-in one, a normal member role code and a
        // member who is not sleeping.
        val showChatButton = isNotMyId(LoginFacade.userId, member.userid) &&
            hasNormalMemberRole(profileModel.member.rolecode) &&
            !member.isSleeping
        binding.chatButton.visibility = if (showChatButton) VISIBLE else GONE
        if (showChatButton) {
            binding.chatButton.setOnClickListener(MemberClickListener(this, member))
        }
        val profile = profileModel.profile
        // Details need member-info read permission and a non-sleeping member, and are bound only
        // when the button shows.
        val showInfoButton = !profile.member.isNoReadPermMemeberInfo && !member.isSleeping
        binding.infoButton.visibility = if (showInfoButton) VISIBLE else GONE
        if (showInfoButton) {
            binding.profileViewDetailUserInfo.bind(profile)
            binding.infoButton.setOnClickListener(ProfileDetailToggleListener(this))
        }
    }

    fun initView() {
        // Registers for wrapper fold and unfold requests and for close requests from the detail
        // view.
        activity.mediator.setOnRequestWrapperActionListener(this)
        binding.profileViewDetailUserInfo.setOnUserInfoViewActionListener(this)
    }

    /**
     * Closing the info view takes the same path as folding.
     */
    override fun onRequestCloseInfoView() {
        onRequestWrapperFold()
    }

    override fun onRequestWrapperFold() {
        binding.profileViewDetailUserInfo.visibility = GONE
        binding.infoButton.isSelected = false
    }

    override fun onRequestWrapperUnfold() {
        // The current tab is scrolled to the top before the details are shown.
        ProfileTab.get(binding.viewPager.currentItem).let(tabScroller::setScrollToTop)
        binding.profileViewDetailUserInfo.visibility = VISIBLE
        binding.infoButton.isSelected = true
    }
}
