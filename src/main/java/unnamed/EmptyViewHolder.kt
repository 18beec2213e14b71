package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row that shows nothing, for a view type the list does not know.
 */
class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
