/*
 * Holds the tracker lists for sixteen ad tracking event types and converts them between JSON, an
 * Android Parcel and a map grouped by event type. createFromJSONObject reads each type's array
 * through parseTrackers, and toJson writes the lists back through putTrackers and toJsonArray.
 * Only the url field goes out to JSON, so on the next parse the oneTime flag is rebuilt from the
 * event type. writeToParcel and CREATOR must handle the lists in the same fixed order, each as a
 * count followed by its trackers. trackersByType is built from the same lists when an instance is
 * constructed.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONArray
import org.json.JSONObject
import unnamed.GroupedListMap
import unnamed.JsonObjectCreator

/**
 * Because this is a data class, equals, hashCode, toString and copy use only the sixteen
 * constructor lists, and trackersByType is left out since it is declared in the body.
 */
data class EventTracking(
    val ackImpressions: List<NonProgressEventTracker>,
    val clicks: List<NonProgressEventTracker>,
    val completions: List<NonProgressEventTracker>,
    val mute: List<NonProgressEventTracker>,
    val attached: List<NonProgressEventTracker>,
    val renderedImpressions: List<NonProgressEventTracker>,
    val viewableImpressions: List<NonProgressEventTracker>,
    val loadErrors: List<NonProgressEventTracker>,
    val startErrors: List<NonProgressEventTracker>,
    val lazyRenderMediaFailed: List<NonProgressEventTracker>,
    val closed: List<NonProgressEventTracker>,
    val vImp1px: List<NonProgressEventTracker>,
    val vImp100: List<NonProgressEventTracker>,
    val vImp100p: List<NonProgressEventTracker>,
    val bounce: List<NonProgressEventTracker>,
    val priv: List<NonProgressEventTracker>,
) : Parcelable {
    /**
     * Runs once per instance, so an instance made by copy gets a fresh map built from its own
     * lists. Adding a new event type means adding a constructor list, a line here, and matching
     * lines in createFromJSONObject, CREATOR, writeToParcel and toJson.
     */
    val trackersByType: GroupedListMap<TrackingEventType, NonProgressEventTracker> =
        GroupedListMap<TrackingEventType, NonProgressEventTracker>().apply {
            addAllToGroup(TrackingEventType.ACK_IMPRESSION, ackImpressions)
            addAllToGroup(TrackingEventType.CLICKED, clicks)
            addAllToGroup(TrackingEventType.COMPLETED, completions)
            addAllToGroup(TrackingEventType.MUTED, mute)
            addAllToGroup(TrackingEventType.ATTACHED, attached)
            addAllToGroup(TrackingEventType.RENDERED_IMPRESSION, renderedImpressions)
            addAllToGroup(TrackingEventType.VIEWABLE_IMPRESSION, viewableImpressions)
            addAllToGroup(TrackingEventType.LOAD_ERROR, loadErrors)
            addAllToGroup(TrackingEventType.START_ERROR, startErrors)
            addAllToGroup(TrackingEventType.LAZY_RENDER_MEDIA_FAILED, lazyRenderMediaFailed)
            addAllToGroup(TrackingEventType.CLOSED, closed)
            addAllToGroup(TrackingEventType.V_IMP_1PX, vImp1px)
            addAllToGroup(TrackingEventType.V_IMP_100, vImp100)
            addAllToGroup(TrackingEventType.V_IMP_100P, vImp100p)
            addAllToGroup(TrackingEventType.BOUNCE, bounce)
            addAllToGroup(TrackingEventType.PRIV, priv)
        }

    companion object : JsonObjectCreator<EventTracking> {
        /**
         * The same key is used when reading in parseTrackers and when writing in toJsonArray, so
         * changing it changes both sides at once.
         */
        const val URL_KEY = "url"

        /**
         * Reads the array stored under the type's key and makes one tracker per element. Only the
         * "url" field is kept, and whether the tracker fires only once always comes from the
         * tracking type, never from the JSON.
         */
        fun parseTrackers(
            jsonObject: JSONObject,
            trackingType: TrackingEventType,
        ): List<NonProgressEventTracker> =
            jsonObject.optJSONArray(trackingType.key).toList {
                // An array element without a url is not skipped and still yields a tracker.
                NonProgressEventTracker(
                    uri = it.optString(URL_KEY),
                    oneTime = trackingType.isOneTime,
                )
            }

        /**
         * Lets Java callers call EventTracking.createFromJSONObject directly, without going
         * through the Companion.
         */
        @JvmStatic
        override fun createFromJSONObject(jsonObject: JSONObject?): EventTracking? {
            // A null input gives null. An exception thrown while parsing any of the sixteen types
            // is caught by runCatching, and getOrNull turns the whole result into null, so no
            // partly filled instance is returned.
            return jsonObject?.runCatching {
                EventTracking(
                    ackImpressions = parseTrackers(this, TrackingEventType.ACK_IMPRESSION),
                    clicks = parseTrackers(this, TrackingEventType.CLICKED),
                    completions = parseTrackers(this, TrackingEventType.COMPLETED),
                    mute = parseTrackers(this, TrackingEventType.MUTED),
                    attached = parseTrackers(this, TrackingEventType.ATTACHED),
                    renderedImpressions = parseTrackers(this, TrackingEventType.RENDERED_IMPRESSION),
                    viewableImpressions = parseTrackers(this, TrackingEventType.VIEWABLE_IMPRESSION),
                    loadErrors = parseTrackers(this, TrackingEventType.LOAD_ERROR),
                    startErrors = parseTrackers(this, TrackingEventType.START_ERROR),
                    lazyRenderMediaFailed = parseTrackers(this, TrackingEventType.LAZY_RENDER_MEDIA_FAILED),
                    closed = parseTrackers(this, TrackingEventType.CLOSED),
                    vImp1px = parseTrackers(this, TrackingEventType.V_IMP_1PX),
                    vImp100 = parseTrackers(this, TrackingEventType.V_IMP_100),
                    vImp100p = parseTrackers(this, TrackingEventType.V_IMP_100P),
                    bounce = parseTrackers(this, TrackingEventType.BOUNCE),
                    priv = parseTrackers(this, TrackingEventType.PRIV),
                )
            }?.getOrNull()
        }

        // Each list is read as its size followed by that many trackers.
        @JvmField
        val CREATOR: Parcelable.Creator<EventTracking> = object : Parcelable.Creator<EventTracking> {
            // Reads must follow the order used in writeToParcel. For example, if clicks was
            // written as 2 followed by two trackers, exactly two trackers are read before the
            // count for completions. A negative count read from a corrupted parcel makes List
            // throw IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel): EventTracking {
                return EventTracking(
                    ackImpressions = List(parcel.readInt()) { NonProgressEventTracker.CREATOR.createFromParcel(parcel) },
                    clicks = List(parcel.readInt()) { NonProgressEventTracker.CREATOR.createFromParcel(parcel) },
                    completions = List(parcel.readInt()) { NonProgressEventTracker.CREATOR.createFromParcel(parcel) },
                    mute = List(parcel.readInt()) { NonProgressEventTracker.CREATOR.createFromParcel(parcel) },
                    attached = List(parcel.readInt()) { NonProgressEventTracker.CREATOR.createFromParcel(parcel) },
                    renderedImpressions = List(parcel.readInt()) { NonProgressEventTracker.CREATOR.createFromParcel(parcel) },
                    viewableImpressions = List(parcel.readInt()) { NonProgressEventTracker.CREATOR.createFromParcel(parcel) },
                    loadErrors = List(parcel.readInt()) { NonProgressEventTracker.CREATOR.createFromParcel(parcel) },
                    startErrors = List(parcel.readInt()) { NonProgressEventTracker.CREATOR.createFromParcel(parcel) },
                    lazyRenderMediaFailed = List(parcel.readInt()) { NonProgressEventTracker.CREATOR.createFromParcel(parcel) },
                    closed = List(parcel.readInt()) { NonProgressEventTracker.CREATOR.createFromParcel(parcel) },
                    vImp1px = List(parcel.readInt()) { NonProgressEventTracker.CREATOR.createFromParcel(parcel) },
                    vImp100 = List(parcel.readInt()) { NonProgressEventTracker.CREATOR.createFromParcel(parcel) },
                    vImp100p = List(parcel.readInt()) { NonProgressEventTracker.CREATOR.createFromParcel(parcel) },
                    bounce = List(parcel.readInt()) { NonProgressEventTracker.CREATOR.createFromParcel(parcel) },
                    priv = List(parcel.readInt()) { NonProgressEventTracker.CREATOR.createFromParcel(parcel) },
                )
            }

            // Required by Parcelable.Creator. It returns an array of the given size filled with
            // nulls.
            override fun newArray(size: Int): Array<EventTracking?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no list holds file descriptors or other special objects that would need a
     * flag here.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match the reads in CREATOR. As an example, one ack impression and no
     * clicks write 1, that tracker, then 0, then the count for completions. Each tracker writes
     * itself, so NonProgressEventTracker's own writeToParcel and CREATOR must also agree with each
     * other.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(ackImpressions.size)
        ackImpressions.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(clicks.size)
        clicks.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(completions.size)
        completions.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(mute.size)
        mute.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(attached.size)
        attached.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(renderedImpressions.size)
        renderedImpressions.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(viewableImpressions.size)
        viewableImpressions.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(loadErrors.size)
        loadErrors.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(startErrors.size)
        startErrors.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(lazyRenderMediaFailed.size)
        lazyRenderMediaFailed.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(closed.size)
        closed.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(vImp1px.size)
        vImp1px.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(vImp100.size)
        vImp100.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(vImp100p.size)
        vImp100p.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(bounce.size)
        bounce.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(priv.size)
        priv.forEach { it.writeToParcel(dest, flags) }
    }

    /**
     * This is a member extension, so it can be called only where an EventTracking is in scope,
     * such as inside toJson. JSONObject.put replaces any value already stored under the same key.
     */
    fun JSONObject.putTrackers(
        trackingType: TrackingEventType,
        trackers: List<NonProgressEventTracker>,
    ) {
        put(trackingType.key, toJsonArray(trackers))
    }

    /**
     * Each tracker becomes an object holding only the url, so oneTime is dropped. An empty list
     * still produces an empty array, which means every type's key is present in the output.
     */
    fun toJsonArray(trackers: List<NonProgressEventTracker>): JSONArray {
        return JSONArray(trackers.map { JSONObject().put(URL_KEY, it.uri) })
    }

    /**
     * Output from this method can be passed back into createFromJSONObject. That round trip keeps
     * every uri and the order within each list, while each oneTime value is set again from its
     * event type.
     */
    fun toJson(): JSONObject {
        return JSONObject().apply {
            putTrackers(TrackingEventType.ACK_IMPRESSION, ackImpressions)
            putTrackers(TrackingEventType.CLICKED, clicks)
            putTrackers(TrackingEventType.COMPLETED, completions)
            putTrackers(TrackingEventType.MUTED, mute)
            putTrackers(TrackingEventType.ATTACHED, attached)
            putTrackers(TrackingEventType.RENDERED_IMPRESSION, renderedImpressions)
            putTrackers(TrackingEventType.VIEWABLE_IMPRESSION, viewableImpressions)
            putTrackers(TrackingEventType.LOAD_ERROR, loadErrors)
            putTrackers(TrackingEventType.START_ERROR, startErrors)
            putTrackers(TrackingEventType.LAZY_RENDER_MEDIA_FAILED, lazyRenderMediaFailed)
            putTrackers(TrackingEventType.CLOSED, closed)
            putTrackers(TrackingEventType.V_IMP_1PX, vImp1px)
            putTrackers(TrackingEventType.V_IMP_100, vImp100)
            putTrackers(TrackingEventType.V_IMP_100P, vImp100p)
            putTrackers(TrackingEventType.BOUNCE, bounce)
            putTrackers(TrackingEventType.PRIV, priv)
        }
    }
}
