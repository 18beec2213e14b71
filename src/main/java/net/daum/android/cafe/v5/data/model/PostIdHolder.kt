/*
 * Lets a model expose its post id as a read-only string.
 */
package net.daum.android.cafe.v5.data.model

interface PostIdHolder {
    val postId: String
}
