/*
 * Binds one followed-user row in a RecyclerView: a profile thumbnail, the name, the last-article
 * time with a new badge, the group name and a favorite button, all inside a swipe layout that can
 * pull out a favorite menu from the left edge. The constructor looks up the child views once. Each
 * call to bind fills them from a FollowingUser and sends every click to the shared
 * FollowingUserActionListener, passing the swipe layout so the listener can act on the row.
 * Accessibility actions and a combined content description are rebuilt on every bind.
 */
package unnamed

import net.daum.android.cafe.R

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.daimajia.swipe.SwipeLayout

import net.daum.android.cafe.extension.AccessibilityAction
import net.daum.android.cafe.extension.applyAccessibilityInfo
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadBitmap
import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.image.ThumbnailUrls
import net.daum.android.cafe.model.FollowingUser
import net.daum.android.cafe.widget.FavoriteButton
import net.daum.android.cafe.widget.FavoriteMenu
import net.daum.android.cafe.util.DateUtil

internal class FriendViewHolder(
    view: View,
    val listener: FollowingUserActionListener
) : RecyclerView.ViewHolder(view) {
    var swipeLayout: SwipeLayout = view.findViewById(R.id.item_my_friend_swipe_layout)
    var favoriteMenu: FavoriteMenu = view.findViewById(R.id.item_my_friend_favorite_menu)
    var content: View = view.findViewById(R.id.item_my_friend_layout_content)
    var image: ImageView = view.findViewById(R.id.item_my_friend_image)
    var title: TextView = view.findViewById(R.id.item_my_friend_text_title)
    var subTitleTime: TextView =
        view.findViewById(R.id.item_my_friend_text_sub_title_lastest_article)
    var subTitleCafeName: TextView =
        view.findViewById(R.id.item_my_friend_text_sub_title_cafe_name)
    var favorite: FavoriteButton = view.findViewById(R.id.item_my_friend_button_favorite)

    init {
        // Manual swiping is off, so the menu opens from code, such as the accessibility action
        // added below.
        swipeLayout.isSwipeEnabled = false
        swipeLayout.showMode = SwipeLayout.ShowMode.PullOut
        swipeLayout.addDrag(SwipeLayout.DragEdge.Left, favoriteMenu)
    }

    fun bind(user: FollowingUser) {
        // Asks for a 120 by 120 cropped thumbnail of the profile image rather than the full-size
        // picture.
        val imageUrl = ThumbnailUrls.convertImageSize(
            user.userProfileImg,
            ImageSpec.CropSpec(120, 120)
        )
        image.loadBitmap(imageUrl, ImageLoadOption.getProfileCircleIcon())

        title.text = user.name.fromHtml()

        val timelineDateTime = user.lastArticleDttm
        val infoBuilder = ExtraInfoBuilder(itemView.context)

        // An empty date and an unparseable one both fall back to "-", so the time slot holds text
        // before the badge is added. A parse failure is logged and not rethrown, so one bad row
        // does not break binding.
        if (StringUtils.isNotEmpty(timelineDateTime)) {
            try {
                val date = DateUtil.parseYYYYMMddHHmmss(timelineDateTime)
                val lastArticleTime = DateUtil.formatTimeline(itemView.context, date)
                infoBuilder.addText(lastArticleTime)
            } catch (e: Exception) {
                infoBuilder.addText("-")
                Logger3.e(e)
            }
        } else {
            infoBuilder.addText("-")
        }

        infoBuilder.addNewBadge(user.isNewflag)
        subTitleTime.text = infoBuilder.build()
        subTitleCafeName.text = user.grpname.fromHtml()
        favorite.setState(user.favoriteState)
        // Subscribing in the pulled-out menu is enabled only when the user's favorite state is
        // already subscribed.
        favoriteMenu.isSubscribeEnabled = user.favoriteState.isSubscribed

        // Listeners are reassigned on every bind because holders are recycled. Each lambda
        // captures the current user, so a reused row never reports the user it showed before.
        image.setOnClickListener { listener.onClickUser(user) }
        favoriteMenu.setOnClickListener { v ->
            listener.onClickFavoriteMenu(
                swipeLayout,
                v,
                user
            )
        }
        favorite.setOnClickListener { listener.onClickFavorite(swipeLayout, favorite, user) }
        content.setOnClickListener { listener.onClickUser(user) }

        // Announces the content area as a button and adds two custom actions: open the detail,
        // which performs the same click as tapping, and unfold the favorite menu.
        content.applyAccessibilityInfo(
            Button::class,
            customActions = listOf(
                AccessibilityAction(R.id.accessibility_custom_action_1, R.string.acc_move_to_detail) { content.performClick() },
                AccessibilityAction(R.id.accessibility_custom_action_2, R.string.acc_favorite_unfold) { swipeLayout.open() }
            )
        )

        // Reads the texts already assigned to the title and both subtitles, so it must stay after
        // those assignments.
        content.contentDescription = "${title.text}, " +
            "${subTitleTime.text}, " +
            "${subTitleCafeName.text}, " +
            getFavoriteText(content.context, user)
    }

    /**
     * Always includes the favorite-on phrase and adds the subscribe-on phrase after it when the
     * state is subscribed.
     */
    private fun getFavoriteText(context: Context, user: FollowingUser): String {
        return if (user.favoriteState.isSubscribed) {
            "${context.getString(R.string.acc_is_favorite_on)}, ${context.getString(R.string.acc_is_subscribe_on)}"
        } else {
            context.getString(R.string.acc_is_favorite_on)
        }
    }
}
