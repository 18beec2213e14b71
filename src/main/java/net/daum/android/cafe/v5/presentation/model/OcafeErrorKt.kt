/*
 * Treats a layout type as present only when it is non-null and not NONE.
 */
@file:JvmName("OcafeErrorKt")

package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

fun ErrorLayoutType?.hasLayout(): Boolean = this != null && this != ErrorLayoutType.NONE
