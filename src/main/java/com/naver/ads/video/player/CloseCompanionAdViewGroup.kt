/*
 * Shows one companion creative in the companion slot's container as a full-size overlay, with a
 * close button kept above every other child. An instance built by the Factory holds either one
 * companion chosen up front, which is processed once an event listener is assigned, or a list of
 * candidates, from which the first layout pass with a positive size picks one. renderCompanion
 * runs at most once per instance, guarded by the rendered flag. It decides end-card mode from the
 * slot's rendering type and the companion's rendering mode, then reports the outcome as a
 * companion state event. Image and web resources load asynchronously and attach through
 * setChildView, which shows or hides the close button depending on the mode.
 */
package com.naver.ads.video.player

import com.naver.gfpsdk.R
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.naver.ads.video.VideoAdErrorCode
import com.naver.ads.video.VideoAdState
import com.naver.ads.video.vast.ResolvedCompanion
import com.naver.ads.webview.AdWebViewErrorCode
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AdProgress
import unnamed.AdWebViewControllerListener
import unnamed.AdWebViewSize
import unnamed.ClickHandler
import androidx.core.content.ContextCompat
import unnamed.EventListener2
import unnamed.ImageCallback
import unnamed.ImageLoadOptions
import unnamed.ImageRequest
import unnamed.ImageRequests
import unnamed.ResourceValue
import unnamed.VideoAdsRenderingOptions

/**
 * A class for displaying the `Companion`, filling its parent. When the `Companion` is an
 * end card, a `CloseButton` is shown over it.
 */
internal class CloseCompanionAdViewGroup private constructor(
    context: Context,
    private val adSlot: CompanionAdSlot,
    private val companion: ResolvedCompanion? = null,
    companions: List<ResolvedCompanion> = emptyList()
) :
    ResolvedCompanionAdViewGroup(context, adSlot, companion, companions) {

    /**
     * Inflated from the layout in init; the view-list overrides below keep it as the topmost child
     * and refuse to remove it.
     */
    private val closeButton: ImageView
    /**
     * Set on the first renderCompanion call, so the listener-setter path and the measure path
     * cannot both process a companion.
     */
    private val rendered = AtomicBoolean(false)

    /**
     * Called by the base Factory.create, which decides whether to pass a single companion or the
     * full candidate list.
     */
    class Factory internal constructor() : ResolvedCompanionAdViewGroup.Factory() {
        override fun getResolvedCompanionAdViewGroup(
            context: Context,
            adSlot: CompanionAdSlot,
            companion: ResolvedCompanion?,
            companions: List<ResolvedCompanion>
        ): ResolvedCompanionAdViewGroup {
            return CloseCompanionAdViewGroup(context, adSlot, companion, companions)
        }
    }

    /**
     * The view starts hidden with a semitransparent backdrop; setChildView later makes it visible,
     * or keeps it invisible for an end card. Adding itself to the slot container here means
     * construction alone places the view in the slot.
     */
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.naver__ads__companion_ad_view, this)
        closeButton = findViewById(R.id.close_companion_button)
        setBackgroundColor(ContextCompat.getColor(context, R.color.naver__ads__semitransparent))
        visibility = View.INVISIBLE
        adSlot.container.addView(
            this,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    /**
     * Assigning a listener is what triggers processing of a companion chosen by the factory. In
     * the list case companion is null, and onMeasure does the selection instead.
     */
    override var eventListener: EventListener2?
        get() = super.eventListener
        set(value) {
            super.eventListener = value
            if (companion != null) {
                renderCompanion(companion)
            }
        }

    fun dispatchError(companion: ResolvedCompanion, errorCode: VideoAdErrorCode) {
        dispatchEvent(CompanionState.Failed(companion, errorCode))
    }

    /**
     * Second and later calls return at once, whichever of the setter or onMeasure came first.
     * Example: a slot allowing only end cards with a CONCURRENT companion gives
     * COMPANION_AD_RENDERING_FAILED; with any other mode, endCard becomes true and no error is
     * set.
     */
    fun renderCompanion(companion: ResolvedCompanion) {
        if (rendered.get()) {
            return
        }
        rendered.set(true)

        // endCard is reset before the mode checks, so it ends true only for an end-card-only slot
        // with a non-concurrent companion.
        endCard = false
        var error: VideoAdErrorCode? = null
        if (adSlot.renderingType == CompanionAdSlot.RenderingType.ALLOW_ONLY_END_CARD) {
            if (companion.renderingMode == ResolvedCompanion.RenderingMode.CONCURRENT) {
                error = VideoAdErrorCode.COMPANION_AD_RENDERING_FAILED
            } else {
                endCard = true
            }
        } else {
            // Any other slot rendering type rejects companions whose mode is END_CARD.
            if (companion.renderingMode == ResolvedCompanion.RenderingMode.END_CARD) {
                error = VideoAdErrorCode.COMPANION_AD_RENDERING_FAILED
            }
        }

        // One event is dispatched per render: Failed when a mismatch was found, otherwise Skipped.
        if (error != null) {
            dispatchError(companion, error)
        } else {
            dispatchEvent(CompanionState.Skipped(companion))
        }
    }

    override fun internalUpdate(
        state: VideoAdState,
        progress: AdProgress,
        isClicked: Boolean
    ) {
    }

    /**
     * Selection is tried only while nothing has been rendered and the measured width is positive.
     * A zero height makes selectResolvedCompanion return null, so nothing is rendered and a later
     * measure pass can try again.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (rendered.get()) {
            return
        }
        val width = this.measuredWidth
        val height = this.measuredHeight
        if (width > 0) {
            val selectedCompanion = this.selectResolvedCompanion(width, height)
            if (selectedCompanion != null) {
                renderCompanion(selectedCompanion)
            }
        }
    }

    /**
     * The close button is added back after the base class clears all children and registrations,
     * so it survives a full clear; that addView call also registers it and brings it to the front.
     */
    override fun removeAllViews() {
        super.removeAllViews()
        addView(closeButton)
    }

    /**
     * Requests to remove the close button are ignored; every other view, including null, goes to
     * the base implementation, which also unregisters it.
     */
    override fun removeView(view: View?) {
        if (closeButton != view) {
            super.removeView(view)
        }
    }

    /**
     * After every insertion, including the creative added by setChildView, the close button is
     * raised so the creative never covers it.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        super.bringChildToFront(closeButton)
    }

    /**
     * Raising any other child is followed by raising the close button again, so it stays last in
     * drawing order.
     */
    override fun bringChildToFront(child: View?) {
        super.bringChildToFront(child)
        if (closeButton != child) {
            super.bringChildToFront(closeButton)
        }
    }

    /**
     * The static resource value is parsed as a URI and loaded asynchronously; ImageLoadCallback
     * attaches the bitmap or reports a fetch failure.
     */
    override fun resolveImageViewResource(
        companion: ResolvedCompanion,
        adResource: ResourceValue,
        renderingOptions: VideoAdsRenderingOptions
    ) {
        val url = adResource.value
        ImageRequests.enqueue(
            ImageRequest(
                Objects.requireNonNull(Uri.parse(url)),
                options = ImageLoadOptions.Basic(),
            ),
            ImageLoadCallback(this, companion, renderingOptions)
        )
    }

    override fun resolveWebViewResource(
        companion: ResolvedCompanion,
        adResource: ResourceValue,
        renderingOptions: VideoAdsRenderingOptions
    ) {
        // The web view matches its parent's size, and the controller is kept in
        // adWebViewController so destroy can release it.
        val controller = renderingOptions.adWebViewControllerFactory
            .create(
                context,
                AdWebViewSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        adWebViewController = controller
        controller.apply {
            setControllerListener(object : AdWebViewControllerListener {
                // A click inside the web content is reported as the Loaded state, while a finished
                // page load is reported as Shown.
                override fun onAdClicked() {
                    dispatchEvent(CompanionState.Loaded(companion))
                }

                // A load failure maps to COMPANION_AD_FETCHING_FAILED; every other web view error
                // maps to COMPANION_AD_RENDERING_FAILED.
                override fun onAdError(adWebViewErrorCode: AdWebViewErrorCode) {
                    dispatchError(
                        companion = companion,
                        errorCode = if (adWebViewErrorCode == AdWebViewErrorCode.FAILED_TO_LOAD) {
                            VideoAdErrorCode.COMPANION_AD_FETCHING_FAILED
                        } else {
                            VideoAdErrorCode.COMPANION_AD_RENDERING_FAILED
                        }
                    )
                }

                override fun onAdLoaded() {
                    dispatchEvent(CompanionState.Shown(companion))
                }
            })
            // The listener is registered before content is filled, so callbacks raised while
            // filling already have a receiver.
            fillContent(adResource.value)
        }

        // The controller's container becomes the child view; setChildView picks the close-button
        // mode from the current endCard value.
        setChildView(controller.adWebViewContainer, companion)
    }

    override fun setConcurrentChildView(companion: ResolvedCompanion) {
        // Concurrent companions are shown without a close button.
        closeButton.visibility = View.GONE
    }

    /**
     * In end-card mode the close button is shown, and a tap dispatches the Ready state for this
     * companion.
     */
    override fun setEndCardChildView(companion: ResolvedCompanion) {
        closeButton.visibility = View.VISIBLE
        closeButton.setOnClickListener {
            dispatchEvent(CompanionState.Ready(companion))
        }
    }

    /**
     * True only once a creative view is attached and this companion was accepted as an end card.
     */
    override fun hasEndCard(): Boolean = childView != null && endCard

    /**
     * Holds the group, the companion and the options needed to finish rendering once the image
     * request completes.
     */
    class ImageLoadCallback(
        private val companionAdViewGroup: CloseCompanionAdViewGroup,
        private val companion: ResolvedCompanion,
        private val renderingOptions: VideoAdsRenderingOptions
    ) : ImageCallback {

        override fun onResponse(request: ImageRequest, bitmap: Bitmap) {
            ImageView(companionAdViewGroup.context).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                setImageBitmap(bitmap)
            }.also {
                // The click listener is set on the whole group, not on the ImageView, so a tap
                // anywhere in the overlay counts. Loaded is dispatched only when a click-through
                // template exists and the handler returns true.
                companionAdViewGroup.setOnClickListener { view ->
                    val clickThroughUrlTemplate = companion.clickThroughUrlTemplate

                    val clickHandler: ClickHandler = renderingOptions.clickHandler

                    if (clickThroughUrlTemplate != null && clickHandler.handleClick(
                            companionAdViewGroup.context,
                            1,
                            clickThroughUrlTemplate
                        )
                    ) {
                        companionAdViewGroup.dispatchEvent(CompanionState.Loaded(companion))
                    }
                }
                // The image is attached before Shown is dispatched, so listeners see the view
                // already in place.
                companionAdViewGroup.setChildView(it, companion)
                companionAdViewGroup.dispatchEvent(CompanionState.Shown(companion))
            }
        }

        /**
         * Any exception from image loading is reported as COMPANION_AD_FETCHING_FAILED.
         */
        override fun onFailure(request: ImageRequest, exception: Exception) {
            companionAdViewGroup.dispatchError(
                companion,
                VideoAdErrorCode.COMPANION_AD_FETCHING_FAILED
            )
        }
    }
}
