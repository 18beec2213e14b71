// Stand-in for the AdFit ad SDK, which cannot be had (no registry serves it). It holds only the
// members that the project calls; it loads no ad ("no ad" answers) and calls no server.
package com.kakao.adfit.nativead

import android.os.SystemClock

/** Keeps the ads of a response per client id until their valid time ends. */
object NativeAdCache {
    class Entry(
        val clientId: String,
        val responseId: String,
        val ads: List<NativeAdModel>,
        val expiresAt: Long,
    ) {
        val name: String get() = "NativeAdCache(\"$clientId\", \"$responseId\")"
    }

    private val entries = HashMap<String, Entry>()

    @Synchronized
    fun get(clientId: String): Entry? {
        val entry = entries[clientId] ?: return null
        if (SystemClock.elapsedRealtime() >= entry.expiresAt) {
            entries.remove(clientId)
            return null
        }
        return entry
    }

    @Synchronized
    fun put(clientId: String, responseId: String, ads: List<NativeAdModel>, validTime: Long) {
        entries[clientId] = Entry(clientId, responseId, ads, SystemClock.elapsedRealtime() + validTime)
    }

    /** Removes the entry only while it still holds that response. */
    @Synchronized
    fun remove(clientId: String, responseId: String) {
        if (entries[clientId]?.responseId == responseId) {
            entries.remove(clientId)
        }
    }
}
