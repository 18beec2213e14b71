/*
 * Side-menu title bar. Each button sends a navigation event to the host activity's shared view
 * model and logs a click, except the close button, which calls a callback set by the owner. The
 * chat and manage buttons are shown or hidden by the update methods, based on the member's
 * permissions and the chat flags passed in. The context must be a BaseActivity, because the view
 * model lookup casts it when the view is constructed.
 */
package net.daum.android.cafe.activity.cafe.menu.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityEvent
import android.widget.RelativeLayout
import androidx.activity.viewModels
import net.daum.android.cafe.activity.cafe.CafeActivityViewModel
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.model.Member
import unnamed.BaseActivity
import unnamed.CafeTiaraLogger
import unnamed.CafeMenuTitleBarBinding
import net.daum.android.cafe.activity.cafe.CafeNavigationEvent
import unnamed.MemberPermissionChecker

class CafeMenuTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val cafeActivityViewModel by (context as BaseActivity).viewModels<CafeActivityViewModel>()
    private val binding = CafeMenuTitleBarBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * While this is null, tapping close does nothing.
     */
    var onClickClose: (() -> Unit)? = null

    init {
        binding.closeButton.setOnClickListener { onClickClose?.invoke() }
        binding.homeButton.onClick { onHomeClick() }
        binding.chatButton.setOnClickListener { onChatClick() }
        binding.searchButton.setOnClickListener { onSearchClick() }
        binding.manageButton.setOnClickListener { onManageClick() }
    }

    private fun onChatClick() {
        cafeActivityViewModel.cafeGoAction(CafeNavigationEvent.GoChat)
        CafeTiaraLogger.click(Section.cafe, Page.slide_menu, Layer.chat_btn)
    }

    fun onManageClick() {
        cafeActivityViewModel.cafeGoAction(CafeNavigationEvent.GoManage)
        CafeTiaraLogger.click(Section.cafe, Page.slide_menu, Layer.management_btn)
    }

    fun onSearchClick() {
        cafeActivityViewModel.cafeGoAction(CafeNavigationEvent.GoSearch)
        CafeTiaraLogger.click(Section.cafe, Page.slide_menu, Layer.search_btn)
    }

    internal fun onHomeClick() {
        cafeActivityViewModel.cafeGoAction(CafeNavigationEvent.CafeHome)
        CafeTiaraLogger.click(Section.cafe, Page.slide_menu, Layer.home_btn)
    }

    /**
     * Sends a focus event on the close button, so that accessibility services announce it.
     */
    fun sendAccessibilityEventOnCloseButton() {
        binding.closeButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    /**
     * The chat button shows only when isChatListMenuVisible is true and either isChatOpen is false
     * or the member has admin or admin-view permission. For example, with the menu visible,
     * isChatOpen true and a plain member, the button is hidden.
     */
    fun updateCafeOpenChatInfo(member: Member, isChatOpen: Boolean, isChatListMenuVisible: Boolean) {
        binding.chatButton.setVisibleOrGone(isChatListMenuVisible && (!isChatOpen || MemberPermissionChecker.INSTANCE.hasAdminOrAdminViewPerm(member))
        )
    }

    fun updateMember(member: Member) {
        // The manage button shows for admins and for members with admin or admin-view permission;
        // everyone else has it gone.
        binding.manageButton.setVisibleOrGone(member.isAdmin || MemberPermissionChecker.INSTANCE.hasAdminOrAdminViewPerm(member))
    }
}
