/*
 * Hosts an out-stream video playback view and an auto-play notice text. The constructor flag picks
 * one of two layouts, and both must contain views with the playback and notice ids.
 * updateAutoPlayNotice shows the notice only while a playback time restriction applies and the
 * network is not Wi-Fi.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.naver.ads.inspector.deviceevent.NetworkType
import com.naver.ads.video.player.OutStreamVideoAdPlayback
import com.naver.gfpsdk.mediation.nda.R
import java.text.MessageFormat

internal class OutStreamVideoAdView @JvmOverloads constructor(
    context: Context,
    useClickableControlView: Boolean = false
) : FrameLayout(context) {

    val playback: OutStreamVideoAdPlayback
    val autoPlayNotice: TextView

    var scale = 1F

    init {
        // The layout must be inflated before the findViewById calls below, which assign the two
        // non-null fields.
        inflate(
            context,
            if (useClickableControlView) {
                R.layout.gfp__ad__out_stream_video_view_for_clickable
            } else {
                R.layout.gfp__ad__out_stream_video_view
            },
            this
        )
        isFocusable = true
        playback = findViewById(R.id.gfp__ad__video_ad_playback)
        autoPlayNotice = findViewById(R.id.auto_play_notice)
    }

    fun updateAutoPlayNotice(
        playbackRestrictionMillis: Int,
        currentTimeMillis: Long,
        playWhenReady: Boolean
    ) {
        // All four conditions must hold: not on Wi-Fi, a restriction strictly between 0 and
        // Int.MAX_VALUE, a restriction later than currentTimeMillis, and playWhenReady. Example: a
        // restriction of 30000 with a current time of 12000 shows the notice with the value 30,
        // because integer division truncates, so 1999 would show 1.
        if (
            DeviceNetworkUtils.networkType != NetworkType.NETWORK_TYPE_WIFI &&
            playbackRestrictionMillis in 1 until Int.MAX_VALUE &&
            playbackRestrictionMillis > currentTimeMillis &&
            playWhenReady
        ) {
            autoPlayNotice.visibility = VISIBLE
            autoPlayNotice.text = MessageFormat.format(
                resources.getString(R.string.gfp__ad__out_stream_video_auto_play_with_time_restriction),
                (playbackRestrictionMillis / 1000)
            )
        } else {
            autoPlayNotice.visibility = GONE
            // The text is cleared along with hiding the notice, so stale time text is not left
            // behind.
            autoPlayNotice.text = ""
        }
    }

}
