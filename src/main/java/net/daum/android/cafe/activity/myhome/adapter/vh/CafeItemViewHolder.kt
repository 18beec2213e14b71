/*
 * Binds one Cafe to a my-home list row. It loads the cafe icon, sets the favorite button, and
 * fills in the title, a subtitle with the formatted registration time and a new badge, the role
 * label and the state badges. Within bind, setContent is called and setSubTitleCafeState runs
 * last. The subtitle text is stored in contentInfo and read back later in the same bind to build
 * the row's content description and accessibility actions. Both click handlers cast listener to
 * MyHomeListener, so a listener that does not implement it makes those clicks throw
 * ClassCastException.
 */
package net.daum.android.cafe.activity.myhome.adapter.vh

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import callback.CafeItemListener
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.home.tabs.recent.RecentCafeClickListener
import net.daum.android.cafe.activity.myhome.MyHomeListener
import net.daum.android.cafe.extension.AccessibilityAction
import net.daum.android.cafe.extension.applyAccessibilityInfo
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.external.imageload.ImageLoadOptions
import net.daum.android.cafe.external.imageload.loadBitmap
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraEventParams
import net.daum.android.cafe.external.tiara.TiaraTracker
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.image.ImageSize2
import net.daum.android.cafe.image.ImageUrlConverter
import net.daum.android.cafe.model.Cafe
import net.daum.android.cafe.util.DateFormatUtil
import net.daum.android.cafe.util.StringUtils
import net.daum.android.cafe.util.TextBuilder
import net.daum.android.cafe.widget.FavoriteButton
import res.NormalR

class CafeItemViewHolder(
    itemView: View,
    val listener: CafeItemListener,
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Null until the first bind; bind assigns it before reading it, so each description uses the
     * current item's subtitle and new flag.
     */
    private var contentInfo: CafeContentDescription? = null
    var content: View = itemView.findViewById(R.id.item_my_cafe_layout_content)
    var image: ImageView = itemView.findViewById(R.id.item_my_cafe_image)
    var title: TextView = itemView.findViewById(R.id.item_my_cafe_text_title)
    var subTitle: TextView = itemView.findViewById(R.id.item_my_cafe_text_sub_title)
    var userRole: TextView = itemView.findViewById(R.id.item_my_cafe_text_sub_title_user_role)
    var userRoleMargin: TextView =
        itemView.findViewById(R.id.item_my_cafe_text_sub_title_user_role_margin)
    var badgeCheckPlan: View =
        itemView.findViewById(R.id.item_my_cafe_text_sub_title_check_plan)
    var badgeCheck: View = itemView.findViewById(R.id.item_my_cafe_text_sub_title_checking)
    var badgeChat: View = itemView.findViewById(R.id.item_my_cafe_text_sub_title_chat)
    var badgeSleep: View = itemView.findViewById(R.id.item_my_cafe_text_sub_title_sleep)
    var favorite: FavoriteButton = itemView.findViewById(R.id.item_my_cafe_button_favorite)
    private val context: Context = itemView.context

    fun setContent(item: Cafe, isFavoriteSection: Boolean) {
        // Replaces the previous handler, so a recycled holder reports the item it was last bound
        // to. The Tiara layer shows whether the row belongs to the favorite section.
        content.onClick {
            (listener as MyHomeListener).onClickCafeLayout(item)
            val layer = if (isFavoriteSection) Layer.favorite_cafe_title else Layer.my_cafe_title
            val map = TiaraEventParams(null, item.grpid).toMap()
            TiaraTracker.click(Section.top, Page.my_cafe, layer, map)
        }
    }

    /**
     * Inside with(item), unqualified names resolve against the Cafe first, so the holder's views
     * are reached through the this@CafeItemViewHolder label.
     */
    fun bind(item: Cafe, isFavoriteSection: Boolean) = with(item) {
        // Asks for a 150 by 150 version of the icon URL before loading it as a circular profile
        // icon.
        val iconUrl = ImageUrlConverter.convertImageSize(iconImage, ImageSize2(150, 150))
        this@CafeItemViewHolder.image.loadBitmap(iconUrl, ImageLoadOptions.profileCircleIcon)
        this@CafeItemViewHolder.image.setOnClickListener(
            RecentCafeClickListener(
                this@CafeItemViewHolder,
                item,
                isFavoriteSection
            )
        )

        // A favorite cafe shows the UnSubscribed favorite state; any other cafe shows None.
        this@CafeItemViewHolder.favorite.setState(
            if (isFavorite) FavoriteState.Favorite.UnSubscribed else FavoriteState.None
        )

        // Re-registered on every bind, so a toggle always acts on the item currently shown.
        this@CafeItemViewHolder.favorite.onClick {
            (listener as MyHomeListener).onToggleFavorite(item)
            TiaraTracker.click(Section.top, Page.my_cafe, Layer.cafe_favorite_btn)
        }

        setContent(item, isFavoriteSection)

        this@CafeItemViewHolder.title.text = escapedGrpname

        TextBuilder(context).apply {
            // An empty regdttm shows "-". A value that fails to parse or format also falls back to
            // "-", and its stack trace is printed.
            if (StringUtils.isNotEmpty(regdttm)) {
                try {
                    addText(
                        DateFormatUtil.formatTimeline(
                            this@CafeItemViewHolder.itemView.context,
                            DateFormatUtil.parseYYYYMMddHHmmss(regdttm),
                        )
                    )
                } catch (e: Exception) {
                    addText("-")
                    e.printStackTrace()
                }
            } else {
                addText("-")
            }
            // Captured before addNewBadge, so the accessibility text holds only the time, and the
            // new flag travels separately. The second build() call then includes the badge.
            contentInfo = CafeContentDescription(build().toString(), isNewflag)
            addNewBadge(isNewflag)
            this@CafeItemViewHolder.subTitle.text = build()
        }

        // MANAGER and OWNER get a label plus a center-dot separator. Any other role, including
        // null, clears the label and hides the separator, which also leaves userRoleCD empty.
        if ("MANAGER" == memberRole) {
            this@CafeItemViewHolder.userRole.setText(R.string.MyCafeItemView_manager)
            this@CafeItemViewHolder.userRoleMargin.setText(R.string.center_dot)
            this@CafeItemViewHolder.userRoleMargin.visibility = View.VISIBLE
        } else if ("OWNER" == memberRole) {
            this@CafeItemViewHolder.userRole.setText(R.string.MyCafeItemView_owner)
            this@CafeItemViewHolder.userRoleMargin.setText(R.string.center_dot)
            this@CafeItemViewHolder.userRoleMargin.visibility = View.VISIBLE
        } else {
            this@CafeItemViewHolder.userRole.text = ""
            this@CafeItemViewHolder.userRoleMargin.visibility = View.GONE
        }

        // Each badge is toggled on its own, so several can be visible together.
        setSubTitleCafeState(item)

        // The trailing commas give screen readers a pause between parts. favoriteCD is empty for a
        // non-favorite cafe.
        val cafeTitleCD = "${escapedGrpname},"
        val favoriteCD = if (isFavorite) context.getString(R.string.acc_is_favorite_on)
            .plus(",") else ""
        val cafeStateCD = contentInfo?.toContentDescription(context)
        val userRoleCD = this@CafeItemViewHolder.userRole.text

        // Announces the row as a button with two custom actions. Each one performs a click on the
        // content or favorite view, so it runs the same handlers as a touch. The second label
        // matches the current favorite state.
        this@CafeItemViewHolder.content.applyAccessibilityInfo(
            clsName = Button::class,
            customActions = listOf(
                AccessibilityAction(
                    NormalR.accessibility_custom_action_0,
                    R.string.acc_move_to_detail,
                ) { this@CafeItemViewHolder.content.performClick() },
                AccessibilityAction(
                    NormalR.accessibility_custom_action_1,
                    if (item.isFavorite) R.string.acc_toggle_favorite_unset
                    else R.string.acc_toggle_favorite_set
                ) { this@CafeItemViewHolder.favorite.performClick() },
            ),
        )

        // Parts are joined with spaces, so empty parts leave extra spaces. For example, a
        // non-favorite cafe with no role yields the title, two spaces, the state text and a
        // trailing space.
        this@CafeItemViewHolder.content.contentDescription =
            "$cafeTitleCD $favoriteCD $cafeStateCD $userRoleCD"
    }

    /**
     * Public, so it can refresh the chat, checking, check-plan and sleep badges without a full
     * bind.
     */
    fun setSubTitleCafeState(item: Cafe) {
        badgeChat.visibility = if (item.isChatting) View.VISIBLE else View.GONE
        badgeCheck.visibility = if (item.isChecking) View.VISIBLE else View.GONE
        badgeCheckPlan.visibility = if (item.hasCheckPlan()) View.VISIBLE else View.GONE
        badgeSleep.visibility = if (item.isSleeping) View.VISIBLE else View.GONE
    }
}
