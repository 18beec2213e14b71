/*
 * Keyed lookup contract. Callers can test whether a key exists, is enabled or is visible, and then
 * fetch typed resources for it. Every resource getter has a nullable return type.
 */
package com.naver.gfpsdk.internal.mediation.nda

interface MediaViewController {

    fun hasKey(key: String): Boolean

    fun isEnabled(key: String): Boolean

    fun isVisible(key: String): Boolean

    fun getMarkupResource(key: String): MarkupResource?

    fun destroy()

    fun getLabelResource(key: String): LabelResource?

    fun getTrackingResource(key: String): TrackingResource?

    fun getAdImageAsset(key: String): AdImageAsset?

    fun getVideoResource(key: String): VideoResource?
}
