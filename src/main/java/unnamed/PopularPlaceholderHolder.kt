package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.R

/** The popular row of the subscribe feed while its pages load (a progress spinner). */
class PopularPlaceholderHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        fun create(parent: ViewGroup): PopularPlaceholderHolder =
            PopularPlaceholderHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_subscribe_popular_placeholder, parent, false),
            )
    }
}
