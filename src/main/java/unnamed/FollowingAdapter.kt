package unnamed

import net.daum.android.cafe.R

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadBitmap
import net.daum.android.cafe.image.ProfileImageType
import net.daum.android.cafe.model.profile.Follow

/**
 * Rows of the profile's following list: a tap on the row opens the friend, the star button changes
 * the favorite state of the friend.
 */
class FollowingAdapter(
    private val onItemClick: (Follow) -> Unit,
    private val onFavoriteClick: (Follow) -> Unit,
) : ListAdapter<Follow, FollowingAdapter.FollowingViewHolder>(FollowingDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowingViewHolder {
        val binding = ItemProfileFollowingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FollowingViewHolder(binding, onItemClick, onFavoriteClick)
    }

    override fun onBindViewHolder(holder: FollowingViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class FollowingViewHolder(
        private val binding: ItemProfileFollowingBinding,
        private val onItemClick: (Follow) -> Unit,
        private val onFavoriteClick: (Follow) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Follow) {
            // Same image rule as the follower rows: no image value shows the default circle.
            if (item.profileimage.isNotEmpty()) {
                val imageType = ProfileImageType.SMALL_STILL
                binding.ivProfile.loadBitmap(
                    imageUrl = imageType.getProfileImageUrl(item.profileimage),
                    options = ImageLoadOption.profileCircleIcon.placeholder(imageType.defaultProfileResId)
                )
            } else {
                binding.ivProfile.setImageResource(R.drawable.img_default_98_cafe_circle)
            }
            binding.tvNickname.text = item.name.fromHtml()
            binding.tvRolename.text = item.roleName?.fromHtml() ?: ""
            binding.btnFavorite.state = item.favoriteState
            // Set again on every bind so the listeners capture the item now shown.
            binding.btnFavorite.setOnClickListener { onFavoriteClick(item) }
            itemView.setOnClickListener { onItemClick(item) }
        }
    }

    class FollowingDiffCallback : DiffUtil.ItemCallback<Follow>() {
        // Matched by user id, so a changed favorite state rebinds the row in place.
        override fun areItemsTheSame(oldItem: Follow, newItem: Follow): Boolean = oldItem.userid == newItem.userid

        override fun areContentsTheSame(oldItem: Follow, newItem: Follow): Boolean = oldItem == newItem
    }
}
