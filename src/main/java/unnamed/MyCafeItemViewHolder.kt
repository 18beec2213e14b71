/*
 * Binds one Cafe to a list row: circular icon, title, a subtitle of registration time with a new
 * badge, a member role label, state badges and a favorite toggle. bind is the entry point; it
 * wires click handlers, fills the texts, then builds one spoken row description and two custom
 * accessibility actions. The subtitle's spoken text is stored in subTitleDescription mid-bind and
 * read back when the row description is built, so subtitle building must come first. Role text,
 * role separator and every badge are set in each branch, so a recycled row keeps none of them from
 * an earlier cafe.
 */
package unnamed

import net.daum.android.cafe.R

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.extension.AccessibilityAction
import net.daum.android.cafe.extension.applyAccessibilityInfo
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadBitmap
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.image.ThumbnailUrls
import net.daum.android.cafe.model.Cafe
import net.daum.android.cafe.widget.FavoriteButton
import net.daum.android.cafe.util.DateUtil
import net.daum.android.cafe.util.SubTitleBuilder

/**
 * Every click handler casts listener to MyCafeListener, so any other CafeItemListener fails with
 * ClassCastException on the first click.
 */
class MyCafeItemViewHolder internal constructor(view: View, val listener: CafeItemListener) : RecyclerView.ViewHolder(view) {

    /**
     * Each lookup ends in !!, so construction throws if the inflated layout lacks any of these
     * ids.
     */
    var content: View = itemView.findViewById<View>(R.id.item_my_cafe_layout_content)!!
    var image: ImageView = itemView.findViewById<ImageView>(R.id.item_my_cafe_image)!!
    var title: TextView = itemView.findViewById<TextView>(R.id.item_my_cafe_text_title)!!
    var subTitle: TextView = itemView.findViewById<TextView>(R.id.item_my_cafe_text_sub_title)!!
    var userRole: TextView = itemView.findViewById<TextView>(R.id.item_my_cafe_text_sub_title_user_role)!!
    var userRoleMargin: TextView = itemView.findViewById<TextView>(R.id.item_my_cafe_text_sub_title_user_role_margin)!!
    var badgeCheckPlan: View = itemView.findViewById<View>(R.id.item_my_cafe_text_sub_title_check_plan)!!
    var badgeCheck: View = itemView.findViewById<View>(R.id.item_my_cafe_text_sub_title_checking)!!
    var badgeChat: View = itemView.findViewById<View>(R.id.item_my_cafe_text_sub_title_chat)!!
    var badgeSleep: View = itemView.findViewById<View>(R.id.item_my_cafe_text_sub_title_sleep)!!
    var favorite: FavoriteButton = itemView.findViewById<FavoriteButton>(R.id.item_my_cafe_button_favorite)!!
    /**
     * Nullable, so each getString below goes through ?. and yields null when there is no context.
     */
    private val context: Context? = itemView.context

    /**
     * Written in bind once the subtitle is built, and read when the row's content description is
     * composed.
     */
    private var subTitleDescription: SubTitleContentDescription? = null

    fun bind(cafe: Cafe, isDisableJoin: Boolean) {
        // The icon URL is rewritten to a 150 by 150 crop before loading with the circular profile
        // option.
        image.loadBitmap(ThumbnailUrls.convertImageSize(cafe.iconImage, ImageSpec.CropSpec(150, 150)), ImageLoadOption.profileCircleIcon)
        image.setOnClickListener { (listener as MyCafeListener).onImageClick(cafe) }
        favorite.apply {
            // A favorite cafe shows the Favorite.UnSubscribed state, and any other cafe shows
            // None.
            state = if (cafe.isFavorite) FavoriteState.Favorite.UnSubscribed else FavoriteState.None
        }.onClick {
            val isSelected = favorite.isSelected
            (listener as MyCafeListener).onFavoriteClick(cafe, isSelected)
            // The description depends on whether the clicked state matches the cafe's favorite flag;
            // a mismatch flips which label is shown.
            val contentDescription = if (cafe.isFavorite == isSelected) {
                // Example: cafe.isFavorite false, isSelected true; they differ, so the else branch
                // picks acc_toggle_favorite_unset.
                if (isSelected) R.string.acc_toggle_favorite_set else R.string.acc_toggle_favorite_unset
            } else {
                if (isSelected) R.string.acc_toggle_favorite_unset else R.string.acc_toggle_favorite_set
            }
            favorite.contentDescription = context?.getString(contentDescription)
        }
        setContent(cafe, isDisableJoin)
        title.text = cafe.escapedGrpname

        val subTitleBuilder = SubTitleBuilder(context).apply {
            // A non-empty regdttm is parsed and shown as relative timeline text; an empty one
            // shows "-".
            if (CafeTextUtils.isNotEmpty(cafe.regdttm)) {
                try {
                    addText(
                        DateUtil.formatTimeline(
                            itemView.context,
                            DateUtil.parseYYYYMMddHHmmss(cafe.regdttm)
                        )
                    )
                } catch (ex: Exception) {
                    // A parse or format failure falls back to the same "-" as an empty value.
                    addText("-")
                    ex.printStackTrace()
                }
            } else {
                addText("-")
            }
        }

        subTitleBuilder.addNewBadge(cafe.isNewflag)
        subTitle.text = subTitleBuilder.build()
        // The description text is the subtitle without the new badge (the " i" that addNewBadge appends last);
        // build() drops the builder's context, so it comes after the badge.
        subTitleDescription = SubTitleContentDescription(subTitle.text.toString().removeSuffix(if (cafe.isNewflag) " i" else ""), cafe.isNewflag)

        // memberRole must match "MANAGER" or "OWNER" exactly; any other value, null included,
        // clears the label and hides the center-dot separator.
        userRole.apply {
            when {
                "MANAGER" == cafe.memberRole -> {
                    setText(R.string.MyCafeItemView_manager)
                    userRoleMargin.setText(R.string.center_dot)
                    userRoleMargin.visibility = View.VISIBLE
                }
                "OWNER" == cafe.memberRole -> {
                    setText(R.string.MyCafeItemView_owner)
                    userRoleMargin.setText(R.string.center_dot)
                    userRoleMargin.visibility = View.VISIBLE
                }
                else -> {
                    setText("")
                    userRoleMargin.visibility = View.GONE
                }
            }
        }
        setSubTitleCafeState(cafe)

        // Example: a new, non-favorite cafe gives the name, a comma, the subtitle text, the
        // new-updated label, then the role text, all space-separated.
        val contentDescription = "${cafe.escapedGrpname}, ${if (cafe.isFavorite) "${context?.getString(R.string.acc_is_favorite_on)}," else ""} ${subTitleDescription?.toContentDescription(context)} ${userRole.text}"
        content.apply {
            val acc0Description = R.string.acc_move_to_detail
            // The second action is named for the opposite of the current favorite flag, since
            // triggering it toggles that flag.
            val acc1Description = if (cafe.isFavorite) R.string.acc_toggle_favorite_unset else R.string.acc_toggle_favorite_set

            // The row is announced as a Button; action 0 clicks content, running onContentClick,
            // and action 1 clicks favorite, running the toggle handler above.
            applyAccessibilityInfo(
                Button::class,
                customActions = listOf(
                    AccessibilityAction(
                        androidx.core.R.id.accessibility_custom_action_0,
                        acc0Description,
                        { content.performClick() }
                    ),
                    AccessibilityAction(
                        androidx.core.R.id.accessibility_custom_action_1,
                        acc1Description,
                        { favorite.performClick() }
                    )
                )
            )
            this.contentDescription = contentDescription
        }
    }

    fun setContent(cafe: Cafe, isDisableJoin: Boolean) {
        // Reset on every bind so the handler captures the current cafe and isDisableJoin, not
        // those of the row's earlier cafe.
        content.onClick {
            (listener as MyCafeListener).onContentClick(cafe, isDisableJoin)
        }
    }

    /**
     * Each badge follows its own flag, so several can show at once or none at all.
     */
    fun setSubTitleCafeState(cafe: Cafe) {
        badgeChat.visibility = if (cafe.isChatting) View.VISIBLE else View.GONE
        badgeCheck.visibility = if (cafe.isChecking) View.VISIBLE else View.GONE
        badgeCheckPlan.visibility = if (cafe.hasCheckPlan()) View.VISIBLE else View.GONE
        badgeSleep.visibility = if (cafe.isSleeping) View.VISIBLE else View.GONE
    }

    /**
     * subTitle is the subtitle without the new badge; when isNew is true, the spoken new-updated
     * label is appended after a space.
     */
    private data class SubTitleContentDescription(val subTitle: String, val isNew: Boolean) {
        fun toContentDescription(context: Context?): String =
            "$subTitle ${if (isNew) context?.getString(R.string.acc_new_updated) else ""}"
    }
}
