/*
 * Builds HomeEditPresenterImpl over two Proxy instances. The view proxy logs each call as a string
 * in shown, adding the first argument for a few methods. The interactor proxy answers by method
 * name from the test's fields. It also keeps the EditCloseListener passed to save, so a test can
 * fire its close or uploadError callback later and see how the presenter reacts. Tests flip edited
 * and skipAdd between calls to steer which path the presenter takes.
 */
package net.daum.android.cafe.activity.homeedit.presenter

import java.lang.reflect.Proxy
import net.daum.android.cafe.activity.guide.TutorialType
import net.daum.android.cafe.activity.homeedit.bgmanager.EditCloseListener
import net.daum.android.cafe.activity.homeedit.eventbus.HomeCafeItemViewEvent
import net.daum.android.cafe.activity.homeedit.interactor.HomeEditInteractor
import net.daum.android.cafe.activity.homeedit.view.HomeEditView
import net.daum.android.cafe.model.apphome.AppHome
import net.daum.android.cafe.resoruce.CafeString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Editing the app home: closing with or without changes, applying them, and the tutorials on the way. */
@RunWith(RobolectricTestRunner::class)
class HomeEditPresenterImplTest {
    private val shown = mutableListOf<String>()
    private val home = AppHome.createDefaultAppHome(null)
    private var edited = false
    private var skipAdd = false
    private var saveListener: EditCloseListener? = null

    private val view = Proxy.newProxyInstance(HomeEditView::class.java.classLoader, arrayOf(HomeEditView::class.java)) { _, m, args ->
        shown += when (m.name) {
            "remove" -> "remove ${if (args!![0] === home) "home" else args[0]}"
            "displayProgressDialog", "showTutorial", "showErrorToast" -> "${m.name} ${args!![0]}"
            else -> m.name
        }
        null
    } as HomeEditView

    private val interactor = Proxy.newProxyInstance(HomeEditInteractor::class.java.classLoader, arrayOf(HomeEditInteractor::class.java)) { _, m, args ->
        when (m.name) {
            "getAppHomeData" -> home
            "getCurrentPageNum" -> 0
            "getPageListFromAppHome" -> emptyList<Any>()
            "isEdited" -> edited
            "skipAddItem" -> skipAdd
            "getBackgroundImage" -> "bg"
            "save" -> { saveListener = args!![0] as EditCloseListener; null }
            "clearTempFile" -> { shown += "clearTempFile"; null }
            else -> null
        }
    } as HomeEditInteractor

    private val presenter = HomeEditPresenterImpl(view, interactor)

    @Test
    fun closingWithoutChangesLeavesAtOnceAndWithChangesAsksFirst() {
        presenter.showCancelDialog()
        presenter.showApplyDialog()
        // Unchanged, cancel and apply both close at once: temp files cleared, progress hidden, and
        // remove called with null, not the home.
        assertEquals(List(2) { listOf("clearTempFile", "displayProgressDialog false", "remove null") }.flatten(), shown)

        edited = true
        shown.clear()
        presenter.showCancelDialog()
        presenter.showApplyDialog()
        // After an edit, each one only asks for confirmation.
        assertEquals(listOf("confirmRemove", "confirmApply"), shown)
    }

    @Test
    fun applyingSavesThenHandsBackTheHomeOrStaysOpenOnAnUploadError() {
        presenter.apply()
        // Apply shows progress and hands over to save; nothing else happens until the listener is
        // called.
        assertEquals(listOf("displayProgressDialog true"), shown)

        shown.clear()
        saveListener!!.uploadError()
        // An upload error hides progress and shows the unknown-host toast, with no remove, so the
        // editor stays open.
        assertEquals(listOf("displayProgressDialog false", "showErrorToast ${CafeString.getInstance().unknown_host_exception}"), shown)

        shown.clear()
        saveListener!!.close()
        // A finished save closes as cancel does, but hands the home to remove.
        assertEquals(listOf("clearTempFile", "displayProgressDialog false", "remove home"), shown)
    }

    @Test
    fun anEmptyPageShowsTheAddTutorialAndAnAddIsDroppedWhenNotAllowed() {
        presenter.loadAppHomeData()
        // With getPageListFromAppHome empty, loading updates the view and then shows the
        // add-shortcut tutorial.
        assertEquals(listOf("updateView", "showTutorial ${TutorialType.ADD_SHORTCUT_BUTTON}"), shown)

        shown.clear()
        skipAdd = true
        presenter.cafeItemClick(HomeCafeItemViewEvent.createAddItemEvent(1, 2))
        // skipAddItem returning true drops the add event with no view call.
        assertEquals(emptyList<String>(), shown)
        skipAdd = false
        presenter.cafeItemClick(HomeCafeItemViewEvent.createAddItemEvent(1, 2))
        assertEquals(listOf("cafeItemClick"), shown)
    }
}
