/*
 * Shows a Compose guide dialog before profile creation and wires the screen's three actions to
 * this fragment's methods. The info action opens a guide page in the in-app browser and logs a
 * click. The later and create actions each dismiss the dialog first and then notify the listener,
 * so the caller reacts after the dialog is gone. The listener comes only from create, and every
 * call on it is null-safe.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.main.profileguide

import net.daum.android.cafe.v5.presentation.base.ComposeDialogFragment

import android.app.Dialog
import android.os.Bundle

import androidx.compose.runtime.Composable

import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import unnamed.CafeTiaraLogger

class OcafeProfileGuideDialog : ComposeDialogFragment() {
    /**
     * When null, the later and create actions only close the dialog.
     */
    var listener: OcafeProfileGuideListener? = null

    @Composable
    override fun ComposeView() {
        // The references are passed by position, so their order must match the screen's parameter
        // order.
        OcafeProfileGuideScreen(
            ::startGuideActivity,
            ::onLaterClick,
            ::onCreateClick,
        )
    }

    private fun startGuideActivity() {
        WebBrowserActivity.intent(requireContext())
            .url("https://cafe.daum.net/supporters/N2Kx/2").start()
        CafeTiaraLogger.click(Section.top, Page.table, Layer.popup_info_btn)
    }

    private fun onLaterClick() {
        // Dismissing while allowing state loss does not throw if the host's state is already
        // saved.
        dismissAllowingStateLoss()
        listener?.onClickCreateLater()
    }

    private fun onCreateClick() {
        dismissAllowingStateLoss()
        listener?.onClickCreateProfile()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The styling runs once the dialog is shown, not when it is built.
            setOnShowListener {
                setDialogRoundedCornerFullScreen()
            }
        }
    }

    companion object {
        val TAG: String = OcafeProfileGuideDialog::class.java.simpleName

        fun create(listener: OcafeProfileGuideListener): OcafeProfileGuideDialog {
            return OcafeProfileGuideDialog().apply {
                this.listener = listener
            }
        }
    }
}
