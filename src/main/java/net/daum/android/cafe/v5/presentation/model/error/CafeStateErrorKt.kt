/*
 * Adds a null-tolerant check that an error layout type is set and not NONE.
 */
@file:JvmName("CafeStateErrorKt")

package net.daum.android.cafe.v5.presentation.model.error

import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

fun ErrorLayoutType?.hasLayout(): Boolean =
    this != null && this != ErrorLayoutType.NONE
