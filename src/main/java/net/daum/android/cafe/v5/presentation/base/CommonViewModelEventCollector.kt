/*
 * Subscribes to a view model's event flows and turns each event into a UI effect on the given
 * activity: alert dialogs, a loading dialog, toasts, the in-app browser, finishing, back presses
 * and opening the profile editor. Every collection is tied to the supplied lifecycle owner, and
 * the jobs are handed back so the caller controls their lifetime. Alert button actions do not act
 * on the activity directly; back-press and finish actions are posted to the view model, and that
 * flow is collected here as well.
 */
package net.daum.android.cafe.v5.presentation.base

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity
import net.daum.android.cafe.activity.webbrowser.WebBrowserType
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.OcafeProfileCreateOrEditActivity
import unnamed.BaseActivity
import unnamed.BuildEnvironment
import net.daum.android.cafe.widget.CafeDialog
import net.daum.android.cafe.widget.CafeProgressDialog
import net.daum.android.cafe.util.ToastUtil

internal class CommonViewModelEventCollector(
    val activity: BaseActivity,
    val lifecycleOwnerSupplier: () -> LifecycleOwner,
) {
    /**
     * Created on the first loading event only, then reused, so show and hide events act on the
     * same dialog.
     */
    private val loadingDialog: CafeProgressDialog by lazy {
        CafeProgressDialog(activity)
    }

    /**
     * Calls the supplier on every read, so each flow in collect uses whatever owner the supplier
     * returns at that moment.
     */
    private val lifecycleOwner get() = lifecycleOwnerSupplier()

    /**
     * Returns one job per event flow, eight in all (nine for a CafeStateViewModel, whose
     * goToEditProfileEvent opens the editor of a profile that an admin deleted), so the caller can
     * cancel every collection together.
     */
    fun collect(viewModelEvent: ViewEvents) = buildList {

        add(viewModelEvent.showAlertMessageEvent.launchWithLifecycle(lifecycleOwner) { e ->
            fun handleAction(action: CafeStateViewModel.AlertAction) {
                when (action) {
                    // Routes the action through the view model's own event instead of calling the
                    // dispatcher here.
                    BackPressAction -> viewModelEvent.postBackPressEvent()

                    FinishActivityAction -> viewModelEvent.postFinishActivityEvent()

                    is CafeStateViewModel.AlertAction.Custom -> action.cafeAction.invoke()

                    // The button handler has already dismissed the dialog, so nothing more is
                    // needed.
                    DismissDialogAction -> Unit
                }
            }

            showAlertMessage(e) { handleAction(it) }
        })

        add(viewModelEvent.showLoadingDialog.launchWithLifecycle(lifecycleOwner) { show ->
            showLoading(show)
        })

        add(viewModelEvent.showToastMessageIdEvent.launchWithLifecycle(lifecycleOwner) { messageId ->
            val message = activity.getString(messageId)
            showToast(message)
        })

        add(viewModelEvent.showToastWithCodeEvent.launchWithLifecycle(lifecycleOwner) { event ->
            val message = event.displayMessage(activity)
            showToast(message)
        })

        add(viewModelEvent.showToastMessageEvent.launchWithLifecycle(lifecycleOwner) { msg ->
            if (msg.isNotEmpty()) {
                showToast(msg)
            }
        })

        add(viewModelEvent.openBrowserEvent.launchWithLifecycle(lifecycleOwner) { url ->
            openBrowser(url)
        })

        add(viewModelEvent.finishActivityEvent.launchWithLifecycle(lifecycleOwner) {
            activity.finish()
        })

        add(viewModelEvent.onBackPressEvent.launchWithLifecycle(lifecycleOwner) {
            activity.onBackPressedDispatcher.onBackPressed()
        })

        // Only this subtype exposes the profile-edit flow, and the smart cast gives access to it.
        if (viewModelEvent is CafeStateViewModel) {
            add(viewModelEvent.goToEditProfileEvent.launchWithLifecycle(lifecycleOwner) { profile ->
                activity.startActivity(OcafeProfileCreateOrEditActivity.newIntentForEdit(activity, profile))
            })
        }
    }

    // Collects the flow while the owner's lifecycle is at least CREATED.
    private fun <T> CafeEventFlow<T>.launchWithLifecycle(
        owner: LifecycleOwner,
        block: suspend (T) -> Unit,
    ): Job = launchWithLifecycle(owner.lifecycle, Lifecycle.State.CREATED, block)

    private fun showAlertMessage(
        e: CafeStateViewModel.AlertMessage,
        handleAction: (CafeStateViewModel.AlertAction) -> Unit,
    ) {
        // The pair is (dialog title, dialog body). For example, a Normal error with a title
        // resource gives (title text, display message), while an Api error gives (display message,
        // "").
        val (message, title) = when (val error = e.error) {
            is CafeStateError.Api -> {
                error.displayMessage(activity) to ""
            }

            is CafeStateError.Normal, is CafeStateError.NoSpaceLeftError -> {
                val displayMessage = error.displayMessage(activity)
                error.title?.let { activity.getString(it.messageId, it.params) to displayMessage }
                    ?: (displayMessage to "")
            }
        }

        // In dev builds, the cause's stack trace is appended below the body.
        val message2 =
            if (BuildEnvironment.isDev() && e.error.hasCause() && e.error.cause != null) {
                "$title\n${Log.getStackTraceString(e.error.cause)}"
            } else title

        CafeDialog.Builder(activity).apply {
            setTitle(message)
            setMessage(message2)
            setCancelable(e.cancellable)
            // The dialog is always dismissed, and a null onOk means the dialog only closes.
            setPositiveButton(e.resOkText) { dialog, _ ->
                dialog.dismiss()
                e.onOk?.let(handleAction)
            }
            // A negative button is added only when a cancel action exists.
            e.onCancel?.let {
                setNegativeButton(e.resCancelText) { dialog, _ ->
                    dialog.dismiss()
                    handleAction(it)
                }
            }
        }.show()
    }

    private fun showLoading(show: Boolean) {
        if (show) {
            // Skips show while the dialog is already visible. It is non-cancelable, so only a
            // false event hides it.
            if (!loadingDialog.isShowing) {
                loadingDialog.setCancelable(false)
                loadingDialog.show()
            }
        } else {
            loadingDialog.dismiss()
        }
    }

    private fun showToast(message: String) {
        // Uses the application instance as the context, not the activity.
        ToastUtil.showToast(MainApplication.getInstance(), message)
    }

    private fun openBrowser(url: String) {
        WebBrowserActivity.Builder(activity).type(WebBrowserType.Default).url(url).start()
    }
}
