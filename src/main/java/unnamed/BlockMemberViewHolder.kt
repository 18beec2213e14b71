/*
 * Binds one blocked member into a RecyclerView row. create inflates the row layout without
 * attaching it to the parent and keeps the unblock callback; bind then sets the image, nickname
 * and button listener for whichever member the row shows.
 */
package unnamed

import net.daum.android.cafe.R

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadBitmap
import net.daum.android.cafe.image.ProfileImageType
import net.daum.android.cafe.model.block.BlockMember

internal class BlockMemberViewHolder private constructor(
    private val binding: ItemProfileBlockBinding,
    private val onUnblock: (BlockMember) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(member: BlockMember) {
        // An empty profile image skips loading and uses the fixed default circle drawable. A
        // non-empty one is turned into a small still-image URL and loaded rounded, with that
        // type's default image as the placeholder.
        if (member.profileImage.isNotEmpty()) {
            val type = ProfileImageType.SMALL_STILL
            binding.ivProfile.loadBitmap(
                type.getProfileImageUrl(member.profileImage),
                ImageLoadOption.borderCrop.rounded().placeholder(type.defaultProfileResId),
            )
        } else {
            binding.ivProfile.setImageResource(R.drawable.img_default_98_cafe_circle)
        }
        binding.tvNickname.text = member.nickname.fromHtml()
        // The listener is set again on every bind, so a recycled row always reports the member it
        // currently shows.
        binding.btnUnblock.setOnClickListener { onUnblock(member) }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onUnblock: (BlockMember) -> Unit,
        ) = BlockMemberViewHolder(
            binding = ItemProfileBlockBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
            onUnblock = onUnblock,
        )
    }
}
