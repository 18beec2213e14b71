/*
 * Shows the side menu's member header: the member's name, role and circular profile image, or a
 * join area for guests. Taps are turned into navigation events on the host activity's view model,
 * and each tap is also logged as a click. Callers push data in through either updateMember
 * overload, and both overloads end by rebuilding the accessibility description from the text now
 * on screen. The image loader's callback keeps any GIF it loads so that replayProfileGif can
 * restart it later.
 */
package net.daum.android.cafe.activity.cafe.menu.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.activity.viewModels
import net.daum.android.cafe.activity.cafe.CafeActivityViewModel
import net.daum.android.cafe.activity.cafe.CafeNavigationEvent
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadImage
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.image.ProfileImageType
import net.daum.android.cafe.model.Member
import unnamed.BaseActivity
import unnamed.CafeMenuProfileBinding
import unnamed.CafeTiaraLogger
import com.bumptech.glide.load.resource.gif.GifDrawable
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.fromHtml

class CafeMenuProfile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * The context must be a BaseActivity, because the cast runs when the view is constructed; the
     * view model is shared with the activity rather than owned by this view.
     */
    private val cafeActivityViewModel by (context as BaseActivity).viewModels<CafeActivityViewModel>()
    private val binding = CafeMenuProfileBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays null until an image loads; each load replaces it, with null when the result is not a
     * GIF.
     */
    private var profileGif: GifDrawable? = null

    init {
        binding.apply {
            profileLayout.onClick { openMemberProfile() }
            joinButton.onClick { joinCafe() }
            editButton.onClick { openMemberEdit() }
        }
    }

    /**
     * Empty arguments leave the current name or image untouched, so partial updates keep the
     * earlier values, unlike the Member overload.
     */
    fun updateMember(userName: String, profileImageUrl: String) {
        if (userName.isNotEmpty()) {
            binding.userNameText.text = userName.fromHtml()
        }
        if (profileImageUrl.isNotEmpty()) {
            setProfileImage(profileImageUrl)
        }
        updateContentDescription()
    }

    private fun setProfileImage(src: String) = with(binding) {
        if (src.isNotEmpty()) {
            // Protocol-relative URLs are loaded over https
            val imageSrc = if (src.startsWith("//")) "https:$src" else src
            // The URL is rewritten to the MEDIUM profile size before loading.
            profileImage.loadImage(
                ProfileImageType.MEDIUM.getProfileImageUrl(imageSrc),
                ImageLoadOption.profileCircleIcon,
                { profileGif = it as? GifDrawable }
            )
        } else {
            // Only the Member overload reaches this branch, because the string overload skips
            // empty URLs.
            binding.profileImage.setImageResource(R.drawable.img_default_98_cafe_circle)
        }
    }

    /**
     * Reads the name and role views, so it must run after they are set.
     */
    fun updateContentDescription() = binding.run {
        profileLayout.contentDescription = context.getString(
            R.string.view_cafe_menu_profile_content_description,
            userNameText.text,
            roleNameText.text
        )
    }

    private fun openMemberProfile() {
        cafeActivityViewModel.cafeGoAction(CafeNavigationEvent.GoUserProfile())
        CafeTiaraLogger.click(Section.cafe, Page.slide_menu, Layer.member_profile)
    }

    private fun joinCafe() {
        cafeActivityViewModel.cafeGoAction(CafeNavigationEvent.GoJoin)
        CafeTiaraLogger.click(Section.cafe, Page.slide_menu, Layer.join_btn)
    }

    private fun openMemberEdit() {
        cafeActivityViewModel.cafeGoAction(CafeNavigationEvent.GoMemberEdit)
        CafeTiaraLogger.click(Section.cafe, Page.slide_menu, Layer.member_edit_btn)
    }

    /**
     * Does nothing if the last loaded image was not a GIF or has not finished loading.
     */
    fun replayProfileGif() {
        profileGif?.apply {
            // Restart the animation with a fixed number of loops
            stop()
            setLoopCount(10)
            start()
        }
    }

    fun updateMember(member: Member) {
        // Exactly one of the profile area and the join area is visible: guests see only the join
        // area.
        binding.profileLayout.setVisibleOrGone(!member.isGuest)
        binding.joinLayout.setVisibleOrGone(member.isGuest)
        binding.userNameText.text = member.name.fromHtml()
        binding.roleNameText.text = member.rolename.fromHtml()
        setProfileImage(member.userProfileImg)
        updateContentDescription()
    }
}
