/*
 * Serializable value wrapping one AndroidApp.
 */
package net.daum.android.cafe.model

import java.io.Serializable

data class MediaTypes(val androidApp: AndroidApp) : Serializable
