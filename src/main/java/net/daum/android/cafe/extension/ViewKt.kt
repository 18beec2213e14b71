/*
 * Extension helpers for Android views: a throttled RxBinding click handler, null-tolerant
 * visibility checks and setters, compound-drawable badges, and accessibility text gathered from a
 * view's children. onClick can register its subscription with a BaseActivity for disposal and then
 * calls applyAccessibilityInfo, optionally passing forceChildViewAccessibilityText. That function
 * flattens the non-focusable visible children into one comma-separated string and marks them as
 * not important for accessibility. The rest covers a one-shot global layout callback, the
 * on-screen Y coordinate and a binding's context.
 */
@file:JvmName("ViewKt")

package net.daum.android.cafe.extension

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.viewbinding.ViewBinding
import io.reactivex.internal.functions.Functions
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import net.daum.android.cafe.util.UIUtil
import unnamed.BuildFlavor
import unnamed.BaseActivity

/**
 * Starts at load time, so taps within minClickCount ms of that are dropped as well.
 */
var _lastClickedTime: Long = System.currentTimeMillis()

private const val DEFAULT_THROTTLE_MS = 500L

/**
 * Two gates apply: minClickCount is a millisecond gap against the shared time, and throttleFirst
 * drops further clicks on this view within throttleMs. Example: taps at 0 and 300 ms with
 * defaults, the second fails the 500 ms filter and does not move the shared time.
 */
@JvmOverloads
fun View.onClick(throttleMs: Long = DEFAULT_THROTTLE_MS, minClickCount: Int = 500, isDispose: Boolean = true, isBackgroundApply: Boolean = true, isForceApplyAccessibiltyText: Boolean = false, vt: () -> Unit) {
    // The last click time is shared by all views, so quick clicks across different views are suppressed too.
    val bv = RxView.clicks(this)
        .filter { System.currentTimeMillis() - _lastClickedTime > minClickCount }
        .doOnNext { _lastClickedTime = System.currentTimeMillis() }
        .throttleFirst(throttleMs, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ vt() }, if (BuildFlavor.INSTANCE.isDevOrInhouse()) Functions.ERROR_CONSUMER else Functions.ON_ERROR_MISSING)

    // Registered with the context only when it is a BaseActivity, so the subscription can be disposed
    // with it; otherwise it is never disposed here.
    if (isDispose && !bv.isDisposed) {
        (context as? BaseActivity)?.addToDispose(bv)
    }

    // The child-text provider is passed only when forced; otherwise null.
    if (isBackgroundApply) {
        applyAccessibilityInfo(
                Button::class,
                if (isForceApplyAccessibiltyText) ::forceChildViewAccessibilityText else null
        )
    }
}

fun View.onClickForJava(runnable: Runnable) {
    // Java callers get every default except forced child accessibility text.
    onClick(isForceApplyAccessibiltyText = true) { runnable.run() }
}

fun View?.isVisible(): Boolean {
    return this != null && this.visibility == View.VISIBLE
}

/**
 * True for a null view, while isInvisible and isGone return false on null.
 */
fun View?.isNotVisible(): Boolean {
    return isVisible().not()
}

fun View?.isInvisible(): Boolean {
    return this != null && this.visibility == View.INVISIBLE
}

fun View?.isGone(): Boolean {
    return this != null && this.visibility == View.GONE
}


/**
 * A null receiver is ignored, as in the other setters.
 */
fun View?.setVisible() {
    this?.let {
        it.visibility = View.VISIBLE
    }
}


fun View?.setVisibleOrGone(isVisible: Boolean) {
    if (isVisible) {
        setVisible()
    } else {
        setGone()
    }
}

fun View?.setVisibleOrInVisible(isVisible: Boolean) {
    if (isVisible) {
        setVisible()
    } else {
        setInvisible()
    }
}

fun View?.setInvisible() {
    this?.let {
        it.visibility = View.INVISIBLE
    }
}

fun View?.setGone() {
    this?.let {
        it.visibility = View.GONE
    }
}

fun TextView.showBadge(resIconId: Int) {
    setCompoundDrawablesWithIntrinsicBounds(resIconId, 0, 0, 0)
    compoundDrawablePadding = UIUtil.dp2px(3f)
}

fun TextView.hideBadge() {
    // Clears all four drawables; the padding set by showBadge is left as is.
    setCompoundDrawables(null, null, null, null)
}

fun ViewGroup.collectAccessibilityText(): String {
    val builder = StringBuilder()
    children.forEach {
        // Only visible, non-focusable children are read; focusable ones are skipped and keep their
        // own accessibility.
        if (it.isFocusable.not() && it.isNotVisible().not()) {
            // A TextView prefers contentDescription over text. Each piece gets a leading comma and
            // nested results are appended unchanged, so any non-blank result starts with a comma,
            // e.g. text "A" plus a group holding "B" gives ",A,B".
            when (it) {
                is ViewGroup -> {
                    it.collectAccessibilityText()
                            .let { result ->
                                if (result.isNotBlank()) {
                                    builder.append(result)
                                }
                            }
                }
                is TextView -> {
                    (it.contentDescription?: it.text.toString())
                            .let { desc ->
                                if (desc.isNotBlank()) {
                                    builder.append(",$desc")
                                }
                            }
                }
                is ImageView -> {
                    (it.contentDescription)
                            ?.let { desc ->
                                if (desc.isNotBlank()) {
                                    builder.append(",$desc")
                                }
                            }
                }
            }
            // Every child that was read is marked, even one that added no text.
            it.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        }
    }

    return builder.toString()
}

fun forceChildViewAccessibilityText(view: View): String? {
    return (view as? ViewGroup)?.collectAccessibilityText()
            ?.let { desc ->
                if (desc.isNotBlank()) {
                    // Drops the leading comma, ",A,B" becoming "A,B"; a non-ViewGroup yields null
                    // and blank text yields "".
                    return@let desc.substring(1)
                }
                else {
                    return@let ""
                }
            }
}

fun View.doOnGlobalLayout(action: (view: View) -> Unit) {
    val view = this
    this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removed before running the action so it fires on the first layout pass only.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            action.invoke(view)
        }
    })
}

val View.locationYOnScreen: Int
    get() {
        val location = IntArray(2)
        getLocationOnScreen(location)
        // getLocationOnScreen fills x at index 0 and y at index 1.
        return location[1]
    }

fun ViewBinding.context(): Context {
    return this.root.context
}
