/*
 * Shows one popular item as a Compose row inside a RecyclerView holder. The holder sets its
 * ComposeView's content once, and each later bind only swaps the (content, position) pair in a
 * MutableState. That swap recomposes the row with the new data. Until the first bind the state is
 * null, so the view draws nothing. The click lambda closes over the pair that was read during
 * composition, so a tap reports the position given at the most recent bind.
 */
package unnamed

import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.R
import net.daum.android.cafe.model.popular.PopularContent
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

/**
 * A popular list row of one content (article, simple or image card): its rank, title and cafe
 * name. A tap calls [onClick] with the content, the row's position and the list's total count
 * (null: not known here).
 */
class PopularContentViewHolder(
    view: ComposeView,
    private val onClick: (PopularContent, Int, Int?) -> Unit,
) : RecyclerView.ViewHolder(view) {

    /** The bound content and position; recomposed on each bind. */
    private val bound: MutableState<Pair<PopularContent, Int>?> = mutableStateOf(null)

    /**
     * setContent runs once per holder, so recycling the holder reuses the same composition rather
     * than building a new one each time it is bound.
     */
    init {
        view.setContent {
            CafeTheme {
                // Reading bound.value here subscribes this composition to the state, which is why
                // bind needs no explicit invalidate.
                bound.value?.let { (content, position) -> PopularContentRow(content) { onClick(content, position, null) } }
            }
        }
    }

    /**
     * mutableStateOf compares by equals by default, so binding a pair equal to the current one
     * does not recompose.
     */
    fun bind(content: PopularContent, position: Int) {
        bound.value = content to position
    }

    companion object {
        /**
         * The ComposeView gets only the parent's context and is not added to the parent;
         * RecyclerView attaches holder views itself.
         */
        fun create(parent: ViewGroup, onClick: (PopularContent, Int, Int?) -> Unit): PopularContentViewHolder =
            PopularContentViewHolder(ComposeView(parent.context), onClick)
    }
}

@Composable
private fun PopularContentRow(content: PopularContent, onClick: () -> Unit) {
    // clickable comes before padding, so the touch target and ripple cover the padded area as well
    // as the text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A fixed 40dp rank column keeps every title starting at the same x, whatever the rank
        // text's width.
        Text(
            text = content.twoDigitRnum,
            modifier = Modifier.width(40.dp),
            color = colorResource(R.color.type_red),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
        // weight(1f) gives the column all width left after the rank, so a long title wraps and
        // ellipsizes inside it instead of pushing off-screen.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = content.title,
                color = colorResource(R.color.type_1),
                fontSize = 16.sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            // When grpname is null the column holds only the title, and the row gets shorter.
            content.grpname?.let {
                Text(text = it, color = colorResource(R.color.type_3), fontSize = 13.sp, maxLines = 1)
            }
        }
    }
}
