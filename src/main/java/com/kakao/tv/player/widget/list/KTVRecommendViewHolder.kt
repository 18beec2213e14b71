/*
 * Renders one recommended clip in a list row with a thumbnail, title, accessibility description
 * and play length, and turns taps into onClickRecommend calls. The tap handler reads the clipLink
 * field at tap time, so it reports the item most recently passed to bind, or null before any bind.
 * bind also passes the item's viewable-impression URL to the listener once and then clears it on
 * the model.
 */
package com.kakao.tv.player.widget.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kakao.tv.player.R
import com.kakao.tv.player.models.impression.ClipLink
import com.kakao.tv.player.utils.AccessibilityUtils
import com.kakao.tv.player.utils.ImageUtil
import com.kakao.tv.player.utils.clickWithDebounce
import com.kakao.tv.player.utils.PlayerLog
import com.kakao.tv.player.utils.TimeUtil
import com.kakao.tv.player.widget.image.KTVImageView

internal class KTVRecommendViewHolder(
    itemView: View,
    private val listener: KTVRecommendListAdapter.Listener
) : RecyclerView.ViewHolder(itemView) {

    private val imageView: KTVImageView = itemView.findViewById(R.id.kakaotv_recommend_thumb_image)
    private val textView: TextView = itemView.findViewById(R.id.kakaotv_recommend_title_text)
    private val textDuration: TextView = itemView.findViewById(R.id.ktv_text_play_duration)

    init {
        // The handler is set once per holder, not per bind, so a recycled row keeps the same
        // handler and only clipLink changes.
        itemView.clickWithDebounce {
            listener.onClickRecommend(clipLink)
        }
    }

    companion object {
        @JvmStatic
        fun create(
            parent: ViewGroup,
            listener: KTVRecommendListAdapter.Listener
        ): KTVRecommendViewHolder {
            return KTVRecommendViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.ktv_player_recommend_item_viewholder,
                        parent, false
                    ), listener
            )
        }
    }

    private var clipLink: ClipLink? = null

    fun bind(clipLink: ClipLink) {
        PlayerLog.d("bind: ${clipLink.clipId}")
        this.clipLink = clipLink
        // If clip is null, a null thumbnail URL is passed and the adult flag defaults to false.
        imageView.loadImage(
            ImageUtil.makeAlvoloThumbnail(
                clipLink.clip?.thumbnailUrl,
                "C399x225",
                clipLink.clip?.adultThumbnail ?: false
            )
        )
        textView.text = clipLink.displayTitle

        itemView.contentDescription = AccessibilityUtils.getAccessibilityButtonDescription(
            itemView.context,
            clipLink.displayTitle
        )

        // The duration is multiplied by 1000 before formatting, so 90 becomes 90000, and a missing
        // clip or duration gives 0.
        textDuration.text =
            TimeUtil.timeToString(
                (clipLink.clip?.duration ?: 0L) * 1000L
            )

        // The viewable impression is reported only once per item
        clipLink.viewableImpressionUrl?.let {
            // The field is cleared on the model itself before the listener is notified, so a later
            // bind of the same ClipLink does not report it again.
            clipLink.viewableImpressionUrl = null
            listener.onItemViewableImpression(it)
        }
    }
}
