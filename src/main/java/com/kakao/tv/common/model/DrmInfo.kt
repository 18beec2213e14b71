/*
 * DRM token and license URL; provider defaults to "kakaotv" unless given.
 */
package com.kakao.tv.common.model

data class DrmInfo(
    val token: String,
    val licenseUrl: String?,
    val provider: String = "kakaotv"
)
