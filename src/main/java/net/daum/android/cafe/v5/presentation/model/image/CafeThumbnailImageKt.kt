/*
 * Treats a null image, or one whose origin is null or empty, as empty.
 */
@file:JvmName("CafeThumbnailImageKt")

package net.daum.android.cafe.v5.presentation.model.image

val CafeThumbnailImage?.isEmpty: Boolean
    get() = this == null || originOrEmpty().isEmpty()

val CafeThumbnailImage?.isNotEmpty: Boolean
    get() = !isEmpty
