/*
 * Provides the shared lifecycle for a view that shows one VAST companion in a companion slot.
 * Factory.create chooses a fixed companion whose size matches the slot exactly; for a slot that
 * wraps content in both dimensions, it instead hands over the candidate list so a subclass can
 * choose by measured size through selectResolvedCompanion. initialize then takes the best resource
 * and sends HTML and iframe resources to the web view hook and static ones to the image hook;
 * subclasses implement both hooks, which end in setChildView. The endCard flag, set by subclasses,
 * decides whether the attached view shows at once or waits for showEndCardIfHasEndCard. destroy
 * releases the web view controller and detaches the view.
 */
package com.naver.ads.video.player

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.naver.ads.internal.video.CompanionAdSlotImpl
import com.naver.ads.internal.video.scoreCompanion
import com.naver.ads.internal.video.selectBestResource
import com.naver.ads.video.VideoAdErrorCode
import com.naver.ads.video.VideoAdPlayError
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.vast.ResolvedCompanion
import unnamed.AdWebViewController
import unnamed.Marker5
import unnamed.ResourceValue
import unnamed.VideoAdsRenderingOptions

internal abstract class ResolvedCompanionAdViewGroup @JvmOverloads constructor(
    context: Context,
    private val adSlot: CompanionAdSlot,
    companion: ResolvedCompanion? = null,
    private val companions: List<ResolvedCompanion> = emptyList(),
) : UiElementViewGroup(context) {

    /**
     * Stored by initialize and readable but not writable from outside.
     */
    var videoAdsRequest: VideoAdsRequest? = null
        private set
    /**
     * The companion passed to initialize, reported in the Failed event when an expected end card
     * has no view; it is null until initialize runs.
     */
    private var resolvedCompanion: ResolvedCompanion? = null
    /**
     * The currently attached creative view, replaced on each setChildView call.
     */
    var childView: View? = null
        private set
    /**
     * Set by subclasses when the companion is to be shown as an end card; setChildView and
     * showEndCardIfHasEndCard read it.
     */
    var endCard: Boolean = false
    /**
     * Kept so destroy can release the web view; it stays null for image creatives.
     */
    var adWebViewController: AdWebViewController? = null

    internal abstract class Factory {

        @Throws(VideoAdPlayError::class)
        fun create(
            context: Context,
            adSlot: CompanionAdSlot,
            companions: List<ResolvedCompanion>
        ): ResolvedCompanionAdViewGroup {
            val adSlotWidth = adSlot.width
            val adSlotHeight = adSlot.height

            // This branch needs both dimensions to be WRAP_CONTENT. A single candidate is passed
            // as the fixed companion, while zero or several are passed as a list for later
            // selection.
            if (adSlotWidth == ViewGroup.LayoutParams.WRAP_CONTENT && adSlotHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
                if (companions.size == 1) {
                    return getResolvedCompanionAdViewGroup(context, adSlot, companions.first())
                }
                return getResolvedCompanionAdViewGroup(context, adSlot, companions = companions)
            } else {
                // Otherwise the last companion with exactly the slot's width and height wins.
                // Example: a 300x250 slot with candidates 300x250 A, 320x50 and 300x250 B selects
                // B; no exact match throws COMPANION_ASSET_MISMATCH.
                val selected = companions.lastOrNull { it.width == adSlotWidth && it.height == adSlotHeight }
                return if (selected != null) {
                    getResolvedCompanionAdViewGroup(context, adSlot, selected)
                } else {
                    throw VideoAdPlayError(
                        VideoAdErrorCode.COMPANION_ASSET_MISMATCH,
                        "Unable to display Companion because creative dimensions do not fit within Companion display area"
                    )
                }
            }
        }

        abstract fun getResolvedCompanionAdViewGroup(
            context: Context,
            adSlot: CompanionAdSlot,
            companion: ResolvedCompanion? = null,
            companions: List<ResolvedCompanion> = emptyList()
        ): ResolvedCompanionAdViewGroup
    }

    /**
     * Failures found here reach a listener only if eventListener is already set when this runs.
     */
    open fun initialize(
        companion: ResolvedCompanion,
        videoAdsRequest: VideoAdsRequest,
        renderingOptions: VideoAdsRenderingOptions,
    ) {
        this.videoAdsRequest = videoAdsRequest
        this.resolvedCompanion = companion

        val adResource = companion.selectBestResource()
        // Exceptions thrown while setting up a web view become COMPANION_AD_RENDERING_FAILED; the
        // image path is not wrapped in the same way.
        if (adResource is ResourceValue.HtmlResource || adResource is ResourceValue.IFrameResource) {
            try {
                resolveWebViewResource(companion, adResource, renderingOptions)
            } catch (e: Exception) {
                eventListener?.onEvent(
                    CompanionState.Failed(
                        companion,
                        VideoAdErrorCode.COMPANION_AD_RENDERING_FAILED
                    )
                )
            }
        } else if (adResource is ResourceValue.StaticResource) {
            resolveImageViewResource(companion, adResource, renderingOptions)
        } else {
            // Any other resource kind is reported as VAST_PARSING_ERROR.
            eventListener?.onEvent(
                CompanionState.Failed(
                    companion,
                    VideoAdErrorCode.VAST_PARSING_ERROR
                )
            )
        }
    }

    override fun initialize(
        videoAdsResponse: Marker5,
        videoAdsRequest: VideoAdsRequest,
        renderingOptions: VideoAdsRenderingOptions
    ) {
        // The response must be a ResolvedCompanion; otherwise the cast throws ClassCastException.
        initialize(videoAdsResponse as ResolvedCompanion, videoAdsRequest, renderingOptions)
    }

    abstract fun resolveImageViewResource(
        companion: ResolvedCompanion,
        adResource: ResourceValue,
        renderingOptions: VideoAdsRenderingOptions
    )

    abstract fun resolveWebViewResource(
        companion: ResolvedCompanion,
        adResource: ResourceValue,
        renderingOptions: VideoAdsRenderingOptions
    )

    fun selectResolvedCompanion(width: Int, height: Int): ResolvedCompanion? {
        // A non-positive height yields null, so selection waits for a real layout. Example:
        // candidates scoring 5, 9 and 9 sort to 9, 9, 5; sortedWith is stable, so the earlier of
        // the two 9s is returned, and an empty list returns null.
        if (height > 0) {
            // Highest score first.
            val sorted = companions.sortedWith(compareByDescending<ResolvedCompanion> {
                scoreCompanion(
                    it,
                    width,
                    height
                )
            })
            return sorted.getOrNull(0)
        }

        return null
    }

    /**
     * Set the `Companion` view. If the `Companion` is an `EndCard`, this view stays hidden
     * until the end card is shown. Otherwise the view is displayed immediately.
     *
     * @param view the `Companion` view to be displayed
     */
    fun setChildView(view: View, selectResolvedCompanion: ResolvedCompanion) {
        // The subclass sets the close-button mode before the view's visibility is updated.
        if (endCard) {
            setEndCardChildView(selectResolvedCompanion)
        } else {
            setConcurrentChildView(selectResolvedCompanion)
        }
        visibility = if (endCard) View.INVISIBLE else View.VISIBLE
        // The new view gets the slot's tag only when the slot is a CompanionAdSlotImpl; otherwise
        // its tag is set to null.
        view.tag = (adSlot as? CompanionAdSlotImpl)?.tag
        // The previous creative is removed before the new one is added, so this path keeps at most
        // one creative attached.
        removeView(childView)
        addView(view)
        childView = view
    }

    abstract fun hasEndCard(): Boolean

    abstract fun setConcurrentChildView(companion: ResolvedCompanion)

    abstract fun setEndCardChildView(companion: ResolvedCompanion)

    /**
     * Show `EndCard` if it supports.
     *
     * @param callback the callback is called whether `EndCard` is shown or not.
     */
    internal fun showEndCardIfHasEndCard(callback: (companionStateFailed: CompanionState.Failed?) -> Unit) {
        // An end card with an attached view becomes visible and the callback is not invoked; an
        // end card without a view gets a Failed with COMPANION_AD_FETCHING_FAILED, and a
        // non-end-card companion gets callback(null).
        if (endCard) {
            if (hasEndCard()) {
                visibility = View.VISIBLE
            } else {
                callback(
                    CompanionState.Failed(
                        resolvedCompanion,
                        VideoAdErrorCode.COMPANION_AD_FETCHING_FAILED
                    )
                )
            }
        } else {
            callback(null)
        }
    }

    internal fun destroy() {
        // The listener is cleared first, then the web view controller is destroyed and dropped,
        // and finally this view is removed from the slot's container.
        eventListener = null
        adWebViewController?.destroy()
        adWebViewController = null
        adSlot.container.removeView(this)
    }
}
