/*
 * Request to show an alert dialog: title and body are optional string resources, the button labels
 * default to the common confirm and cancel strings, and it is cancelable unless told otherwise.
 */
package com.kakao.keditor.request.common

import androidx.annotation.StringRes

import com.kakao.keditor.KeditorItem
import com.kakao.keditor.R

data class ShowAlertMessage(
    @StringRes val titleRes: Int? = null,
    @StringRes val contentRes: Int? = null,
    @StringRes val confirmTextRes: Int = R.string.common_dialog_confirm,
    @StringRes val cancelTextRes: Int = R.string.common_dialog_cancel,
    val isCancelable: Boolean = true,
    val confirmListener: (() -> Unit)? = null
) : CommonRequest {
    override var focusedItem: KeditorItem? = null
    override var focusedPosition = -1
}
