/*
 * Loads every image and VAST document a ResourceRequest asks for, then answers an AdLoadCallback
 * with all results or with a failure. loadAll creates two result maps and a TaskCounter sized to
 * requestCount, then hands images to ImageRequests and each video request to its own VAST parser.
 * ImageLoadCallback and VastParseCallback file each result under the "tag" in its request's extra,
 * and report taskCompleted or taskFailed to that shared counter. The counter's overrides pass both
 * maps to onLoaded or an error message to onLoadFailed. Failures are also written to DebugLogStore
 * as JSON when an ad call id exists and GfpAdDebugger is enabled.
 */
package com.naver.gfpsdk.internal

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import com.naver.ads.video.VastRequestSource
import com.naver.ads.video.VideoAdLoadError
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.vast.ResolvedVast
import com.naver.ads.video.vast.raw.Extension
import com.naver.gfpsdk.GfpAdDebugger
import org.json.JSONArray
import org.json.JSONObject
import unnamed.AdLoadCallback
import unnamed.ExceptionClassifier
import unnamed.ImageRequests
import unnamed.ImageResponse
import unnamed.VastParseListener
import com.naver.gfpsdk.internal.mediation.nda.ImageResource

internal object AdResourceLoader {

    @JvmStatic
    fun loadAll(
        resourceRequest: ResourceRequest,
        callback: AdLoadCallback,
        isPreload: Boolean = false,
    ) {
        // With a count of zero or less the callback gets two empty maps at once and no counter is
        // created.
        if (resourceRequest.requestCount <= 0) {
            callback.onLoaded(resourceRequest, AdLoadResult(emptyMap(), emptyMap()))

            return
        }

        // Both maps are captured by the counter's overrides, so onLoaded receives whatever the
        // callbacks stored before it fired; the keys are the requests' "tag" values.
        val imageResults = mutableMapOf<String, ImageResponse>()
        val vastResults = mutableMapOf<String, ResolvedVast>()

        // The counter is built before any work starts, because both enqueueImages and
        // parseVastRequests hand it to their callbacks.
        val counter = object : TaskCounter(resourceRequest.requestCount) {
            override fun onAllTasksCompleted() {
                callback.onLoaded(resourceRequest, AdLoadResult(imageResults, vastResults))
            }

            override fun onCompletedByError(errorMessage: String) {
                callback.onLoadFailed(resourceRequest, IllegalStateException(errorMessage))
            }
        }

        // Images and VAST requests report to the same counter, so each image and each video
        // request should end in one taskCompleted or taskFailed call.
        enqueueImages(resourceRequest, imageResults, counter, isPreload)
        parseVastRequests(resourceRequest, vastResults, counter, isPreload)
    }

    private fun enqueueImages(
        resourceRequest: ResourceRequest,
        imageResults: MutableMap<String, ImageResponse>,
        counter: TaskCounter,
        isPreload: Boolean,
    ) {
        val imageRequests = resourceRequest.imageRequestList

        if (imageRequests.isEmpty()) {
            return
        }

        ImageRequests.enqueue(imageRequests, ImageLoadCallback(resourceRequest, counter, imageResults), isPreload)
    }

    private fun parseVastRequests(
        resourceRequest: ResourceRequest,
        vastResults: MutableMap<String, ResolvedVast>,
        counter: TaskCounter,
        isPreload: Boolean,
    ) {
        val videoAdsRequests = resourceRequest.videoAdsRequestList

        if (videoAdsRequests.isEmpty()) {
            return
        }

        for (request in videoAdsRequests) {
            val source = request.source

            // A source that is not a VastRequestSource is counted as a failed task, and the loop
            // goes on so the other requests still report.
            if (source !is VastRequestSource) {
                counter.taskFailed("Source is not instance of VastRequestSource.")

                continue
            }

            // A new parser is created for each request, configured by the request's optimization
            // options.
            val vastParser = VastParserFactory.create(resourceRequest.videoAdsOptimizationOptionsValue)
            vastParser.parse(source, request, createVastCallback(resourceRequest.adCallIdValue, request, vastResults, counter), isPreload)
        }
    }

    private class ImageLoadCallback(
        private val resourceRequest: ResourceRequest,
        private val counter: TaskCounter,
        private val imageResults: MutableMap<String, ImageResponse>,
    ) : ImageCallback {
        override fun onFailure(image: ImageRequest, e: Exception) {
            AdResourceLoader.handleImageFailure(resourceRequest.adCallIdValue, image, e, counter)
        }

        override fun onResponse(image: ImageRequest, bitmap: Bitmap) {
            AdResourceLoader.putBitmapResult(image, bitmap, imageResults, counter)
        }
    }

    private class VastParseCallback(
        private val request: VideoAdsRequest,
        private val adCallId: String?,
        private val counter: TaskCounter,
        private val results: MutableMap<String, ResolvedVast>,
    ) : VastParseListener {
        override fun onParsedResolvedVast(vast: ResolvedVast) {
            // A parsed VAST with no "tag" cannot be stored, so the task fails and the result is
            // dropped.
            val tag = request.extra?.getString("tag")

            if (tag == null) {
                counter.taskFailed("Tag is required.")

                return
            }

            // A second result with the same tag replaces the first.
            results[tag] = vast

            counter.taskCompleted()
        }

        override fun onFailedToParse(e: VideoAdLoadError, extensions: List<Extension>) {
            val source = request.source
            // Only a UriSource carries a URI, so other sources are logged without vastUrl or
            // hostname.
            val uri = if (source is VastRequestSource.UriSource) source.uri else null
            AdResourceLoader.reportVastParseError(adCallId, e, uri)
            counter.taskFailed(e.message ?: "Failed to parse ResolvedVast.")
        }
    }

    private fun handleImageFailure(adCallId: String?, image: ImageRequest, e: Exception, counter: TaskCounter) {
        // A failed optional image still counts as completed, so loading can succeed without it;
        // its tag then gets no entry unless another variant of it loads.
        val isOptional = image.extra?.getBoolean("optional", false) ?: false
        val tag = image.extra?.getString("tag")
        reportImageLoadError(adCallId, image.uri, e, isOptional, tag)

        if (isOptional) {
            counter.taskCompleted()
        } else {
            counter.taskFailed(e.message ?: "Failed to request image.")
        }
    }

    private fun putBitmapResult(
        image: ImageRequest,
        bitmap: Bitmap,
        imageResults: MutableMap<String, ImageResponse>,
        counter: TaskCounter,
    ) {
        val tag = image.extra?.getString("tag")

        if (tag == null) {
            counter.taskFailed("Tag is required.")

            return
        }

        // The "darkMode" flag chooses which slot of the tag's ImageResponse this bitmap fills.
        val isDarkMode = image.extra?.getBoolean("darkMode") ?: false

        val imageDrawable = BitmapDrawable(Resources.getSystem(), bitmap)
        val imageInfo = ImageResource(imageDrawable, image.uri, (image.densityFactor), bitmap.width, bitmap.height)

        // If a default image for "icon" arrives first, a new response is created and a later dark
        // image fills darkModeImage through copy. If the dark image comes first, it is passed as
        // both constructor arguments until a default image replaces defaultImage.
        val prev: ImageResponse? = imageResults[tag]
        val new: ImageResponse? = prev?.mergeImageResult(imageInfo, isDarkMode)
        // ImageResponse.mergeImageResult can't return null.
        imageResults[tag] = new ?: ImageResponse(imageInfo, if (isDarkMode) imageInfo else null)

        counter.taskCompleted()
    }

    /**
     * copy returns a new ImageResponse, so the map entry is replaced, not changed in place.
     */
    private fun ImageResponse.mergeImageResult(imageInfo: ImageResource, isDarkMode: Boolean): ImageResponse {
        return if (isDarkMode) {
            copy(darkModeImage = imageInfo)
        } else {
            copy(defaultImage = imageInfo)
        }
    }

    // --- Error reporting helpers ---

    private fun reportError(
        adCallId: String?,
        eventType: AdEventType,
        error: Throwable,
        uri: Uri?,
        extrasWriter: (JSONObject) -> Unit,
    ) {
        // Logging is skipped when there is no ad call id or the debugger is off; the counter is
        // still updated by the callers.
        if (adCallId == null || !GfpAdDebugger.isEnabled()) return

        val category = ExceptionClassifier.INSTANCE.classifyNetworkError(error)
        val causeChain = ExceptionClassifier.INSTANCE.getCauseChain(error)
        // A blank host is treated as absent and leaves out the "hostname" key.
        val hostname = uri?.host?.takeUnless { it.isBlank() }

        DebugLogStore.instance.logEvent(adCallId, eventType, null, true) {
            val json = JSONObject()
            json.put("error", error.message ?: "Unknown error")
            if (hostname != null) json.put("hostname", hostname)
            json.put("category", category.name)
            json.put("causeChain", causeChainToJson(causeChain))
            extrasWriter(json)
            json.toString()
        }
    }

    private fun reportVastParseError(adCallId: String?, error: Throwable, uri: Uri?) {
        reportError(adCallId, AdEventType.VAST_PARSE_ERROR, error, uri) { json ->
            if (uri != null) json.put("vastUrl", uri.toString())
        }
    }

    private fun reportImageLoadError(adCallId: String?, uri: Uri, error: Throwable,
                                     isOptional: Boolean, tag: String?) {
        reportError(adCallId, AdEventType.IMAGE_LOAD_ERROR, error, uri) { json ->
            json.put("imageUrl", uri.toString())
            json.put("isOptional", isOptional)
            json.put("source", "PRELOAD")
            if (tag != null) json.put("tag", tag)
        }
    }

    /**
     * Each cause becomes an object with "class" and "message", and a null message is written as an
     * empty string.
     */
    private fun causeChainToJson(causeChain: List<Pair<String, String?>>): JSONArray {
        val array = JSONArray()
        for ((cls, msg) in causeChain) {
            val obj = JSONObject()
            obj.put("class", cls)
            obj.put("message", msg ?: "")
            array.put(obj)
        }
        return array
    }

    private fun createVastCallback(
        adCallId: String?,
        request: VideoAdsRequest,
        results: MutableMap<String, ResolvedVast>,
        counter: TaskCounter,
    ): VastParseListener {
        return VastParseCallback(request, adCallId, counter, results)
    }
}
