/*
 * Base activity that ties lifecycle callbacks to lifecycleDelegate and tiara logging: onCreate
 * enables edge-to-edge and insets before super.onCreate, stamps startTimeMillis and registers an
 * optional back callback; onResume logs one page view per instance; onDestroy logs usage time from
 * that stamp and disposes everything collected by addToDispose. Subclasses steer it by overriding
 * pageInfo, isEdgeToEdge, needRequestOrientationPortrait and getOnBackPressedCallback.
 */
package unnamed

import net.daum.android.cafe.external.tiara.TiaraParams

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent

import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import com.kakao.tiara.data.Meta
import com.kakao.tiara.data.Search

import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.util.UIUtil

/**
 * The app's base activity. Forwards each lifecycle callback to lifecycleDelegate, logs page views
 * and usage time only when pageInfo is non-null, and disposes registered disposables on destroy.
 */
open class BaseActivity : AppCompatActivity() {
    /**
     * Cleared for good in onDestroy; a Disposable added after that is disposed at once by RxJava's
     * CompositeDisposable.
     */
    @JvmField
    val disposables: CompositeDisposable
    /**
     * Stays true until a page view is actually logged, so with no pageInfo or page views disabled
     * isFirstOnResume keeps returning true.
     */
    @JvmField
    var firstOnResume: Boolean
    @JvmField
    val lifecycleDelegate: ActivityLifecycleLogger
    /**
     * Zero means no open usage interval: set in onCreate, reset in onDestroy after logging.
     */
    @JvmField
    var startTimeMillis: Long = 0L

    init {
        this.lifecycleDelegate = ActivityLifecycleLogger(this)
        this.firstOnResume = true
        this.disposables = CompositeDisposable()
    }

    fun addToDispose(disposable: Disposable) {
        this.disposables.add(disposable)
    }

    /**
     * Silently drops the click when the subclass supplies no pageInfo.
     */
    fun clickCode(layer: Layer, search: Search? = null, clickInfo: TiaraClickInfo? = null, map: Map<String, String>? = null) {
        val pageInfo: TiaraParams? = this.pageInfo
        if (pageInfo != null) {
            CafeTiaraLogger.click(pageInfo.section, pageInfo.page, layer, search, clickInfo, map)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        try {
            // Exceptions of these two kinds thrown while dispatching are swallowed and reported as
            // an unhandled event (false) rather than crashing the activity.
            return super.dispatchTouchEvent(event)
        } catch (e: IllegalArgumentException) {
            return false
        } catch (e: IllegalStateException) {
            return false
        }
    }

    override fun finish() {
        super.finish()
        this.lifecycleDelegate.finish()
    }

    // This is true on every device that is not a tablet.
    open val needRequestOrientationPortrait: Boolean
        get() = UIUtil.isTablet() xor true

    open fun getOnBackPressedCallback(): OnBackPressedCallback? {
        return null as OnBackPressedCallback?
    }

    open val pageInfo: TiaraParams?
        get() = null

    open fun isEdgeToEdge(): Boolean {
        return false
    }

    fun isFirstOnResume(): Boolean {
        return this.firstOnResume
    }

    fun isVisible(): Boolean {
        return this.lifecycleDelegate.isVisible()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        this.lifecycleDelegate.onActivityResult(requestCode, resultCode)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge, the insets listener and the requested orientation are all set before
        // super.onCreate, so they are in place before subclass content is attached.
        this.enableEdgeToEdge()
        val edgeToEdge: Boolean = this.isEdgeToEdge()
        val content: android.view.View = this.findViewById<android.view.View>(android.R.id.content)!!

        ViewCompat.setOnApplyWindowInsetsListener(content, InsetsListener(edgeToEdge, 0))

        if (this.needRequestOrientationPortrait) {
            // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT.
            this.setRequestedOrientation(1)
        }

        super.onCreate(savedInstanceState)
        this.startTimeMillis = System.currentTimeMillis()
        this.lifecycleDelegate.onCreate()
        val onBackPressedCallback: OnBackPressedCallback? = this.getOnBackPressedCallback()
        if (onBackPressedCallback != null) {
            // Registered with this activity as lifecycle owner, so the dispatcher drops the
            // callback when the activity is destroyed.
            this.onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        if (this.startTimeMillis != 0L) {
            // Example: created at 1,000 ms and destroyed at 61,000 ms gives a 60,000 ms usage log,
            // sent only when pageInfo allows usage.
            val duration: Long = System.currentTimeMillis() - this.startTimeMillis
            val pageInfo: TiaraParams? = this.pageInfo
            if (pageInfo != null && pageInfo.isEnabledUsage) {
                CafeTiaraLogger.usageView(pageInfo.section, pageInfo.page, duration)
            }
            // Clearing the stamp keeps a later onDestroy call from logging the same interval
            // again.
            this.startTimeMillis = 0L
        }

        this.lifecycleDelegate.onDestroy()
        this.disposables.dispose()
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        this.lifecycleDelegate.onNewIntent()
    }

    public override fun onPause() {
        super.onPause()
        this.lifecycleDelegate.onPause()
    }

    public override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        this.lifecycleDelegate.onPostCreate()
    }

    public override fun onPostResume() {
        super.onPostResume()
        this.lifecycleDelegate.onPostResume()
    }

    public final override fun onRestart() {
        super.onRestart()
        this.lifecycleDelegate.onRestart()
    }

    public override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        this.lifecycleDelegate.onRestoreInstanceState()
    }

    public override fun onResume() {
        super.onResume()
        this.lifecycleDelegate.onResume()
        val pageInfo: TiaraParams? = this.pageInfo
        // Only the first resume per instance is logged; returning from another screen does not log
        // again.
        if (pageInfo != null && pageInfo.isEnabledPV && this.firstOnResume) {
            CafeTiaraLogger.pageView(pageInfo.section, pageInfo.page)
            this.firstOnResume = false
        }
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        this.lifecycleDelegate.onSaveInstanceState()
    }

    public override fun onStart() {
        super.onStart()
        this.lifecycleDelegate.onStart()
    }

    public final override fun onStop() {
        super.onStop()
        this.lifecycleDelegate.onStop()
    }

    fun pageView(customProps: CustomProps? = null, meta: Meta? = null) {
        val pageInfo: TiaraParams? = this.pageInfo
        if (pageInfo != null) {
            // Unlike onResume's automatic log, this ignores isEnabledPV and firstOnResume and can
            // be called any number of times with extra props and meta.
            net.daum.android.cafe.external.tiara.pageView(pageInfo, customProps?.toMap(), meta)
        }
    }
}
