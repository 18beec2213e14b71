package net.daum.android.cafe.v5.presentation.screen.ocafe.main.profileguide

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup

/**
 * Spreads the dialog's window over the whole screen with a clear background, so the content's own
 * rounded sheet is what shows.
 */
fun Dialog.setDialogRoundedCornerFullScreen() {
    window?.apply {
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
