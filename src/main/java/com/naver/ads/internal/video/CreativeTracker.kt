/*
 * Turns playback and user events for one resolved ad into tracking URL requests, with macro maps
 * filled in. Each creative of the ad gets its own CreativeTracker2, and most track methods look
 * that tracker up and forward the event to it. Error, impression, viewable and verification URLs
 * are sent straight to AdRenderer. The per-instance flags and the last formatted playhead are
 * shared by all creatives, so an impression or viewable event counts once per ad, not once per
 * creative. Each call builds a new macro map in replaceMacros, so the state only carries over
 * through playhead and the flags.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.VideoAdEventType
import com.naver.ads.video.vast.ResolvedAd
import com.naver.ads.video.vast.ResolvedCreative
import com.naver.ads.video.vast.ResolvedLinear
import com.naver.ads.video.vast.raw.Category
import com.naver.ads.video.vast.raw.Verification
import unnamed.AdProgress

/**
 * Holds the trackers for every creative in ad.creatives; the constructor macros are the base layer
 * that each call's macros are merged over.
 */
internal open class CreativeTracker(
    private val ad: ResolvedAd,
    private val macros: Map<String, String> = emptyMap(),
) {
    /**
     * Built once from ad.creatives, so a creative that is not in that list has no tracker, and
     * events for it are dropped without error.
     */
    private val trackers =
        ad.creatives.associateWith { creative -> CreativeTracker2(creative) }
    private val viewableImpression = ad.viewableImpression
    /**
     * Set by updateProgress only when the current time is positive; replaceMacros uses it as
     * ADPLAYHEAD for linear creatives only.
     */
    private var playhead: String? = null
    /**
     * Keeps the ad-level impression URLs to a single request per instance, even if trackImpression
     * runs for several creatives.
     */
    private var impressionTracked = false
    private var verificationNotified = false
    private var viewableTracked = false
    /**
     * The setter rewires every per-creative tracker to forward its events here, so set it before
     * events arrive; setting null leaves the forwarding lambdas in place, but they then do
     * nothing.
     */
    var trackerListener: TrackerListener? = null
        set(value) {
            field = value
            trackers.forEach { (_, tracker) ->
                tracker.setTrackerListener { adEventType -> value?.onAdEvent(adEventType) }
            }
        }

    fun interface TrackerListener {
        fun onAdEvent(adEventType: VideoAdEventType)
    }

    /**
     * Like the methods that follow, this returns silently when the creative has no tracker and
     * passes the merged macros to it.
     */
    fun trackAdCollapse(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        getTracker(creative)?.trackAdCollapse(replaceMacros(creative, macros))
    }

    fun trackAdExpand(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        getTracker(creative)?.trackAdExpand(replaceMacros(creative, macros))
    }

    fun trackClick(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        getTracker(creative)?.trackClick(replaceMacros(creative, macros))
    }

    fun trackClose(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        getTracker(creative)?.trackClose(replaceMacros(creative, macros))
    }

    fun trackComplete(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        getTracker(creative)?.trackComplete(replaceMacros(creative, macros))
    }

    /**
     * Fires ad.errorUrlTemplates directly, with no per-creative tracker, so it works with a null
     * creative; the macros then hold only the base, extra and ad-level values.
     */
    fun trackError(creative: ResolvedCreative?, macros: Map<String, String>? = null) {
        AdRenderer.fireUrls(ad.errorUrlTemplates, replaceMacros(creative, macros))
    }

    fun trackExitFullscreen(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        getTracker(creative)?.trackExitFullscreen(replaceMacros(creative, macros))
    }

    fun trackFullscreen(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        getTracker(creative)?.trackFullscreen(replaceMacros(creative, macros))
    }

    fun trackLoaded(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        getTracker(creative)?.trackLoaded(replaceMacros(creative, macros))
    }

    fun trackMinimize(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        getTracker(creative)?.trackMinimize(replaceMacros(creative, macros))
    }

    fun trackMute(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        getTracker(creative)?.trackMute(replaceMacros(creative, macros))
    }

    fun trackNotUsed(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        getTracker(creative)?.trackNotUsed(replaceMacros(creative, macros))
    }

    fun trackOtherAdInteraction(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        getTracker(creative)?.trackOtherAdInteraction(replaceMacros(creative, macros))
    }

    fun trackPause(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        getTracker(creative)?.trackPause(replaceMacros(creative, macros))
    }

    fun trackPlayerCollapse(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        getTracker(creative)?.trackCollapse(replaceMacros(creative, macros))
    }

    fun trackPlayerExpand(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        getTracker(creative)?.trackExpand(replaceMacros(creative, macros))
    }

    fun trackResume(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        getTracker(creative)?.trackResume(replaceMacros(creative, macros))
    }

    fun trackRewind(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        getTracker(creative)?.trackRewind(replaceMacros(creative, macros))
    }

    fun trackSkip(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        getTracker(creative)?.trackSkip(replaceMacros(creative, macros))
    }

    fun trackUnmute(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        getTracker(creative)?.trackUnmute(replaceMacros(creative, macros))
    }

    fun trackAcceptInvitation(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        getTracker(creative)?.trackAcceptInvitation(replaceMacros(creative, macros))
    }

    fun trackOverlayViewDuration(
        creative: ResolvedCreative,
        formattedDuration: String,
        macros: Map<String, String>? = null,
    ) {
        getTracker(creative)?.trackOverlayViewDuration(
            formattedDuration,
            replaceMacros(creative, macros),
        )
    }

    fun updateProgress(
        creative: ResolvedCreative,
        progressUpdate: AdProgress,
        macros: Map<String, String>? = null,
    ) {
        // A time of zero or less leaves both the playhead and the viewable check untouched, but
        // the progress is still forwarded below.
        progressUpdate.currentTimeMillis.let { millis ->
            if (millis > 0) {
                playhead = DurationParser.formatDuration(millis)
                // The viewable impression is reported once, after two seconds of playback
                viewableImpression?.let {
                    // For example, at 1500 ms only the playhead is updated, and the first update
                    // at or past 2000 ms sends the viewable URLs; later updates and other
                    // creatives never send them again.
                    if (!viewableTracked && millis >= 2000L) {
                        viewableTracked = true
                        AdRenderer.fireUrls(it.viewable, replaceMacros(creative, macros))
                    }
                }
            }
        }
        getTracker(creative)?.trackProgress(progressUpdate, replaceMacros(creative, macros))
    }

    fun trackImpression(creative: ResolvedCreative, macros: Map<String, String>? = null) {
        val replacedMacros = replaceMacros(creative, macros)
        // The ad-level impression fires only on the first call, but creativeView is forwarded to
        // the creative's tracker on every call.
        if (!impressionTracked) {
            impressionTracked = true
            AdRenderer.fireUrls(ad.impressionUrlTemplates, replacedMacros)
        }
        getTracker(creative)?.trackCreativeView(replacedMacros)
    }

    fun trackVerificationNotExecuted(
        creative: ResolvedCreative,
        vendor: String,
        macros: Map<String, String>? = null,
    ) {
        // The ad's own verifications are searched first, and only the first matching vendor's
        // not-executed URL fires.
        ad.adVerifications.firstOrNull { verification ->
            verification.vendor == vendor
        }?.apply {
            verificationNotExecutedUrl?.let {
                AdRenderer.fireUrl(it, replaceMacros(creative, macros))
            }
        }


        // Verifications taken from extensions are searched separately, so a vendor listed both
        // there and in adVerifications gets both URLs fired.
        val extraVerifications = ArrayList<Verification>()
        ad.extensions.forEach {
            extraVerifications.addAll(it.toVerifications())
        }
        extraVerifications.firstOrNull { verification ->
            verification.vendor == vendor
        }?.apply {
            verificationNotExecutedUrl?.let {
                AdRenderer.fireUrl(it, replaceMacros(creative, macros))
            }
        }
    }

    private fun getTracker(creative: ResolvedCreative): CreativeTracker2? {
        return trackers[creative]
    }

    /**
     * Later writes win: extraMacros override the constructor macros, and the computed keys below
     * override both; for example, a caller-supplied ADTYPE is always replaced by ad.adType.name.
     */
    private fun replaceMacros(
        creative: ResolvedCreative?,
        extraMacros: Map<String, String>? = null,
    ): Map<String, String> {
        val replacedMacros = mutableMapOf<String, String>()
        replacedMacros.putAll(macros)
        extraMacros?.let { replacedMacros.putAll(it) }

        // Only linear creatives get ASSETURI, taken from the first media file, and ADPLAYHEAD;
        // with no media files, ASSETURI is left as the callers supplied it.
        if (creative is ResolvedLinear) {
            if (creative.mediaFiles.isNotEmpty()) {
                replacedMacros["ASSETURI"] = creative.mediaFiles[0].uri
            }
            playhead?.let {
                replacedMacros["ADPLAYHEAD"] = it
            }
        }

        // Each id becomes "registry value", joined by commas; for example, ids (r, 1) and (s, 2)
        // give "r 1,s 2". An empty or null list sets nothing.
        creative?.universalAdIds
            ?.takeIf { it.isNotEmpty() }
            ?.let { adIds ->
                replacedMacros["UNIVERSALADID"] =
                    adIds.joinToString(separator = ",") { "${it.idRegistry} ${it.value}" }
            }
        // PODSEQUENCE is set only when the ad has a sequence number.
        ad.sequence?.let {
            replacedMacros["PODSEQUENCE"] = it.toString()
        }
        replacedMacros["ADTYPE"] = ad.adType.name
        // Category codes and blocked categories are each joined with commas, and each key is set
        // only when its list is non-empty.
        ad.categories
            .takeIf { it.isNotEmpty() }
            ?.let {
                replacedMacros["ADCATEGORIES"] =
                    it.map(Category::getCategoryCode).joinToString(",")
            }
        ad.blockedAdCategories
            .takeIf { it.isNotEmpty() }
            ?.let {
                replacedMacros["BLOCKEDADCATEGORIES"] =
                    it.joinToString(",")
            }
        return replacedMacros
    }
}
