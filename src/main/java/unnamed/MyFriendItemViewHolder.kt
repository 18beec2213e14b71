package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.fromHtml
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadBitmap
import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.image.ThumbnailUrls
import net.daum.android.cafe.model.FollowingUser
import net.daum.android.cafe.widget.FavoriteButton
import net.daum.android.cafe.widget.FavoriteMenu

/**
 * Row of one followed user in the my-cafe friend list, the friend twin of the board rows
 * (FavoriteFolderViewHolder): the favorite button slides out a menu of the favorite and alert
 * toggles, and taps are reported to the listener with the user's current favorite state.
 */
class MyFriendItemViewHolder(view: View, val listener: FollowingUserActionListener) : RecyclerView.ViewHolder(view) {

    val swipeLayout: SwipeLayout = view.findViewById<SwipeLayout>(R.id.item_my_friend_swipe_layout)!!
    private val favoriteMenu: FavoriteMenu = view.findViewById<FavoriteMenu>(R.id.item_my_friend_favorite_menu)!!
    private val content: View = view.findViewById<View>(R.id.item_my_friend_layout_content)!!
    private val image: ImageView = view.findViewById<ImageView>(R.id.item_my_friend_image)!!
    private val newIcon: ImageView = view.findViewById<ImageView>(R.id.item_my_friend_image_new)!!
    private val title: TextView = view.findViewById<TextView>(R.id.item_my_friend_text_title)!!
    private val subTitleTime: TextView = view.findViewById<TextView>(R.id.item_my_friend_text_sub_title_lastest_article)!!
    private val subTitleCafeName: TextView = view.findViewById<TextView>(R.id.item_my_friend_text_sub_title_cafe_name)!!
    private val favorite: FavoriteButton = view.findViewById<FavoriteButton>(R.id.item_my_friend_button_favorite)!!

    init {
        // The row is not swiped by finger; the favorite button opens and closes the menu.
        swipeLayout.setSwipeEnabled(false)
        swipeLayout.showMode = SwipeLayout.ShowMode.PullOut
        swipeLayout.addDrag(SwipeLayout.DragEdge.Left, favoriteMenu)
    }

    /**
     * Every listener captures this user, so they are set again on each bind.
     */
    fun bind(user: FollowingUser) {
        image.loadBitmap(ThumbnailUrls.convertImageSize(user.userProfileImg, ImageSpec.CropSpec(120, 120)), ImageLoadOption.profileCircleIcon)
        newIcon.visibility = if (user.isNewflag) View.VISIBLE else View.GONE
        title.text = user.name.orEmpty().fromHtml()
        subTitleTime.text = user.lastArticleDttm
        subTitleCafeName.text = user.grpname.orEmpty().fromHtml().toString()

        val state = user.favoriteState
        favorite.state = state
        favoriteMenu.setSubscribeEnabled(state.isSubscribed)

        image.setOnClickListener { listener.onUserIconClick(user) }
        favoriteMenu.setOnClickListener(object : SubscribeActions {
            override fun onFavoriteClick() {
                swipeLayout.close()
                listener.onToggleFavorite(user, state)
            }

            override fun onSubscribeClick() {
                swipeLayout.close()
                listener.onToggleAlim(user, state)
            }

            override fun getSubscribeDescription(): Int =
                if (state.isSubscribed) R.string.acc_toggle_subscribe_unset else R.string.acc_toggle_subscribe_set

            override fun getFavoriteDescription(): Int = R.string.acc_toggle_favorite_unset
        })
        favorite.setOnClickListener {
            if (swipeLayout.openStatus == SwipeLayout.Status.Close) {
                swipeLayout.open()
                listener.onOpenSwipeLayout(user)
            } else {
                swipeLayout.close()
            }
        }
        // With the menu open a tap on the row only closes it.
        content.setOnClickListener {
            if (swipeLayout.openStatus == SwipeLayout.Status.Close) {
                listener.onUserLayoutClick(user)
            } else {
                swipeLayout.close()
            }
        }
    }
}
