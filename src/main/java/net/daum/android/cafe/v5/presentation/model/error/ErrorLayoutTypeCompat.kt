/*
 * Lets an error code supply the layout type that CafeStateError.error assigns.
 */
package net.daum.android.cafe.v5.presentation.model.error

import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

interface ErrorLayoutTypeCompat {
    val layoutType: ErrorLayoutType
}
