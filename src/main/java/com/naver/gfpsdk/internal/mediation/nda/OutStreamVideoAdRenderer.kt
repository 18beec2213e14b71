/*
 * Renders an out-stream video ad into a media view, either at once when a linear ad is already
 * selected or after parsing a VAST request lazily. render() picks the path: the lazy path shows a
 * loading placeholder and an optional thumbnail, parses the VAST, and on success selects the first
 * linear ad and calls startVideoPlayback; on failure it sets renderFailed and shows a failure
 * placeholder. A generation counter, bumped by release(), turns callbacks from earlier attempts
 * into no-ops. startVideoPlayback builds the view, the playback and the VideoAdsPlayer, while
 * bindSelectedAd starts the player and opens the OMID session that the later event methods feed.
 * syncPlaybackState copies progress, ended and play-when-ready state out of the playback, and the
 * next initialize call receives that progress and ended state.
 */
package com.naver.gfpsdk.internal.mediation.nda

import com.naver.gfpsdk.R
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.naver.ads.NasLogger
import com.naver.ads.video.VastRequestSource
import com.naver.ads.video.VideoAdError
import com.naver.ads.video.VideoAdEventType
import com.naver.ads.video.VideoAdLoadError
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.player.OutStreamVideoAdPlayback
import com.naver.ads.video.vast.ResolvedVast
import com.naver.ads.video.vast.SelectedAd
import com.naver.ads.video.vast.raw.Extension
import com.naver.gfpsdk.EventTrackingStatType
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.GfpErrorType
import com.naver.gfpsdk.internal.AdEventType2
import com.naver.gfpsdk.internal.AutoPlayConfig
import com.naver.gfpsdk.internal.NativeAdModel
import com.naver.gfpsdk.internal.omid.OmidVerificationHelper
import unnamed.AdProgress
import unnamed.AutoPlayBehaviorProvider
import unnamed.CoverDrawableInfo
import unnamed.ImageInfo2
import unnamed.ImageLoadListener
import unnamed.OmidVisibilityTracker
import unnamed.PlaceholderContent
import unnamed.SdkState
import unnamed.UiElementFactory
import unnamed.Validate
import unnamed.VastParseListener
import unnamed.VastParserFactory
import unnamed.VideoAdDetails
import unnamed.VideoAdsPlayer
import unnamed.VideoAdsRenderingOptions

/**
 * Base renderer for out-stream video ads.
 *
 * Subclasses create the [VideoAdsRequest] and handle the video ad events.
 */
internal abstract class OutStreamVideoAdRenderer(
    resolvedAd: ResolvedAd2,
    autoPlayBehaviorProvider: AutoPlayBehaviorProvider,
    autoPlayConfig: AutoPlayConfig,
    defaultPercentageThreshold: Int = 50,
) : AutoPlayMediaRenderer(
    resolvedAd,
    autoPlayBehaviorProvider,
    autoPlayConfig,
    defaultPercentageThreshold,
),
    AdRenderable {

    /**
     * Keeps the arguments of a lazy render so the asynchronous VAST callback can finish with the
     * same context, options and callback; only one is held, and a newer startRendering call
     * replaces it.
     */
    private class PendingRender(
        val context: Context,
        val renderingOptions: MediaRenderingOptions,
        val callback: RenderCallback,
    )

    /**
     * Construction throws if the resolved ad has no "main_video" request; the request's source
     * decides whether render() parses VAST lazily.
     */
    val videoAdsRequest: VideoAdsRequest = Validate.checkNotNull(resolvedAd.getVideoRequest("main_video"))

    /**
     * Mutable because dispatchParsedVast swaps in a copy that carries the parsed ResolvedVast,
     * which selectLinearAd and VideoAdsPlayer.create then read.
     */
    var vastWrapper: VideoResource = Validate.checkNotNull(resolvedAd.getLinkAsset("main_video"))

    val mainThumbnailHolder: AdImageAsset? =
        resolvedAd.getResourceAsset("main_video_thumbnail_image")

    val blurThumbnailHolder: AdImageAsset? =
        resolvedAd.getResourceAsset("main_blur_video_thumbnail_image")

    /**
     * The same wrapper object is handed to the playback as its cover; applyThumbnail and
     * setCapturedFrame replace only its inner drawable, so the playback never needs a new cover
     * object.
     */
    val thumbnailDrawable: DrawableWrapper = ThumbnailDrawableWrapper(
        mainThumbnailHolder?.imageResource?.drawable,
    )

    var omidSession: OmidVisibilityTracker? = null

    /**
     * Written by syncPlaybackState, passed to the playback's initialize, and reset to NOT_READY by
     * onVideoComplete.
     */
    var adProgress: AdProgress = AdProgress.NOT_READY

    var adEnded: Boolean = false

    /**
     * Starts from the request's auto-play flag; onPlayRequested resumes only while this is true.
     */
    var playWhenReady: Boolean = videoAdsRequest.adWillAutoPlay

    // Increments on release() so callbacks from a previous lazy-render attempt are ignored.
    private var generation = 0

    // Set once a frame has been captured; a late lazy thumbnail then no longer replaces it.
    private var thumbnailCaptured = false

    // Set when lazy VAST parsing fails; a later render() shows the failure placeholder.
    private var renderFailed = false

    /**
     * Recomputed on every render from whether lazy loading options are present; when true,
     * startVideoPlayback always uses thumbnailDrawable as the cover.
     */
    var hasLoadingOptions = false
        private set

    /**
     * Stays null until a resolved VAST yields a linear ad; while it is null and the source is
     * VAST, render() takes the lazy path.
     */
    var selectedAd: SelectedAd? = null

    /**
     * Called after the selected ad has been applied to a newly created playback.
     */
    open fun onAdSelected(selectedAd: SelectedAd) {}

    /**
     * Called after the video view is added to the media view, with the request it will play.
     */
    open fun onVideoViewBound(
        videoView: OutStreamVideoAdView,
        videoAdsRequest: VideoAdsRequest,
    ) {}

    var videoView: OutStreamVideoAdView? = null

    var videoPlayback: OutStreamVideoAdPlayback? = null

    var adsManager: VideoAdsPlayer? = null

    private var thumbnailView: ImageView? = null

    private var loadingPlaceholder: PlaceholderImageLayout? = null

    private var pendingRender: PendingRender? = null

    init {
        val mediaType = resolvedAd.mediaType
        // Throws for any media type other than VIDEO.
        Validate.checkState(mediaType == NativeAdModel.MediaType.VIDEO, "Invalid media type. $mediaType")
        // If the VAST is already resolved, this sets selectedAd here, so render() skips lazy
        // parsing and starts playback directly.
        selectLinearAd()
    }

    abstract fun getLogTag(): String

    abstract fun getDefaultErrorMessage(): String

    override fun render(context: Context, renderingOptions: MediaRenderingOptions, callback: RenderCallback) {
        // hasLoadingOptions is read only after super.render, and is set before either rendering
        // path runs.
        super.render(context, renderingOptions, callback)
        hasLoadingOptions = renderingOptions.lazyLoadingOptionsValue != null
        // After a failed lazy parse, render() does not retry: it reloads the thumbnail if one
        // exists and shows the failure placeholder, which does nothing when no failure content is
        // configured.
        if (renderFailed) {
            if (mainThumbnailHolder != null) {
                loadThumbnail(context, renderingOptions)
            }
            showFailurePlaceholder(context, renderingOptions)
            return
        }
        if (isVastAdRequest) {
            startRendering(context, renderingOptions, callback)
        } else {
            startVideoPlayback(context, renderingOptions)
        }
    }

    /**
     * True only while no ad is selected and the source is a VastRequestSource; for example, once
     * dispatchParsedVast selects an ad, a second render() goes straight to startVideoPlayback.
     */
    val isVastAdRequest: Boolean
        get() = selectedAd == null && videoAdsRequest.source is VastRequestSource

    open fun isVastAdRequestOpen(): Boolean = isVastAdRequest

    fun startRendering(context: Context, renderingOptions: MediaRenderingOptions, callback: RenderCallback) {
        // The generation is captured now, so that a release() during parsing makes
        // dispatchParsedVast and dispatchLoadFailure ignore the result.
        val generation = generation
        pendingRender = PendingRender(context, renderingOptions, callback)

        renderingOptions.lazyLoadingListenerValue?.onStart()
        callback.onAdEvent(
            createAdEvent(NdaEvent.AdEventType.LAZY_RENDER_MEDIA_STARTED, buildTrackingParams(renderingOptions)),
        )

        // The placeholder is shown before the thumbnail starts loading, so the media view has
        // content while both the image and the VAST are pending.
        showLoadingPlaceholder(context, renderingOptions)
        if (mainThumbnailHolder != null) {
            loadThumbnail(context, renderingOptions)
        }

        val vastParser = VastParserFactory.create(vastWrapper.inFeedAdSuspension)
        val streamRequest = videoAdsRequest.source as VastRequestSource
        // Both listener callbacks pass the captured generation, and the work is done only by the
        // dispatch methods below.
        vastParser.parse(
            streamRequest,
            videoAdsRequest,
            object : VastParseListener {
                override fun onParsedResolvedVast(resolvedVast: ResolvedVast) {
                    dispatchParsedVast(generation, resolvedVast)
                }

                override fun onFailedToParse(error: VideoAdLoadError, extensions: List<Extension>) {
                    dispatchLoadFailure(generation, error)
                }
            },
        )
    }

    fun showLoadingPlaceholder(
        context: Context,
        renderingOptions: MediaRenderingOptions,
        aspectRatio: Float? = getDefaultAspectRatio(),
    ) {
        val parent = renderingOptions.mediaViewValue
        // Any earlier placeholder is removed first, so at most one placeholder is tracked and
        // added to the media view.
        loadingPlaceholder?.let { parent.removeView(it) }
        val theme = renderingOptions.getResolvedTheme()
        val textComponent = renderingOptions.lazyLoadingOptionsValue?.loading ?: PlaceholderContent.DEFAULT
        // The default aspectRatio is evaluated at call time, so it picks up a selected ad or
        // thumbnail that has become available since.
        val placeholder = PlaceholderImageLayout(context, theme, textComponent, aspectRatio)
        loadingPlaceholder = placeholder
        parent.addView(placeholder)
    }

    fun refreshLoadingPlaceholderAspectRatio(aspectRatio: Float? = getDefaultAspectRatio()) {
        // A null argument falls back to the default ratio, which can itself be null when neither
        // the ad nor the thumbnail has a usable size.
        loadingPlaceholder?.setAspectRatio(aspectRatio ?: getDefaultAspectRatio())
    }

    private fun getDefaultAspectRatio(): Float? {
        // The selected ad's linear ratio wins; otherwise the thumbnail's width/height is used,
        // e.g. 1280x720 gives about 1.78; a zero or negative ratio falls through to null.
        selectedAd?.let { SelectedAd.getLinearAspectRatio(it) }?.takeIf { it.isPositiveFinite() }?.let { return it }
        mainThumbnailHolder?.imageResource.getAspectRatio()?.takeIf { it.isPositiveFinite() }?.let { return it }
        return null
    }

    private fun ImageInfo2?.getAspectRatio(): Float? {
        val image = this ?: return null
        // A zero or negative dimension yields null instead of dividing by zero or giving a
        // negative ratio.
        if (image.width <= 0 || image.height <= 0) return null
        return image.width.toFloat() / image.height.toFloat()
    }

    private fun Float.isPositiveFinite(): Boolean = this > 0 && !isInfinite() && !isNaN()

    fun showFailurePlaceholder(context: Context, renderingOptions: MediaRenderingOptions) {
        // Returns without touching any view when no failure content is configured, leaving the
        // current loading placeholder in place.
        val failure = renderingOptions.lazyLoadingOptionsValue?.failure ?: return
        val parent = renderingOptions.mediaViewValue
        loadingPlaceholder?.let { parent.removeView(it) }
        val placeholder = PlaceholderImageLayout(
            context,
            renderingOptions.getResolvedTheme(),
            failure,
            getDefaultAspectRatio(),
        )
        loadingPlaceholder = placeholder
        parent.addView(placeholder)
    }

    fun loadThumbnail(context: Context, renderingOptions: MediaRenderingOptions) {
        val generation = generation
        val parent = renderingOptions.mediaViewValue
        // Replaces any thumbnail view from an earlier call, so repeated renders do not stack image
        // views.
        thumbnailView?.let {
            parent.removeView(it)
            thumbnailView = null
        }
        val imageViewFactory = AspectRatioImageViewFactory()
        val imageView = imageViewFactory.createImageView(
            context,
            Validate.checkNotNull(mainThumbnailHolder?.imageResource),
            object : ImageLoadListener {

                override fun onImageLoaded(imageView: ImageView, drawable: Drawable) {
                    // Callbacks from before a release() are dropped, so they cannot touch views of
                    // a newer render.
                    if (!isGenerationCurrent(generation)) {
                        NasLogger.d(getLogTag(), "Ignoring a stale lazy-thumbnail success callback.")
                        return
                    }

                    // Remove the loading placeholder.
                    loadingPlaceholder?.let { parent.removeView(it) }
                    imageView.setImageDrawable(drawable)
                    // The loaded image also becomes the cover drawable, unless a captured frame
                    // has already taken its place.
                    applyThumbnail(drawable)
                    // Clearing the field makes restoreFailurePlaceholder skip later failures, so a
                    // loaded thumbnail is not covered by the failure placeholder.
                    loadingPlaceholder = null
                }

                override fun onImageLoadFailed(imageView: ImageView, errorMessage: String) {
                    if (!isGenerationCurrent(generation)) {
                        NasLogger.d(getLogTag(), "Ignoring a stale lazy-thumbnail failure callback.")
                        return
                    }

                    // Fallback to default behavior
                    parent.removeView(imageView)
                    thumbnailView = null
                }

                override fun onImageLoadStarted(imageView: ImageView) {
                    if (!isGenerationCurrent(generation)) {
                        return
                    }
                    // Re-shows the loading placeholder for the current generation while the image
                    // loads.
                    showLoadingPlaceholder(context, renderingOptions)
                }
            },
        )
        // The thumbnail fills the media view.
        imageView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
        )
        thumbnailView = imageView
        imageView.contentDescription =
            imageView.resources.getString(R.string.gfp__ad__native_image_ad_desc)
        parent.addView(imageView)
    }

    private fun isGenerationCurrent(candidate: Int): Boolean = candidate == generation

    private fun dispatchParsedVast(generation: Int, resolvedVast: ResolvedVast) {
        // A stale generation or a missing pending render means this result belongs to an attempt
        // that is already finished or released.
        if (!isGenerationCurrent(generation)) return
        val pending = pendingRender ?: return
        // Cleared before any further work, so a second callback for the same attempt finds nothing
        // and returns.
        pendingRender = null
        vastWrapper = vastWrapper.copy(resolvedVast = resolvedVast)
        selectLinearAd()
        // Now that an ad is selected, the placeholder switches to the video's own aspect ratio.
        refreshLoadingPlaceholderAspectRatio()

        pending.renderingOptions.lazyLoadingListenerValue?.onSuccess()
        pending.callback.onAdEvent(
            createAdEvent(
                NdaEvent.AdEventType.LAZY_RENDER_MEDIA_SUCCESS,
                buildTrackingParams(pending.renderingOptions),
            ),
        )
        // Plays using the context and options captured when the lazy render began.
        startVideoPlayback(pending.context, pending.renderingOptions)
    }

    private fun dispatchLoadFailure(generation: Int, error: VideoAdLoadError) {
        if (!isGenerationCurrent(generation)) return
        val pending = pendingRender ?: return
        pendingRender = null
        // Makes later render() calls show the failure placeholder instead of parsing again.
        renderFailed = true
        restoreFailurePlaceholder(pending.context, pending.renderingOptions)

        // The tracking event is sent before the listener's onFailure, which gets a fixed message
        // when the error has none.
        pending.callback.onAdEvent(
            createAdEvent(
                NdaEvent.AdEventType.LAZY_RENDER_MEDIA_FAILED,
                buildTrackingParams(pending.renderingOptions),
            ),
        )
        pending.renderingOptions.lazyLoadingListenerValue?.onFailure(
            error.message ?: "Failed to parse vast.",
        )
    }

    fun restoreFailurePlaceholder(context: Context, renderingOptions: MediaRenderingOptions) {
        // Only replaces a loading placeholder that is still tracked; if the thumbnail loaded and
        // cleared it, the thumbnail stays visible.
        if (renderingOptions.lazyLoadingOptionsValue?.failure == null || loadingPlaceholder == null) return
        showFailurePlaceholder(context, renderingOptions)
    }

    open fun onPlaybackCreated(adPlayback: OutStreamVideoAdPlayback) {}

    fun startVideoPlayback(context: Context, renderingOptions: MediaRenderingOptions) {
        // Throws unless an ad was selected, either in init or by dispatchParsedVast.
        val ad = Validate.checkNotNull(selectedAd, "SelectedAd is null.")

        val mediaView = renderingOptions.mediaViewValue

        val videoView = OutStreamVideoAdView(context, shouldUseTextureView())
        videoView.setScale(SelectedAd.getLinearAspectRatio(ad))
        onVideoViewCreated(videoView, context)
        val videoAdPlayback = videoView.playback
        videoAdPlayback.setBackgroundColor(Color.TRANSPARENT)
        // Whether to capture the last rendered frame when the playback surface is suspended.
        videoAdPlayback.setSaveLastFrameOnSuspend(shouldSaveLastFrame())
        // A video view from an earlier playback is removed before the new one is added.
        this.videoView?.let { mediaView.removeView(it) }
        mediaView.addView(videoView)
        // Keeps any loading placeholder above the new video view until the thumbnail callback or a
        // failure removes it.
        loadingPlaceholder?.bringToFront()

        AdThemeHelper.updateVideoCacheSize()

        /*
         * Create playback and initialize.
         */
        val videoAdsRequest = createVideoAdsRequest()
        onVideoViewBound(videoView, videoAdsRequest)
        // The dim background colour is used only when media overlay dimming is enabled; otherwise
        // null is passed.
        val backgroundColor = if (renderingOptions.isEnableMediaOverlayDimValue) {
            Color.parseColor(DEFAULT_BACKGROUND_COLOR)
        } else {
            null
        }
        // The shared thumbnailDrawable is the cover whenever lazy options, a thumbnail asset or
        // last-frame saving apply; otherwise there is no cover, and hasBackgroundCover is false.
        val coverDrawableWrapper = when {
            hasLoadingOptions -> thumbnailDrawable
            mainThumbnailHolder != null -> thumbnailDrawable
            shouldSaveLastFrame() -> thumbnailDrawable
            else -> null
        }
        val hasBackgroundCover = coverDrawableWrapper === thumbnailDrawable
        val sdkState = SdkState.getSdkProperties()
        // The SDK-wide buffer durations are copied with their first property replaced by the
        // subclass's minimum buffer duration.
        val bufferDurations = sdkState.bufferDurationsMs.copy(getMinBufferDurationMs())
        // Passing the saved progress and ended flag lets a rebuilt playback continue from the
        // state that syncPlaybackState recorded.
        videoAdPlayback.initialize(
            videoAdsRequest,
            adProgress,
            bufferDurations,
            CoverDrawableInfo(coverDrawableWrapper, hasBackgroundCover),
            backgroundColor,
            adEnded,
        )
        // Stored only after initialize, so withActivePlayback acts only on a playback that has
        // been initialized.
        this.videoView = videoView
        this.videoPlayback = videoAdPlayback
        videoAdPlayback.setAspectRatio(SelectedAd.getLinearAspectRatio(ad))
        onAdSelected(ad)

        /*
         * Initialize ads loader.
         */
        val adsManager = VideoAdsPlayer.create(
            context,
            videoAdsRequest,
            vastWrapper.requireResolvedVast(),
            videoAdPlayback.getAdDisplayContainer(),
        )
        this.adsManager = adsManager

        // Player errors go to onVideoAdError, and every other event goes to the subclass's
        // handleAdEvent.
        adsManager.addAdErrorListener { adError ->
            onVideoAdError(context, renderingOptions, adError)
        }

        adsManager.addAdEventListener { adEvent ->
            handleAdEvent(context, mediaView, renderingOptions, adEvent)
        }

        /*
         * Initialize ads manager.
         */
        val extra = this.videoAdsRequest.extra
        // The timeout is read from the constructor's request extras, not the freshly created
        // request, and defaults to 8000 when the extras or the key are absent.
        val loadVastTimeout = if (extra != null) extra.getLong("video_load_timeout", 8000L) else 8000L
        val clickHandler = getClickHandler()
        val placementConfig = getPlacementConfig()
        // This local value shadows the renderingOptions parameter from here on; next ads are not
        // prepared automatically.
        val renderingOptions = VideoAdsRenderingOptions(
            loadVideoTimeout = loadVastTimeout,
            adOverlayViewFactory = placementConfig,
            clickHandler = clickHandler,
            autoPrepareNextAd = false,
        )
        adsManager.initialize(renderingOptions)
        // Playback is set up but not started here; adsManager.start() runs later in
        // bindSelectedAd.
        onVideoStarted()
    }

    private fun onVideoAdError(
        context: Context,
        renderingOptions: MediaRenderingOptions,
        adError: VideoAdError,
    ) {
        NasLogger.w(getLogTag(), "adError. $adError")

        // OMID tracking ends before the players are destroyed; destroyPlayers repeats the release,
        // which is harmless because it nulls the session first.
        releaseOmidSession()
        destroyPlayers()

        /*
         * Fallback to default behavior
         */
        restoreFailurePlaceholder(context, renderingOptions)

        // The error code is the name of the player's error code, and the subclass's default
        // message is used when the player gives none.
        onAdError(
            GfpError(
                errorType = GfpErrorType.NATIVE_RENDERING_ERROR,
                errorCode = adError.errorCode.name,
                errorMessage = adError.message ?: getDefaultErrorMessage(),
                eventTrackingStatType = EventTrackingStatType.ERROR,
            ),
        )
    }

    abstract fun handleAdEvent(
        context: Context,
        mediaView: ViewGroup,
        renderingOptions: MediaRenderingOptions,
        adEvent: VideoAdDetails,
    )

    /**
     * Forwards video progress events to the OMID session.
     */
    fun onAdEvent(eventType: VideoAdEventType) {
        // Only resume, pause and quartile events are forwarded; all others are ignored, and
        // nothing is sent while there is no OMID session.
        when (eventType) {
            VideoAdEventType.RESUMED -> omidSession?.trackVideoEvent(AdEventType2.VD_RESUME)
            VideoAdEventType.PAUSED -> omidSession?.trackVideoEvent(AdEventType2.VD_PAUSE)
            VideoAdEventType.FIRST_QUARTILE -> omidSession?.trackVideoEvent(AdEventType2.VD_1Q)
            VideoAdEventType.MID_POINT -> omidSession?.trackVideoEvent(AdEventType2.VD_MID)
            VideoAdEventType.THIRD_QUARTILE -> omidSession?.trackVideoEvent(AdEventType2.VD_3Q)
            else -> {}
        }
    }

    fun bindSelectedAd(
        selectedAd: SelectedAd?,
        renderingOptions: MediaRenderingOptions,
    ) {
        // A null argument keeps the existing selected ad and aspect ratio, but the player is still
        // started.
        if (selectedAd != null) {
            this.selectedAd = selectedAd
            videoPlayback?.setAspectRatio(SelectedAd.getLinearAspectRatio(selectedAd))
        }
        adsManager?.start()
        this.videoView?.let {
            // The OMID session is kept only if the playback still exists when the tracker calls
            // back, since the playback can be destroyed in the meantime.
            OmidVerificationHelper.initOmidTracker(it, adsManager?.currentAd, adsManager) { session ->
                val playback = videoPlayback
                if (playback == null) {
                    NasLogger.w(getLogTag(), "videoPlayback is null, skipping OMID tracker setup")
                } else {
                    omidSession = session
                    enableOmidVisibilityTracker(renderingOptions.clickableViews)
                }
            }
        }
    }

    fun detachMedia(mediaView: ViewGroup) {
        // Removes the thumbnail and any placeholder so that only the video remains in the media
        // view.
        thumbnailView?.let {
            mediaView.removeView(it)
            thumbnailView = null
        }
        loadingPlaceholder?.let {
            mediaView.removeView(it)
            loadingPlaceholder = null
        }
        val durationTimeMillis = videoPlayback?.adProgress?.durationTimeMillis ?: 0L
        val muted = videoPlayback?.isMuted ?: false
        val volume = if (muted) 0f else 1f
        // The duration is passed in whole seconds by integer division, e.g. 15500 ms gives 15; the
        // volume is 0 when muted and 1 otherwise.
        omidSession?.startVideoAd(durationTimeMillis / 1000L, volume)
    }

    override fun release() {
        // The generation is bumped first, so any VAST or thumbnail callback still in flight is
        // treated as stale.
        generation++
        super.release()
        destroyPlayers()
        onReleased()

        removeFromParent(thumbnailView)
        thumbnailView = null
        removeFromParent(loadingPlaceholder)
        loadingPlaceholder = null

        videoView = null
        videoPlayback = null
        // Dropping the pending render means a late parse result also finds nothing to finish.
        pendingRender = null
    }

    open fun onVideoStarted() {}

    fun onVideoComplete() {
        // Resets progress so that a later playback is initialized from the start.
        adProgress = AdProgress.NOT_READY
        omidSession?.trackVideoEvent(AdEventType2.VD_COMPLETE)
        releaseOmidSession()
    }

    open fun onReleased() {}

    fun destroyPlayers() {
        // The OMID session is finished before the playback and the player it tracks are destroyed;
        // both are nulled so that withActivePlayback becomes a no-op.
        releaseOmidSession()
        videoPlayback?.destroy()
        videoPlayback = null
        adsManager?.destroy()
        adsManager = null
    }

    fun releaseOmidSession() {
        omidSession?.finishTracking()
        omidSession = null
    }

    abstract fun createVideoAdsRequest(): VideoAdsRequest

    abstract fun getPlacementConfig(): UiElementFactory?

    abstract fun getMinBufferDurationMs(): Int

    abstract fun shouldUseTextureView(): Boolean

    open fun onVideoViewCreated(videoView: OutStreamVideoAdView, context: Context) {
        // Do nothing.
    }

    // Whether the playback should keep the last rendered frame when its surface is suspended.
    open fun shouldSaveLastFrame(): Boolean = false

    fun applyThumbnail(drawable: Drawable) {
        // Once a frame is captured, a thumbnail that arrives later does not replace it.
        if (thumbnailCaptured) {
            NasLogger.d(getLogTag(), "Keeping the captured frame instead of a late lazy thumbnail.")
            return
        }
        thumbnailDrawable.drawable = drawable
    }

    /**
     * Opens the click link of the main video asset, if there is one.
     */
    fun openMainVideoLink(context: Context) {
        nativeAssets.getClickableAsset("main_video")?.link?.let { link ->
            linkHandler.openLink(context, link)
        }
    }

    override fun onAdImpression() {
        NasLogger.d(getLogTag(), "onAdImpression")
        omidSession?.trackImpression()
    }

    override fun onAdClicked() {
        super.onAdClicked()
        invokeOmidClick()
    }

    /**
     * shouldPlay only decides whether playWhenReady is refreshed from the playback; progress is
     * always saved and the player is always paused.
     */
    override fun onPlayWhenReady(shouldPlay: Boolean) = withActivePlayback { ads, playback ->
        syncPlaybackState(playback, updatePlayWhenReady = shouldPlay)
        ads.pause()
    }

    /**
     * Resumes only when the last saved play-when-ready state allows it, and does nothing without
     * an active player and playback.
     */
    override fun onPlayRequested() = withActivePlayback { ads, _ ->
        if (playWhenReady) ads.resume()
    }

    override fun getMediaAspectRatio(): Float =
        selectedAd?.let { SelectedAd.getLinearAspectRatio(it) } ?: -1.0f

    override fun getBlurThumbnailDrawable(): Drawable? = blurThumbnailHolder?.imageResource?.drawable

    internal fun syncPlaybackState(playback: OutStreamVideoAdPlayback, updatePlayWhenReady: Boolean) {
        if (updatePlayWhenReady) {
            playWhenReady = playback.playWhenReady
        }

        // These values feed the next initialize call in startVideoPlayback.
        adProgress = playback.adProgress
        adEnded = playback.isEnded
        onPlaybackCreated(playback)
    }

    fun withActivePlayback(
        block: (VideoAdsPlayer, OutStreamVideoAdPlayback) -> Unit,
    ) {
        val activeAdsManager = adsManager
        val activePlayback = videoPlayback
        // The block runs only when both the player and the playback exist, so callers need no null
        // checks.
        if (activeAdsManager != null && activePlayback != null) {
            block(activeAdsManager, activePlayback)
        }
    }

    /**
     * Reports overlay UI as OMID friendly obstructions and starts the OMID session.
     *
     * @param friendlyObstructionViews Overlay UI such as buttons, close buttons, and background.
     */
    fun enableOmidVisibilityTracker(friendlyObstructionViews: Set<View>? = null) {
        // Does nothing without a session; each view is registered with its index in the set's
        // iteration order before the verification resources are created.
        omidSession?.let { session ->
            if (friendlyObstructionViews != null) {
                friendlyObstructionViews.forEachIndexed { index, view ->
                    session.addServiceObstruction(view, index)
                }
            }
            session.createVerificationResources()
        }
    }

    override fun invokeOmidClick() {
        NasLogger.d(getLogTag(), "invokeOmidClick")
        omidSession?.trackVideoEvent(AdEventType2.CLICK)
    }

    fun handleClick() {
        onAdClicked()
    }

    /**
     * Removes this [View] from its current parent if it has one.
     */
    fun removeFromParent(view: View?) {
        val childView = view ?: return
        // A view that is null or has no ViewGroup parent is left unchanged.
        val parent = childView.parent as? ViewGroup ?: return
        parent.removeView(childView)
    }

    /**
     * Replaces the cover drawable with a captured frame.
     */
    fun setCapturedFrame(capturedFrame: Drawable) {
        thumbnailDrawable.drawable = capturedFrame
        // The flag makes applyThumbnail ignore any thumbnail that finishes loading after this.
        thumbnailCaptured = true
    }

    /**
     * Picks the first linear ad of the resolved VAST, if the VAST is already resolved.
     */
    fun selectLinearAd() {
        // Returns while the VAST is unresolved; afterwards it throws on an empty ad list or when
        // no linear SelectedAd is present, and picks the first linear one.
        val resolvedVast = vastWrapper.resolvedVast ?: return
        val resolvedAds = resolvedVast.resolvedAds
        Validate.checkCollectionNotEmpty(resolvedAds, "resolvedAds")
        selectedAd = Validate.checkNotNull(
            resolvedAds.filterIsInstance<SelectedAd>().firstOrNull { it.isLinear },
        )
    }

    companion object {
        const val DEFAULT_BACKGROUND_COLOR = "#14000000"
    }
}
