/*
 * Shows a RewardVideoPreventLeaveView as a cancelable full-screen dialog. onCreate sets up the
 * view and makes it transparent, and show() then calls fadeIn on it.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.naver.gfpsdk.mediation.nda.R

class FullscreenDialog(context: Context) : Dialog(context, R.style.FullscreenDialogTheme) {

    private val contentView: RewardVideoPreventLeaveView = RewardVideoPreventLeaveView(context)

    fun setCloseClickListener(onClick: View.OnClickListener) {
        contentView.setOnClickListener(onClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(contentView)
        setCancelable(true)

        contentView.setNegativeClickListener { dismiss() }

        // Starts fully transparent so that the fadeIn call in show(), made after super.show(),
        // begins from an invisible view.
        contentView.alpha = 0f
    }

    override fun show() {
        super.show()
        contentView.fadeIn()
    }
}
