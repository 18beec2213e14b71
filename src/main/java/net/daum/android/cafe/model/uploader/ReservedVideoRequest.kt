/*
 * Builds a ReservedVideo from the given vid and keeps it privately.
 */
package net.daum.android.cafe.model.uploader

class ReservedVideoRequest (vid: String){
    private val reservedVideo = ReservedVideo(vid)
}
