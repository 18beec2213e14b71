/*
 * An abstract renderer for rich-media extension ads. The companion's create maps the extension
 * type to a factory class loaded by reflection, resolves the ad assets and builds the matching
 * renderer. render then asks the subclass's view creator for the extension view. It wires that
 * view's listener back to the open hooks and places the view so it fills the media view. release
 * undoes this: it drops the click handler, calls onDetach and clears the view.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.naver.gfpsdk.GfpMediaType
import com.naver.gfpsdk.internal.NativeMediaData.NativeMediaExt
import com.naver.gfpsdk.internal.NativeMediaData.NativeMediaExt.NativeMediaBadgeKey
import com.naver.gfpsdk.internal.VideoAdCommonParam
import com.naver.gfpsdk.mediation.nda.R
import unnamed.ClickHandler

/**
 * Auto-play observation uses a 50 percent threshold.
 */
internal abstract class MediaExtensionAdRenderer<TMediaExtensionView : ImageSlotHolder>(
    resolvedAd: NativeAdAssets,
    val configuration: ExpandExtensionType,
) : AutoPlayMediaRenderer(resolvedAd, AutoPlayMediaRenderer.ObservationCondition.PercentageThreshold(50)) {

    /**
     * Subclasses supply this; the listener it receives routes tracking events, expandable events
     * and link binding back to this renderer.
     */
    interface MediaExtensionViewCreator<TMediaExtensionView : ImageSlotHolder> {
        fun createView(
            context: Context,
            mediaExtensionRenderingOptions: MediaExtensionRenderingOptions,
            mediaExtensionEventListener: ExpandableAdListener,
        ): TMediaExtensionView
    }

    /**
     * Obtained from the reflectively created factory in create, and given the resolved assets
     * together with the extension type.
     */
    interface MediaExtensionRendererFactory<TMediaExtensionView : ImageSlotHolder> {
        fun createRenderer(
            resolvedAd: NativeAdAssets,
            availableMediaExtensionAdConfiguration: ExpandExtensionType,
        ): MediaExtensionAdRenderer<TMediaExtensionView>
    }

    /**
     * Resource keys and request specs used to resolve a media extension ad.
     */
    interface ResourceSpec {

        val imageKeys: Set<String>

        val textKeys: Set<String>

        val resourcesByKey: Map<String, List<ImageRequestSpec>?>

        val linkKeys: Set<String>

        val blockKeys: Set<String>

        val videoResourceMap: Map<String, VideoAdRequestParams?>
    }

    abstract val mediaExtensionViewCreator: MediaExtensionViewCreator<TMediaExtensionView>

    /**
     * Set by render and cleared by release, so it is null before the first render and after
     * release.
     */
    var mediaExtensionView: TMediaExtensionView? = null
        private set

    private var clickHandler2: ClickHandler? = null

    fun isReady() = configuration.isNeededBottomMargin()

    /**
     * These hooks do nothing by default; onEvent and onExpandableEvent are reached only through
     * the listener built in render.
     */
    open fun onEvent(context: Context, event: String) {

    }

    open fun onExpandableEvent(event: GfpExpandableEvent) {

    }

    open fun onViewReady(mediaExtensionView: TMediaExtensionView) {

    }

    open fun onDetach() {

    }

    /**
     * onDetach runs before mediaExtensionView is cleared, so an override can still reach the view
     * to tear it down.
     */
    final override fun release() {
        super.release()

        clickHandler2 = null

        onDetach()

        mediaExtensionView = null
    }

    final override val mediaType: GfpMediaType
        get() = GfpMediaType.RICH_MEDIA

    final override fun render(
        context: Context,
        renderingOptions: MediaRenderingOptions,
        callback: RenderCallback
    ) {
        // The base render runs first, before the extension view is created.
        super.render(context, renderingOptions, callback)

        clickHandler2 = renderingOptions.clickHandler

        val mediaExtensionView = mediaExtensionViewCreator.createView(
            context,
            renderingOptions.mediaExtensionRenderingOptionsValue,
            object : ExpandableAdListener {
                override fun trackEvent(context: Context, event: String) {
                    onEvent(context, event)
                }

                override fun onExpandableAdEvent(event: GfpExpandableEvent) {
                    onExpandableEvent(event)
                }

                // Only a non-null link that passes isValidLink gets a click listener; otherwise
                // the view keeps whatever listener it had.
                override fun bindResource(view: View, resource: AdInfoProvider) {
                    resource.link.let { link ->
                        if (link != null && link.isValidLink()) {
                            val clickListener = this@MediaExtensionAdRenderer.createClickListener()
                            view.setOnClickListener {
                                clickListener.onClickLink(view.context, link)
                            }
                        }
                    }
                }
            },
        )

        this.mediaExtensionView = mediaExtensionView

        // The container fills the media view and gets the native image ad description for
        // accessibility.
        with(mediaExtensionView.containerView) {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            contentDescription = resources.getString(R.string.gfp__ad__native_image_ad_desc)
        }

        val mediaViewValue = renderingOptions.mediaViewValue
        // Earlier content is removed so the media view holds only this container.
        mediaViewValue.removeAllViews()
        mediaViewValue.addView(mediaExtensionView.containerView)

        val imageViews: MutableList<ImageView> = ArrayList()
        // Gathers badge image views in enum order and skips keys with no view; if only two keys
        // have views, setImages receives a list of two.
        for (badgeKey in NativeMediaBadgeKey.values()) {
            val value = renderingOptions.imageBadgeViewsValue[badgeKey.key]
            if (value != null) {
                imageViews.add(value)
            }
        }

        mediaExtensionView.setImages(imageViews)

        // Called last, once the view is attached and its images are set.
        onViewReady(mediaExtensionView)
    }

    companion object {

        @JvmStatic
        fun create(
            mediaExtension: NativeMediaExt,
            videoAdCommonParam: VideoAdCommonParam,
        ): MediaExtensionAdRenderer<*> {
            // create waits for ad resolution inside this call, so it must not run on the main
            // thread.
            checkNotMainThread()

            // An unknown extension type yields null and falls through to the exception at the end.
            ExpandExtensionType.fromExtensionType(mediaExtension.rtypeValue)?.let {
                // The class named by the type must subclass VideoAdRequestFactory and have a
                // no-argument constructor, or the reflection calls throw.
                val factory = Class.forName(it.className)
                    .asSubclass(VideoAdRequestFactory::class.java)
                    .getDeclaredConstructor()
                    .newInstance()

                val rendererFactory = factory.createRequestBuilder()
                val nativeVideoAdRequestPlan = factory.createPlaybackRequest(videoAdCommonParam)

                // A null resolved ad fails checkNotNull with IllegalStateException; a null
                // renderer falls through to the final exception.
                rendererFactory.createRenderer(
                    checkNotNull(
                        NativeAdBase.resolveAd(
                            mediaExtension,
                            nativeVideoAdRequestPlan
                        ).await()
                    ),
                    it
                )?.let { mediaExtensionAdRenderer ->
                    return mediaExtensionAdRenderer
                }
            }

            // Reached when the extension type is unknown or no renderer was produced.
            throwIllegalState("Not found available MediaExtensionAdConfiguration.")
        }
    }
}
