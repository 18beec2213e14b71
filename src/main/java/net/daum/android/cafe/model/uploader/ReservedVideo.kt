/*
 * Wraps a single private vid string and exposes no other members.
 */
package net.daum.android.cafe.model.uploader

class ReservedVideo(private val vid: String)
