/*
 * Turns a VAST request, either a URI or inline XML, into a ResolvedVast. It fetches each document
 * over HTTP, parses it with an XmlPullParser and follows wrapper ads recursively up to a redirect
 * limit. It then builds the collected ads into resolved ads and reports each rejected one. The
 * listener-based parse runs resolution on a background executor and delivers the result or failure
 * on the UI thread; its overload can first consult a disk cache keyed by the source. resolveSource
 * stores the current source, listener and chain in instance fields, which the notify and report
 * methods read, so these always reflect the latest call.
 */
package com.naver.ads.internal.video

import android.net.Uri
import android.os.SystemClock

import com.naver.ads.deferred.DeferredExecutors
import com.naver.ads.inspector.neloevent.NeloErrorCategory
import com.naver.ads.network.raw.HttpMethod
import com.naver.ads.network.raw.HttpRequestProperties
import com.naver.ads.persistence.cache.ParcelableDiskLruCache
import com.naver.ads.video.VastRequestSource
import com.naver.ads.video.VideoAdErrorCode
import com.naver.ads.video.VideoAdLoadError
import com.naver.ads.video.vast.ResolvedAd
import com.naver.ads.video.vast.ResolvedAdChoices
import com.naver.ads.video.vast.ResolvedCreative
import com.naver.ads.video.vast.ResolvedLinear
import com.naver.ads.video.vast.ResolvedVast
import com.naver.ads.video.vast.raw.Extension

import java.io.ByteArrayInputStream
import java.util.Queue

import org.xmlpull.v1.XmlPullParserFactory

import unnamed.BackgroundExecutor
import unnamed.AdRenderingOptions
import unnamed.ErrorLogger
import unnamed.HttpExecutor
import unnamed.HttpRequestWrapper
import unnamed.HttpResponse
import unnamed.Validate
import unnamed.VastParseListener
import unnamed.VastParserFactory
import unnamed.VastRequestOptions
import unnamed.WrapperInfo

/**
 * timeOffsetMillis is copied into every resolved ad's AdPosition. When preOptimizationOptions is
 * non-null, buildVast passes each ad through AbstractSelectedAd.FACTORY.
 */
class VastParser @JvmOverloads constructor(
    private val timeOffsetMillis: Long = 0,
    private val preOptimizationOptions: AdRenderingOptions? = null
) : VastParserFactory {

    /**
     * Created lazily, so only the disk-cache path through parse or CachingListener ever opens the
     * cache.
     */
    private val cache by lazy {
        ParcelableDiskLruCache(CACHE_NAME, ResolvedVast.CREATOR)
    }

    /**
     * These are overwritten at the start of every resolveSource call. A null listener, as in
     * parseAsync, makes every notify and failure callback a no-op.
     */
    private var currentSource: VastRequestSource? = null
    private var listener: VastParseListener? = null
    private var chain: WrapperChain? = null

    override fun parse(
        source: VastRequestSource,
        options: VastRequestOptions,
        listener: VastParseListener
    ) {
        // Both outcomes go to the UI thread executor. Progress callbacks and per-ad
        // onFailedToParse calls made inside resolveSource still run on the background thread.
        BackgroundExecutor.callInBackground { resolveSource(source, options, listener) }
            .addSuccessCallback({ vast ->
                listener.onParsedResolvedVast(vast)
            }, DeferredExecutors.UI_THREAD_EXECUTOR)
            .addFailureCallback(
                { notifyParseFailure(listener, it) },
                DeferredExecutors.UI_THREAD_EXECUTOR
            )
    }

    override fun parse(
        source: VastRequestSource,
        options: VastRequestOptions,
        listener: VastParseListener,
        enableDiskCache: Boolean
    ) {
        if (enableDiskCache) {
            try {
                // The key is only the source's hashCode, so a cached result is returned for that
                // source whatever options are passed.
                val key = source.hashCode().toString()
                val vast = cache.get(key) as ResolvedVast?
                if (vast != null) {
                    // A cache hit is delivered synchronously on the calling thread and skips the
                    // network and the background executor entirely.
                    listener.onParsedResolvedVast(vast)
                    return
                }
                // On a miss, the wrapping listener stores a successful result under the same key
                // before forwarding it.
                parse(source, options, CachingListener(listener, key))
            } catch (e: Exception) {
                // Only failures from the cache lookup or from scheduling land here; failures
                // during background resolution arrive through the listener instead.
                throw VideoAdLoadError(VideoAdErrorCode.INTERNAL_ERROR, e.message, e)
            }
        } else {
            parse(source, options, listener)
        }
    }

    override fun parseAsync(
        source: VastRequestSource,
        options: VastRequestOptions
    ): ResolvedVast? {
        // Runs on the calling thread with no listener, so a failed root fetch or parse surfaces as
        // a thrown VideoAdLoadError rather than a callback.
        return resolveSource(source, options, null)
    }

    fun resolveSource(
        source: VastRequestSource,
        options: VastRequestOptions,
        listener: VastParseListener?
    ): ResolvedVast? {
        Validate.checkNotMainThread()
        currentSource = source
        this.listener = listener
        chain = null
        // A URI source is fetched and parsed at depth 0 with no wrapper; XML is parsed directly
        // with no URI. Either can throw before any chain exists.
        val go = when (source) {
            is VastRequestSource.UriSource -> source.uri.loadVast(options.vastLoadTimeout, 0, null)
            is VastRequestSource.XmlSource -> source.xml.parseXml(null, 0)
        }
        return WrapperChain(go, options).also { chain = it }.resolve()
    }

    fun reportFailure(
        error: VideoAdLoadError,
        errorUrlTemplates: List<String>,
        extensions: List<Extension> = emptyList()
    ) {
        // ERRORCODE in each template is replaced with the error's numeric code as text.
        VastCommon.fireUrls(errorUrlTemplates, mapOf("ERRORCODE" to error.errorCode.code.toString()))
        // One resolution can call this several times, once per rejected ad, and still deliver a
        // successful ResolvedVast afterwards.
        listener?.onFailedToParse(error, extensions)
        val source = when (val s = currentSource) {
            is VastRequestSource.UriSource -> s.uri.toString()
            is VastRequestSource.XmlSource -> s.xml
            else -> "Unknown"
        }
        ErrorLogger.reportErrorLog(
            NeloErrorCategory.VIDEO_ERROR,
            error,
            "requestSource" to source
        )
    }

    fun notifyFetching(uri: Uri, wrapperDepth: Int, wrapper: WrapperInfo?) {
        listener?.onFetching(uri, wrapperDepth, wrapper)
    }

    fun notifyFetched(uri: Uri, wrapperDepth: Int, elapsedTimeMillis: Long) {
        listener?.onFetched(uri, wrapperDepth, elapsedTimeMillis)
    }

    fun notifyParsedRaw(vast: VastResponse, uri: Uri?, wrapperDepth: Int) {
        listener?.onParsedRawVast(vast, uri, wrapperDepth)
    }

    private fun String.parseXml(uri: Uri?, wrapperDepth: Int): VastResponse {
        return runCatching {
            // Closing a ByteArrayInputStream has no effect, so the parser returned from use can
            // still read the buffer afterwards.
            val pullParser = ByteArrayInputStream(encodeToByteArray()).use {
                val parser = XmlPullParserFactory.newInstance().newPullParser()
                // With namespace processing off, prefixed element names are passed through
                // unchanged.
                parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false)
                parser.setInput(it, null)
                // Moves to the first start tag so VastResponse receives a parser positioned on the
                // root element.
                parser.nextTag()
                parser
            }
            VastResponse.createFromXmlPullParser(pullParser).also {
                notifyParsedRaw(it, uri, wrapperDepth)
            }
        }.getOrElse {
            // Any throwable here, including one raised by the listener's onParsedRawVast, is
            // reported as a parsing error.
            throw VideoAdLoadError(VideoAdErrorCode.VAST_PARSING_ERROR, it.message, it)
        }
    }

    private fun Uri.fetchVast(vastLoadTimeout: Long, wrapperDepth: Int, wrapper: WrapperInfo?): HttpResponse {
        val uri = Uri.parse(toString())
        // Elapsed time uses uptimeMillis: a start of 1000 and an end of 1250 report 250 ms to
        // onFetched.
        val elapsedTime = SystemClock.uptimeMillis()
        notifyFetching(uri, wrapperDepth, wrapper)
        return runCatching {
            HttpExecutor.execute(
                HttpRequestWrapper(
                    HttpRequestProperties
                        .Builder()
                        .method(HttpMethod.GET)
                        .uri(uri)
                        .build()
                ),
                vastLoadTimeout
            ).also {
                notifyFetched(uri, wrapperDepth, SystemClock.uptimeMillis() - elapsedTime)
            }
        }.getOrElse {
            // Every fetch failure, not just a timeout, is mapped to VAST_LOAD_TIMEOUT.
            throw VideoAdLoadError(VideoAdErrorCode.VAST_LOAD_TIMEOUT, it.message, it)
        }
    }

    private fun Uri.loadVast(
        vastLoadTimeout: Long,
        wrapperDepth: Int,
        wrapper: WrapperInfo?
    ) : VastResponse {
        return fetchVast(vastLoadTimeout, wrapperDepth, wrapper).getBodyAsString().parseXml(this, wrapperDepth)
    }

    private inner class CachingListener(
        private val listener: VastParseListener,
        private val key: String
    ) : VastParseListener {
        override fun onFailedToParse(
            error: VideoAdLoadError,
            extensions: List<Extension>
        ) {
            listener.onFailedToParse(error, extensions)
        }

        override fun onParsedResolvedVast(resolvedVast: ResolvedVast) {
            // Stored before forwarding, so the listener sees the result only after it is cached.
            cache.put(key, resolvedVast)
            listener.onParsedResolvedVast(resolvedVast)
        }
    }

    /**
     * The root's version and errors are captured once. Errors from every nested response
     * accumulate in accumulatedErrors across the whole chain, and allErrors builds a fresh
     * concatenation on each access.
     */
    inner class WrapperChain(
        private val rootVast: VastResponse,
        private val options: VastRequestOptions
    ) {
        private val maxRedirects = options.maxRedirects
        private val allowMultipleAds = options.allowMultipleAds
        private val vastLoadTimeout = options.vastLoadTimeout
        private val version = rootVast.version
        private val errors = rootVast.errors
        private val accumulatedErrors = mutableListOf<String>()

        private val allErrors: List<String>
            get() = errors + accumulatedErrors

        fun resolve(): ResolvedVast {
            return buildVast(
                collectAds(
                    rootVast,
                    0,
                    true,
                    allowMultipleAds
                )
            )
        }

        private fun collectAds(
            vast: VastResponse,
            wrapperDepth: Int,
            followAdditionalWrappers: Boolean,
            allowMultipleAds: Boolean
        ): List<ResolvedOrRejectedAdBuilder> {
            // Only the root response is grouped into an AdGroup queue. Nested responses use their
            // flat ad list and add their errors to the chain.
            var queue: Queue<AdGroup>? = null
            if (vast != rootVast) {
                accumulatedErrors.addAll(vast.errors)
            } else {
                queue = AdGroup.FACTORY.createQueue(vast.ads)
            }
            val ads = mutableListOf<AdImpl>()
            // With multiple ads allowed, every ad of every group is taken in queue order.
            // Otherwise only the first ad of the first group, or of the flat list, is taken, and
            // an empty source yields no ads.
            if (allowMultipleAds) {
                if (queue != null) {
                    for (group in queue) {
                        ads.addAll(group.ads)
                    }
                } else {
                    ads.addAll(vast.ads)
                }
            } else if (queue != null) {
                queue.poll()?.ads?.firstOrNull()?.also { ads.add(it) }
            } else {
                vast.ads.firstOrNull()?.also { ads.add(it) }
            }

            return resolveAds(ads, wrapperDepth, followAdditionalWrappers)
        }

        private fun resolveAds(
            ads: List<AdImpl>,
            wrapperDepth: Int,
            followAdditionalWrappers: Boolean
        ): List<ResolvedOrRejectedAdBuilder> {
            val result = mutableListOf<ResolvedOrRejectedAdBuilder>()
            for (ad in ads) {
                // inLine is checked first, so an ad carrying both is treated as inline; an ad with
                // neither is dropped without a report.
                when {
                    ad.inLine != null -> result.add(ResolvedOrRejectedAdBuilder.Resolved(ad))
                    ad.wrapper != null -> result.addAll(
                        resolveWrapper(ad, wrapperDepth, followAdditionalWrappers)
                    )
                }
            }
            return result
        }

        private fun selectAdChoices(creatives: List<ResolvedCreative>): ResolvedAdChoices? {
            // Takes the first AdChoices icon across linear creatives in order. If it lacks a
            // click-through URL, the code falls back to alteredPrivacyUrl, and returns null if
            // that is absent too.
            val adChoicesIcon = creatives
                .asSequence()
                .filterIsInstance<ResolvedLinear>()
                .flatMap { it.icons.asSequence() }
                .firstOrNull { it.program == AD_CHOICES_PROGRAM }
            if (adChoicesIcon != null) {
                adChoicesIcon.clickThroughUrlTemplate?.let {
                    return ResolvedAdChoices(it, adChoicesIcon.clickTrackingUrlTemplates)
                }
            }
            options.alteredPrivacyUrl?.let {
                return ResolvedAdChoices(it)
            }
            return null
        }

        private fun resolveWrapper(
            ad: AdImpl,
            wrapperDepth: Int,
            followAdditionalWrappers: Boolean
        ): List<ResolvedOrRejectedAdBuilder> {
            val wrapper = Validate.checkNotNull(ad.wrapper)
            // With maxRedirects 3, wrappers found at depths 0 to 2 are followed, and a wrapper
            // inside the depth-3 response is rejected. With 0, any root wrapper is rejected.
            if (wrapperDepth >= maxRedirects) {
                return listOf(
                    ResolvedOrRejectedAdBuilder.Rejected(
                        wrapper, VideoAdLoadError(
                            VideoAdErrorCode.VAST_TOO_MANY_REDIRECTS,
                            "Wrapper too many redirect."
                        )
                    )
                )
            }

            // The parent wrapper's flag rejects only wrappers in this response; inline ads beside
            // them still resolve.
            if (!followAdditionalWrappers) {
                return listOf(
                    ResolvedOrRejectedAdBuilder.Rejected(
                        wrapper, VideoAdLoadError(
                            VideoAdErrorCode.VAST_EMPTY_RESPONSE,
                            "FollowAdditionalWrappers is false. any wrappers received is ignored."
                        )
                    )
                )
            }

            val nextWrapperDepth = wrapperDepth + 1
            // A failed load rejects only this wrapper, so sibling ads keep resolving.
            val vast = try {
                val uri = Uri.parse(wrapper.vastAdTagUri)
                uri.loadVast(vastLoadTimeout, nextWrapperDepth, wrapper)
            } catch (e: VideoAdLoadError) {
                return listOf(
                    ResolvedOrRejectedAdBuilder.Rejected(
                        wrapper,
                        e
                    )
                )
            }

            val nextFollowAdditionalWrappers = wrapper.followAdditionalWrappers
            // Root versions below 3.0 always allow multiple ads; otherwise the wrapper decides.
            val nextAllowMultipleAds = options.allowMultipleAds &&
                (version?.toFloatOrNull()?.let { it < 3.0f } == true || wrapper.allowMultipleAds)
            val ads = collectAds(
                vast,
                nextWrapperDepth,
                nextFollowAdditionalWrappers,
                nextAllowMultipleAds
            )
            return when {
                ads.isEmpty() -> listOf(
                    ResolvedOrRejectedAdBuilder.Rejected(
                        wrapper, VideoAdLoadError(
                            VideoAdErrorCode.VAST_EMPTY_RESPONSE,
                            "No ads returned by the wrappedResponse."
                        )
                    )
                )
                else -> ads.apply { forEach { it.attachWrapper(ad) } }
            }
        }

        private fun buildVast(builders: List<ResolvedOrRejectedAdBuilder>): ResolvedVast {
            val resolvedOrRejectedAds = builders.map { it.build() }
            // Built results are split by type; one that is neither type lands in no list but still
            // makes the list non-empty.
            val resolvedAds = resolvedOrRejectedAds.filterIsInstance<ResolvedAd>().toMutableList()
            val rejectedAds = resolvedOrRejectedAds.filterIsInstance<VastAdInfo>()

            when {
                // An empty result is reported once, with only the chain's error URLs, and an empty
                // ResolvedVast is still returned rather than thrown.
                resolvedOrRejectedAds.isEmpty() -> reportFailure(
                    VideoAdLoadError(
                        VideoAdErrorCode.VAST_EMPTY_RESPONSE,
                        "No VAST response after one or more Wrappers."
                    ),
                    allErrors
                )
                else -> {
                    rejectedAds.forEach {
                        // Each rejected ad fires its own error URLs plus every error URL collected
                        // along the chain.
                        reportFailure(it.loadError(), it.errorUrlTemplates + allErrors, it.extensions)
                    }
                    with(resolvedAds.iterator()) {
                        while (hasNext()) {
                            val ad = next()
                            if (ad.creatives.isEmpty()) {
                                reportFailure(
                                    VideoAdLoadError(
                                        VideoAdErrorCode.VAST_EMPTY_RESPONSE,
                                        "Empty creatives after one or more Wrappers."
                                    ),
                                    ad.errorUrlTemplates + allErrors,
                                    ad.extensions
                                )
                                // Removing through the iterator drops empty-creative ads before
                                // positions are assigned. With three ads and an empty middle one,
                                // the survivors get positions 1 of 2 and 2 of 2.
                                remove()
                            }
                        }
                    }
                }
            }

            return ResolvedVast(
                resolvedAds.mapIndexed { index, ad ->
                    var resolvedAd = ad
                    if (ad is ResolvedAdWrapper) {
                        // The index is 1-based and size counts only the surviving ads.
                        ad.position = AdPosition(
                            index = index + 1, size = resolvedAds.size,
                            timeOffsetMillis = timeOffsetMillis
                        )
                        ad.adChoices = selectAdChoices(ad.creatives)
                    }
                    if (preOptimizationOptions != null) {
                        resolvedAd = runCatching {
                            AbstractSelectedAd.FACTORY.create(
                                resolvedAd,
                                options.vastMacros,
                                preOptimizationOptions
                            )
                        }.getOrElse { e ->
                            reportFailure(
                                VideoAdLoadError(VideoAdErrorCode.INTERNAL_ERROR, e),
                                resolvedAd.errorUrlTemplates + allErrors,
                                resolvedAd.extensions
                            )
                            // If pre-optimization fails, the failure is reported and the unwrapped
                            // ad is kept in the result.
                            resolvedAd
                        }
                    }
                    resolvedAd
                }.toList(),
                allErrors,
                version
            )
        }
    }

    companion object {
        const val AD_CHOICES_PROGRAM = "AdChoices"
        const val CACHE_NAME = "gfp_vast_cache"

        private fun notifyParseFailure(listener: VastParseListener, e: Exception) {
            // Any other exception is wrapped as INTERNAL_ERROR, and no extensions are passed.
            val error = e as? VideoAdLoadError
                ?: VideoAdLoadError(VideoAdErrorCode.INTERNAL_ERROR, e)
            listener.onFailedToParse(error, emptyList())
        }
    }
}
