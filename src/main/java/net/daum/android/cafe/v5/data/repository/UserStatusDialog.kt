package net.daum.android.cafe.v5.data.repository

import net.daum.android.cafe.R

/**
 * A confirm dialog the user status flow asks the screen to show (login first, create a profile
 * first): its message, what its two buttons say, and what they do.
 */
class UserStatusDialog(
    val resMsgId: Int,
    val onOk: () -> Unit,
    val onCancel: () -> Unit,
    val resOkText: Int = R.string.AlertDialog_select_button_ok,
    val resCancelText: Int = R.string.AlertDialog_select_button_cancel,
)
