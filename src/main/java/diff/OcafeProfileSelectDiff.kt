package diff

import androidx.recyclerview.widget.DiffUtil
import net.daum.android.cafe.v5.presentation.model.OcafeProfileSelect

/**
 * Rows of the profile choice (OcafeProfileSelectAdapter): a profile is the same row by its id, the
 * "new profile" row is one row; a row changes when any field changes (selection included).
 */
object OcafeProfileSelectDiff : DiffUtil.ItemCallback<OcafeProfileSelect>() {
    override fun areItemsTheSame(oldItem: OcafeProfileSelect, newItem: OcafeProfileSelect): Boolean =
        when {
            oldItem is OcafeProfileSelect.Item && newItem is OcafeProfileSelect.Item -> oldItem.profileId == newItem.profileId
            else -> oldItem == newItem
        }

    override fun areContentsTheSame(oldItem: OcafeProfileSelect, newItem: OcafeProfileSelect): Boolean =
        oldItem == newItem
}
