/*
 * Shows one row of a follow list. create inflates the row without attaching it to the parent and
 * stores the two callbacks, and bind fills the views from a Follow. The constructor is private, so
 * create is the only way to build one.
 */
package unnamed

import net.daum.android.cafe.R

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadBitmap
import net.daum.android.cafe.image.ProfileImageType
import net.daum.android.cafe.model.profile.Follow

class FollowViewHolder private constructor(
    private val binding: ProfileFollowerItemBinding,
    private val deleteListener: (Follow) -> Unit,
    private val itemClickListener: (Follow) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            deleteListener: (Follow) -> Unit,
            itemClickListener: (Follow) -> Unit,
        ): FollowViewHolder {
            val binding = ProfileFollowerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FollowViewHolder(binding, deleteListener, itemClickListener)
        }
    }

    fun bind(item: Follow) {
        // An empty profileimage skips the load and shows the default circle drawable; otherwise
        // the small still image loads with that type's default as placeholder.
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
        // A null roleName becomes an empty string, so a recycled row never keeps an old role.
        binding.tvRolename.text = item.roleName?.fromHtml() ?: ""
        // Listeners are replaced on each bind, so clicks report the item now shown.
        binding.btnDelete.setOnClickListener { deleteListener(item) }
        itemView.setOnClickListener { itemClickListener(item) }
    }
}
