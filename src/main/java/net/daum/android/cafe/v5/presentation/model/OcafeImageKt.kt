/*
 * Null-safe emptiness checks: a null image or null/empty origin counts as empty.
 */
@file:JvmName("OcafeImageKt")

package net.daum.android.cafe.v5.presentation.model

fun OcafeImage?.isEmpty(): Boolean {
    return this == null || originOrEmpty().isEmpty()
}

fun OcafeImage?.isNotEmpty(): Boolean {
    return this !== null && !origin.isNullOrEmpty()
}
