/*
 * Turns AppBarLayout offset events into three states and calls the subclass's onStateChanged only
 * when the state changes, not on every event. An offset of 0 means expanded, and an offset whose
 * magnitude reaches totalScrollRange means collapsed. Anything between the two is IDLE.
 */
package net.daum.android.cafe.activity.write.article.util

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * AppBarLayout expanded 상태 감시
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts at IDLE, so a first offset between the two ends reports nothing, while a first offset
     * at either end does report.
     */
    private var currentState = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        currentState = when {
            verticalOffset == 0 -> {
                if (currentState != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED)
                }
                State.EXPANDED
            }

            // abs takes care of the offset's sign. For example, with totalScrollRange 300, an
            // offset of -300 is collapsed and -150 is IDLE.
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> {
                if (currentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED)
                }
                State.COLLAPSED
            }

            else -> {
                if (currentState != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE)
                }
                State.IDLE
            }
        }
    }

    protected abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)
}
