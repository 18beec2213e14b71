/*
 * Fires tracking URLs for an ad's links, grouped by TrackingEventType into primary and fallback
 * GroupedListMaps. sendEventType sends each primary link with the query parameters (the track*
 * helpers take these from an ExposureObserver) and sends each fallback link without them.
 * sendEvent fires only visible, active links and disables each one first. requestTrackingUrl then
 * adds the link title as path segments and the parameters as query values, and enqueues a GET
 * whose TrackingCallback only logs the result. When a trackingId is set, each fired URL is also
 * recorded in DebugLogStore.
 */
package com.naver.gfpsdk.internal

import com.naver.ads.NasLogger
import com.naver.ads.network.raw.HttpMethod
import com.naver.ads.network.raw.HttpRequestProperties
import com.naver.ads.network.raw.HttpUrlBuilder
import org.json.JSONObject
import unnamed.GroupedListMap
import unnamed.HttpRequestWrapper
import unnamed.NetworkCall
import unnamed.SharedLinkBase
import unnamed.UserAgentProvider
import unnamed.Validate

internal class ImpressionTracker(
    private val eventSource: GroupedListMap<TrackingEventType, SharedLinkBase>,
    private val fallbackEventSource: GroupedListMap<TrackingEventType, SharedLinkBase>,
    private val trackingId: String? = null,
    private val trackingTag: String? = null,
) {

    fun trackAttached(observer: ExposureObserver) {
        sendEventType(TrackingEventType.ATTACHED, observer.toQueryMap())
    }

    /**
     * toList hands callers a separate list, so changes to it do not touch the grouped map.
     */
    fun getPrimaryEvents(type: TrackingEventType): List<SharedLinkBase> {
        return eventSource.getGroupOrEmpty(type).toList()
    }

    fun getFallbackEvents(type: TrackingEventType): List<SharedLinkBase> {
        return fallbackEventSource.getGroupOrEmpty(type).toList()
    }

    fun sendEventFor(type: TrackingEventType, observer: ExposureObserver) {
        sendEventType(type, observer.toQueryMap())
    }

    fun sendEventType(type: TrackingEventType, params: Map<String, Any>? = null) {
        sendEvents(getPrimaryEvents(type), params, type.name)
        // Fallback links receive only the event name as tag, never the parameters.
        sendEvents(getFallbackEvents(type), tag = type.name)
    }

    @JvmOverloads
    fun sendEvents(
        eventSource: List<SharedLinkBase>?,
        params: Map<String, Any>? = null,
        tag: String? = null,
    ) {
        // A null list is ignored and sends nothing.
        if (eventSource == null) {
            return
        }

        for (linkBase in eventSource) {
            sendEvent(linkBase, params, tag)
        }
    }

    @JvmOverloads
    fun sendEvent(
        linkBase: SharedLinkBase?,
        params: Map<String, Any>? = null,
        tag: String? = null,
    ) {
        // Only a link that is both visible and active is fired; an already-disabled or
        // not-yet-visible link is skipped here.
        if (linkBase == null || !(linkBase.visible && linkBase.active)) {
            return
        }

        // The link is disabled before the URL is checked or sent, so it stays disabled even if the
        // URI is blank or the request fails.
        linkBase.disable()

        // currentUri takes priority over uri, and the link's title becomes the extra path.
        requestTrackingUrl(linkBase.currentUri ?: linkBase.uri, linkBase.title, params, tag)
    }

    @JvmOverloads
    fun requestTrackingUrl(
        uri: String,
        path: String? = "",
        params: Map<String, Any>? = null,
        tag: String? = null,
    ) {
        // A blank URI is logged as a warning and nothing is sent.
        if (uri.isBlank()) {
            NasLogger.w(TAG, "Uri is blank.")

            return
        }

        // Path segments and query parameters are added only when present; the default path ""
        // therefore adds nothing.
        val urlBuilder = HttpUrlBuilder.from(uri).also { builder ->
            if (!path.isNullOrBlank()) {
                builder.addPathSegments(path)
            }

            if (!params.isNullOrEmpty()) {
                builder.addAllQueryParams(params)
            }
        }

        val requestUrl = Validate.checkNotNull(urlBuilder.toUri())

        val request = HttpRequestProperties.Builder()
            .uri(requestUrl)
            .method(HttpMethod.GET)
            .headers("User-Agent" to UserAgentProvider.getUserAgent()).build()

        val caller = CallerFactory.createPropertiesCallerWithParams(request)

        // The debug event is logged before the request is enqueued, so it records the attempt, not
        // its outcome.
        fireTrackingEvent(requestUrl.toString(), tag)

        caller.enqueue(TrackingCallback())
    }

    /**
     * The callback only logs; it reads the URI back from the call's raw request to name it in the
     * message.
     */
    class TrackingCallback : CallerCallback {
        override fun onResponse(call: NetworkCall, response: CallerResponse) {
            val uri = (call.rawRequest.result as HttpRequestWrapper?)?.properties?.uri
            NasLogger.d(TAG, "Success, Uri=$uri")
        }

        override fun onFailure(call: NetworkCall, e: Exception) {
            val uri = (call.rawRequest.result as HttpRequestWrapper?)?.properties?.uri
            NasLogger.w(TAG, "Failure, Uri=$uri, errorMessage=${e.message ?: "Failed to send event log."}")
        }
    }

    private fun fireTrackingEvent(url: String, eventTrackingType: String?) {
        // Without a trackingId nothing is written to DebugLogStore.
        val id = trackingId ?: return
        DebugLogStore.instance.logEvent(id, AdEventType.EVENT_TRACKING_FIRED, trackingTag) {
            val json = JSONObject()
            json.put("url", url)
            json.put("method", "GET")
            if (eventTrackingType != null) {
                json.put("eventTrackingType", eventTrackingType)
            }
            json.toString()
        }
    }

    /**
     * Each track* helper sends the named event type with the observer's query map as parameters.
     */
    fun trackLoadError(observer: ExposureObserver) {
        sendEventType(TrackingEventType.LOAD_ERROR, observer.toQueryMap())
    }

    fun trackRenderedImpression(observer: ExposureObserver) {
        sendEventType(TrackingEventType.RENDERED_IMPRESSION, observer.toQueryMap())
    }

    fun trackViewableImpression(observer: ExposureObserver) {
        sendEventType(TrackingEventType.VIEWABLE_IMPRESSION, observer.toQueryMap())
    }

    fun trackAckImpression(observer: ExposureObserver) {
        sendEventType(TrackingEventType.ACK_IMPRESSION, observer.toQueryMap())
    }

    companion object {
        private val TAG = ImpressionTracker::class.java.simpleName
    }
}
