/*
 * Serializable wrapper that carries the AdfitAds settings one level above the flag.
 */
package net.daum.android.cafe.model

import java.io.Serializable

data class Advertising(
    val adfitAds: AdfitAds,
) : Serializable
