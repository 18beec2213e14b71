/*
 * Lists the two placement values relative to media, BelowMedia and OnMedia.
 */
package com.naver.gfpsdk.internal

enum class MediaPlacement {
    BelowMedia, OnMedia;
}
