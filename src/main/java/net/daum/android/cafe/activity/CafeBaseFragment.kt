/*
 * Gives fragments a shared base that logs every lifecycle callback, reports page views, clicks and
 * screen usage time for the page from getTiaraPage, and filters rapid repeat clicks. Deferred work
 * goes through runnableSafely: a SafeRunnable emits the action into actionFlow from
 * lifecycleScope, and the collector started in onViewCreated runs it. screenStartTime opens in
 * onViewCreated and is closed by finishScreen in onDestroyView, which reports the elapsed time
 * through usageView. Subclasses opt in by overriding getTiaraPage and getBackPressedCallback.
 */
package net.daum.android.cafe.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.kakao.tiara.data.Meta
import com.kakao.tiara.data.Search
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.pageView
import net.daum.android.cafe.util.CafePageInfoUtils
import net.daum.android.cafe.external.tiara.TiaraParams
import unnamed.CafeTiaraLogger
import unnamed.TiaraClickInfo
import unnamed.clickUserAction as logClickUserAction
import unnamed.viewImpUserAction as logViewImpUserAction
import unnamed.CustomProps
import net.daum.android.cafe.log.Logger
import androidx.activity.OnBackPressedCallback
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable

open class CafeBaseFragment : Fragment(), OnClickCheckable {
    /**
     * Uptime in milliseconds of the last click that isBlockedOnClick let through; blocked clicks
     * do not move it.
     */
    private var lastClickTime: Long = 0
    /**
     * Wall-clock start of the current view's usage period; 0 means no period is open.
     */
    private var screenStartTime: Long = 0
    /**
     * Set to true in onViewCreated and cleared by the first page view in onResume or by
     * onDestroyView, so the automatic page view is sent once per view, not on every return to the
     * foreground.
     */
    @JvmField
    protected var firstOnResume: Boolean = true

    // Actions emitted by runnableSafely, collected from onViewCreated
    internal val actionFlow = MutableSharedFlow<suspend () -> Unit>()

    // The collector started by the latest onViewCreated
    private var actionJob: Job? = null

    /**
     * Holds subscriptions added through addToDispose; clear in onDestroyView disposes them but
     * keeps the container usable for the next view.
     */
    private val disposables = CompositeDisposable()

    /**
     * Set in onAttach by casting the context, so a host that is not a FragmentActivity throws
     * ClassCastException there; it keeps its value after onDetach.
     */
    private var hostActivity: FragmentActivity? = null

    /** The host activity for the Java subclasses, which read it as a field (as the older base had it). */
    @JvmField
    protected var activity: FragmentActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = context as FragmentActivity
        activity = hostActivity
        Logger.printLifeCycleLog(hostActivity, this, "onAttach")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.printLifeCycleLog(hostActivity, this, "onCreate")
        super.onCreate(savedInstanceState)

        // Registering with this fragment as owner lets the dispatcher deliver presses only while
        // the fragment is at least STARTED and drop the callback when it is destroyed.
        getBackPressedCallback()?.let { callback ->
            requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        Logger.printLifeCycleLog(hostActivity, this, "onViewCreated")
        firstOnResume = true
        // Starts the usage period that finishScreen closes in onDestroyView.
        screenStartTime = System.currentTimeMillis()
        // Collects actions only while the lifecycle is at least CREATED; runnableSafely emits into
        // this flow, so actions queued before this point wait until a collector exists. The
        // collector of an earlier view is cancelled first, so each action runs once.
        actionJob?.cancel()
        actionJob = actionFlow.launchWithLifecycle(this, Lifecycle.State.CREATED) { action ->
            action()
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        Logger.printLifeCycleLog(hostActivity, this, "onCreateView")

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        Logger.printLifeCycleLog(hostActivity, this, "onStart")
        super.onStart()
    }

    override fun onResume() {
        Logger.printLifeCycleLog(hostActivity, this, "onResume")
        // Unlike the page view below, this is sent on every resume, keyed by the concrete class
        // name.
        CafePageInfoUtils.screenView(this::class.java.simpleName)
        super.onResume()

        getTiaraPage()?.let {
            // Example: resume, pause, resume on one view sends a single page view; after the view
            // is recreated firstOnResume is true again and another is sent. While isEnabledPV is
            // false the flag stays true.
            if (it.isEnabledPV && firstOnResume) {
                CafeTiaraLogger.pageView(it.section, it.page)
                firstOnResume = false
            }
        }
    }

    override fun onPause() {
        Logger.printLifeCycleLog(hostActivity, this, "onPause")
        super.onPause()
    }

    override fun onStop() {
        Logger.printLifeCycleLog(hostActivity, this, "onStop")
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Logger.printLifeCycleLog(hostActivity, this, "onSaveInstanceState")
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        Logger.printLifeCycleLog(hostActivity, this, "onDestroyView")
        // Closes the usage period before the view's subscriptions are disposed; the flag is then
        // cleared so a resume without a new view sends no page view.
        finishScreen()
        disposables.clear()

        firstOnResume = false
        super.onDestroyView()
    }

    override fun onDestroy() {
        Logger.printLifeCycleLog(hostActivity, this, "onDestroy")
        super.onDestroy()
    }

    override fun onDetach() {
        Logger.printLifeCycleLog(hostActivity, this, "onDetach")
        super.onDetach()
    }

    @Deprecated("Deprecated")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        Logger.printLifeCycleLog(hostActivity, this, "onActivityResult $requestCode, $resultCode")
        super.onActivityResult(requestCode, resultCode, data)
    }

    @Deprecated("Prefer onViewCreated instead.")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        Logger.printLifeCycleLog(hostActivity, this, "onActivityCreated")
        super.onActivityCreated(savedInstanceState)
    }

    protected fun findChildFragment(containerViewId: Int): Fragment? {
        // Finds only children added with the tag "f" followed by the container id.
        return childFragmentManager.findFragmentByTag("f$containerViewId")
    }

    protected open fun getBackPressedCallback(): OnBackPressedCallback? {
        return null
    }

    override fun isBlockedOnClick(): Boolean {
        // Example: a click at uptime 10_000 passes and records 10_000; one at 10_500 is blocked
        // (500 ≤ 600) without moving the mark; 10_600 is still blocked, 10_601 passes.
        if (SystemClock.uptimeMillis() - lastClickTime <= BLOCK_CLICK_THRESHOLD_TIME) {
            return true
        }
        lastClickTime = SystemClock.uptimeMillis()

        return false
    }

    fun runnableSafely(
        delayMillis: Long = 0L,
        action: suspend () -> Unit,
    ): Runnable {
        // Nothing runs until run is called on the result; each run launches a new coroutine, so
        // running it twice queues the action twice.
        return SafeRunnable(
            fragment = this,
            delayMillis = delayMillis,
            action = action,
        )
    }

    fun runSafely(
        delayMillis: Long = 0L,
        action: suspend () -> Unit,
    ) {
        runnableSafely(delayMillis, action).run()
    }

    fun runSafely(action: Runnable) {
        // Wraps a plain Runnable so Java callers get the same deferred path.
        runnableSafely(0L) { action.run() }.run()
    }

    fun isFirstOnResume(): Boolean {
        return firstOnResume
    }

    fun remove() {
        if (isAdded) {
            try {
                // commitAllowingStateLoss avoids the exception a commit after onSaveInstanceState
                // would raise; any other failure is swallowed and the fragment stays added.
                hostActivity?.getSupportFragmentManager()?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
            } catch (e: Exception) {
                // ignored
            }
        }
    }

    protected open fun getTiaraPage(): TiaraParams? {
        return null
    }

    fun clickCode(
        layer: Layer,
        search: Search? = null,
        item: TiaraClickInfo? = null,
        props: Map<String, String>? = null,
    ) {
        // Does nothing without a page, whereas clickUserAction and viewImpUserAction pass a null
        // page on to the logger.
        getTiaraPage()?.let {
            CafeTiaraLogger.click(it.section, it.page, layer, search, item, props)
        }
    }

    fun clickUserAction(
        target: Page? = null,
        layer: Layer,
        customProps: CustomProps,
    ) {
        logClickUserAction(getTiaraPage(), target, layer, customProps)
    }

    fun viewImpUserAction(customProps: CustomProps) {
        logViewImpUserAction(getTiaraPage(), customProps)
    }

    fun pageView(
        customProps: CustomProps? = null,
        meta: Meta? = null,
    ) {
        val biz = getTiaraPage()
        biz?.let {
            // Calls the imported pageView that takes the page first, not this member; customProps
            // is turned into a map.
            pageView(biz, customProps?.toMap(), meta)
        }
    }

    fun Disposable.addToDispose() {
        // Ties the subscription to the current view, since onDestroyView clears the container.
        disposables.add(this)
    }

    fun forcePageView() {
        // Ignores isEnabledPV and firstOnResume, so it logs on every call while a page is set.
        getTiaraPage()?.let {
            CafeTiaraLogger.pageView(it.section, it.page)
        }
    }

    fun forceBackPressed() {
        // Does nothing unless getBackPressedCallback returns a callback; it is called again here,
        // so disabling only affects the registered callback if the same instance is returned as in
        // onCreate.
        getBackPressedCallback()?.let { callback ->
            activity?.onBackPressedDispatcher?.let { dispatcher ->
                // The fragment's own callback is switched off for this one press, so the press
                // goes to the next handler (or the activity) instead of coming back here.
                val wasEnabled = callback.isEnabled
                callback.isEnabled = false
                dispatcher.onBackPressed()
                callback.isEnabled = wasEnabled
            }
        }
    }

    fun dispatchBackPressed() {
        // Goes through the dispatcher with all callbacks enabled, so this fragment's own callback
        // may take the press.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    protected fun finishScreen() {
        // The guard and reset make a second call before the next onViewCreated report nothing.
        // Example: view created at 1_000_000 ms and destroyed at 1_045_000 ms reports usage
        // 45_000.
        if (screenStartTime > 0L) {
            val usage = System.currentTimeMillis() - screenStartTime
            usageView(usage)
            screenStartTime = 0L
        }
    }

    fun finishActivity2() {
        activity?.finish()
    }

    protected open fun usageView(usage: Long) {
        getTiaraPage()?.let {
            // Pages with usage reporting switched off send nothing, though finishScreen still
            // closes the period.
            if (!it.isEnabledUsage) return
            CafeTiaraLogger.usageView(it.section, it.page, usage)
        }
    }

    companion object {
        /**
         * Milliseconds, compared against SystemClock.uptimeMillis differences.
         */
        private const val BLOCK_CLICK_THRESHOLD_TIME = 600L
    }
}
