/*
 * Lists the error categories a logged error can be tagged with.
 */
package com.naver.ads.inspector.neloevent

internal enum class NeloErrorCategory(val key: String) {
    NETWORK_ERROR("NETWORK_ERROR"),
    VIDEO_ERROR("VIDEO_ERROR"),
    IMAGE_ERROR("IMAGE_ERROR");
}
