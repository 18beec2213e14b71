/*
 * Binds one favorite folder to a list row. It loads a circular icon, sets the title, builds a
 * timeline subtitle with a new badge and shows the group name. Taps on the icon, the row, the
 * favorite button and the swipe menu go to the optional MyBoardDataSource. The constructor looks
 * up the views and sets up the swipe layout once. bind can run many times as the row is recycled,
 * and each call replaces every listener and text it sets.
 */
package unnamed

import net.daum.android.cafe.R

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadBitmap
import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.image.ThumbnailUrls
import net.daum.android.cafe.extension.AccessibilityAction
import net.daum.android.cafe.extension.applyAccessibilityInfo
import net.daum.android.cafe.model.FavoriteFolder
import net.daum.android.cafe.widget.FavoriteButton
import net.daum.android.cafe.widget.FavoriteMenu
import net.daum.android.cafe.util.DateUtil

class FavoriteFolderViewHolder(view: View, val listener: MyBoardDataSource?):
    RecyclerView.ViewHolder(view) {

    var swipeLayout: SwipeLayout = view.findViewById(R.id.item_my_board_swipe_layout)
    var favoriteMenu: FavoriteMenu = view.findViewById(R.id.item_my_board_favorite_menu)
    var content: View = view.findViewById(R.id.item_my_board_layout_content)
    var image: ImageView = view.findViewById(R.id.item_my_board_image)
    var title: TextView = view.findViewById(R.id.item_my_board_text_title)
    var subTitleTime: TextView = view.findViewById(R.id.item_my_board_text_sub_title_lastest_article)
    var subTitleCafeName: TextView = view.findViewById(R.id.item_my_board_text_sub_title_cafe_name)
    var favorite: FavoriteButton = view.findViewById(R.id.item_my_board_button_favorite)
    init {
        // The user cannot drag the swipe open; the favorite menu is attached as a pull-out panel
        // on the left edge.
        swipeLayout.setSwipeEnabled(false)
        swipeLayout.showMode = SwipeLayout.ShowMode.PullOut
        swipeLayout.addDrag(SwipeLayout.DragEdge.Left, favoriteMenu)
    }

    fun bind(folder: FavoriteFolder) {
        // The icon URL is rewritten to a 120 by 120 crop before it is loaded.
        val imageUrl = ThumbnailUrls.convertImageSize(folder.iconImage, ImageSpec.CropSpec(120, 120))
        image.loadBitmap(imageUrl, ImageLoadOption.profileCircleIcon)

        title.text = CafeTextUtils.replaceFullSpaceToHalfSpace(folder.fldname).fromHtml()

        val sub1 = BadgedTextBuilder(itemView.context)
        val regdttm = folder.regdttm
        // An empty timestamp, or either of the two fixed values compared here, shows "-". A value
        // that fails to parse is shown as the raw string instead of a formatted time.
        if (CafeTextUtils.isNotEmpty(regdttm) && regdttm != "19700101090000" && regdttm != "00000000000000") {
            try {
                sub1.addText(DateUtil.formatTimeline(itemView.context, DateUtil.parseYYYYMMddHHmmss(regdttm)))
            } catch (e: Exception) {
                sub1.addText(regdttm)
            }
        } else {
            sub1.addText("-")
        }
        sub1.addNewBadge(folder.isNewflag)
        subTitleTime.text = sub1.build()
        subTitleCafeName.text = folder.grpname.fromHtml()

        favorite.state = folder.favoriteState
        favoriteMenu.setSubscribeEnabled(folder.favoriteState.isSubscribed)

        image.setOnClickListener { listener?.onCafeClick(folder) }
        // Both menu actions close the swipe panel before notifying the listener. With a null
        // listener the panel still closes and nothing else happens. The favorite description is
        // always the unset string, while the subscribe description changes with the current
        // subscription state.
        favoriteMenu.setOnClickListener(object : SubscribeActions {
            override fun onFavoriteClick() {
                swipeLayout.close()
                listener?.onToggleFavorite(folder)
            }

            override fun onSubscribeClick() {
                swipeLayout.close()
                listener?.onToggleSubscribe(folder)
            }

            override fun getSubscribeDescription(): Int =
                if (folder.favoriteState.isSubscribed) R.string.acc_toggle_subscribe_unset else R.string.acc_toggle_subscribe_set

            override fun getFavoriteDescription(): Int = R.string.acc_toggle_favorite_unset
        })
        favorite.setOnClickListener(SwipeClickListener2(this, folder))
        content.setOnClickListener { listener?.onBoardClick(folder) }

        // The custom accessibility actions call performClick on the image, content and favorite
        // views. They therefore fire whichever click listeners bind has just installed above.
        content.applyAccessibilityInfo(Button::class,
            customActions = listOf(
                AccessibilityAction(R.id.accessibility_custom_action_0, R.string.acc_move_to_cafe) { image.performClick() },
                AccessibilityAction(R.id.accessibility_custom_action_1, R.string.acc_move_to_board) { content.performClick() },
                AccessibilityAction(R.id.accessibility_custom_action_2, R.string.acc_favorite_unfold) { favorite.performClick() }
            )
        )
        // The favorite-on string is always included, and the subscribe-on string is appended only
        // when the folder is subscribed, giving "title, time, cafe, favorite-on, subscribe-on".
        content.contentDescription = "${title.text}, ${subTitleTime.text}, ${subTitleCafeName.text}, ${if (folder.favoriteState.isSubscribed) content.context.getString(R.string.acc_is_favorite_on) + ", " + content.context.getString(R.string.acc_is_subscribe_on) else content.context.getString(R.string.acc_is_favorite_on)}"
    }
}
