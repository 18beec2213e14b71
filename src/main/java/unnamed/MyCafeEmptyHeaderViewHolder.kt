package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The favorites header shown while there is no favorite cafe; its layout is fixed and nothing is
 * bound.
 */
class MyCafeEmptyHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)
