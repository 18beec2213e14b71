/*
 * Connects a CafeStateViewModel's event flows to an activity's UI. collectFlows subscribes to each
 * flow while the lifecycle owner is at least CREATED, and turns each value into an alert dialog,
 * the loading dialog, a toast, a browser launch, finishing the activity or a back press. Alert
 * buttons pass their AlertAction to handleAction. For back and finish actions, handleAction posts
 * an event to the view model, so the result comes back through the collectors below. One lazily
 * created progress dialog is shared by showProgress and clear.
 */
package net.daum.android.cafe.v5.presentation.base

import android.util.Log

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import unnamed.LoadingDialog

import kotlinx.coroutines.flow.SharedFlow

import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.activity.webbrowser.WebBrowserLauncher
import net.daum.android.cafe.activity.webbrowser.WebBrowserType
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.util.ToastUtils
import net.daum.android.cafe.util.setting.DevModeChecker
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.widget.AlertDialogBuilder

class CommonViewModelObserver(
    val activity: FragmentActivity,
    val lifecycleOwner: LifecycleOwner,
    val viewModel: CafeStateViewModel
) {
    /**
     * Created on first access and reused after that, so repeated loading states share a single
     * dialog.
     */
    private val progressDialog: LoadingDialog by lazy {
        LoadingDialog(activity)
    }

    companion object {

        /**
         *  lifecycle 이 CREATED 상태 이상일 때 flow 를 수집한다.
         * */
        fun SharedFlow<AlertMessage>.collectInLifecycle(
            owner: LifecycleOwner,
            block: suspend (AlertMessage) -> Unit
        ) {
            launchWithLifecycle(owner.lifecycle, Lifecycle.State.CREATED, block)
        }
    }

    fun handleAction(action: AlertAction) {
        when (action) {
            // Back and finish do not act on the activity here; posting to the view model routes
            // them through onBackPressEvent and finishActivityEvent in collectFlows.
            BackPressAction -> {
                viewModel.postBackPressEvent()
            }

            FinishActivityAction -> {
                viewModel.postFinishActivityEvent()
            }

            else -> {
                // Only CustomAction runs code here; any other action type is ignored.
                when (action) {
                    is CustomAction -> action.cafeAction.invoke()
                }
            }
        }
    }

    fun showProgress(show: Boolean) {
        if (show) {
            // The isShowing check stops repeated true values from calling show again on a dialog
            // that is already visible.
            if (!progressDialog.isShowing) {
                // Not cancelable, so only a later false value can remove the dialog.
                progressDialog.setCancelable(false)
                progressDialog.show()
            }
        } else {
            progressDialog.dismiss()
        }
    }

    fun clear() {
        // Dismisses only while the view model still reports loading, so a dialog that was never
        // needed is not touched.
        if (viewModel.isShowLoading()) {
            showProgress(false)
        }
    }

    fun collectFlows(): CommonViewModelObserver = with(viewModel) {
        showAlertMessageEvent.collectInLifecycle(lifecycleOwner) {
            // When there is no title, the error text goes into the title slot and the message is
            // empty. For example, an Api error becomes (text, "").
            val (title, message) = when (it.error) {
                is CafeStateError.Api -> {
                    val message = it.error.displayMessage(activity)
                    message to ""
                }

                is CafeStateError.Normal -> {
                    val normalizedMessage = it.error.displayMessage(activity)

                    val normalizedTitle = it.error.title?.let { title ->
                        activity.getString(title.messageId, title.params) to normalizedMessage
                    }

                    normalizedTitle ?: run {
                        normalizedMessage to ""
                    }
                }
            }


            // On dev builds only, the cause's stack trace is appended after a newline. For Api
            // errors the message is empty, so the text starts with that newline.
            val throwableMessage =
                if (DevModeChecker.isDev() && it.error.hasCause() && it.error.cause != null) {
                    "$message\n${Log.getStackTraceString(it.error.cause)}"
                } else {
                    message
                }

            val builder = AlertDialogBuilder(activity)
                .setTitle(title)
                .setMessage(throwableMessage)
                .setCancelable(it.cancellable)
                .setPositiveButton(it.resOkText) { _, _ -> handleAction(it.onOk) }

            // A negative button is added only when the alert defines an onCancel action.
            it.onCancel?.let { cancel ->
                builder.setNegativeButton(it.resCancelText) { _, _ -> handleAction(cancel) }
            }

            builder.show()
        }

        showLoadingDialog.launchWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.CREATED) {
            showProgress(it)
        }

        showToastMessageIdEvent.launchWithLifecycle(
            lifecycleOwner.lifecycle,
            Lifecycle.State.CREATED
        ) {
            // The text is resolved through the activity, but the toast is shown with the
            // application instance.
            ToastUtils.showToast(MainApplication.getInstance(), activity.getString(it))
        }

        showToastWithCodeEvent.launchWithLifecycle(
            lifecycleOwner.lifecycle,
            Lifecycle.State.CREATED
        ) {
            ToastUtils.showToast(MainApplication.getInstance(), it.displayMessage(activity))
        }

        showToastMessageEvent.launchWithLifecycle(
            lifecycleOwner.lifecycle,
            Lifecycle.State.CREATED
        ) {
            // Empty strings are dropped, so no blank toast appears.
            if (it.isNotEmpty()) {
                ToastUtils.showToast(MainApplication.getInstance(), it)
            }
        }

        openBrowserEvent.launchWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.CREATED) {
            WebBrowserLauncher(activity)
                .type(WebBrowserType.Default)
                .url(it)
                .start()
        }

        finishActivityEvent.launchWithLifecycle(
            lifecycleOwner.lifecycle,
            Lifecycle.State.CREATED
        ) {
            activity.finish()
        }

        onBackPressEvent.launchWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.CREATED) {
            activity.onBackPressedDispatcher.onBackPressed()
        }

        // Returns the observer so construction and collection can be chained.
        this@CommonViewModelObserver
    }
}
