/*
 * Pairs a resource key with the non-progress event trackers it fires.
 */
package com.naver.gfpsdk.internal.mediation.nda

import com.naver.gfpsdk.internal.NonProgressEventTracker

internal data class TrackingResource(
    override val key: String,
    val trackers: List<NonProgressEventTracker>
) : KeyedResource
