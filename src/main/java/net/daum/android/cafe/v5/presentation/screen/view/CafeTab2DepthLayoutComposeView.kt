/*
 * Hosts a Compose two-depth tab bar in a View, with tab items held in a snapshot state list so
 * edits made from View code recompose it. Tab texts come from a string-array attribute, and badge
 * and count updates replace items by index. The selected index and the change callback are passed
 * straight to CafeTab2DepthLayout.
 */
package net.daum.android.cafe.v5.presentation.screen.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import net.daum.android.cafe.v5.presentation.theme.CafeTheme
import androidx.compose.ui.platform.AbstractComposeView
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeTab2DepthItem
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeTab2DepthLayout

class CafeTab2DepthLayoutComposeView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyle: Int = 0) : AbstractComposeView(context, attr, defStyle) {
    internal val tabs = mutableStateListOf<CafeTab2DepthItem>()

    var onSelectedTabChange: ((Int) -> Unit)? = null
    private val selectedTabIndexState: MutableIntState = mutableIntStateOf(0)
    var selectedTabIndex: Int
        get() = selectedTabIndexState.intValue
        set(value) { selectedTabIndexState.intValue = value }

    init {
        attr?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CafeTab2DepthLayoutComposeView)
            // A resource id of 0 means the texts attribute is absent, which leaves tabs empty.
            // Each listed string becomes a tab with count 0.
            val textsResId = typedArray.getResourceId(R.styleable.CafeTab2DepthLayoutComposeView_texts, 0)
            if (textsResId != 0) {
                resources.getStringArray(textsResId).forEach { text ->
                    tabs.add(CafeTab2DepthItem(text, 0))
                }
            }
            typedArray.recycle()
        }
    }

    /**
     * Returns 0 both for an out-of-range index and for a tab whose count is 0.
     */
    fun getCount(index: Int) = tabs.getOrNull(index)?.count ?: 0

    fun setBadge(index: Int, isDot: Boolean) {
        // The item is replaced with a copy rather than changed in place, so the state list records
        // the write and recomposes. Out-of-range indexes are ignored.
        tabs.getOrNull(index)?.let { tabs[index] = it.copy(hasBadge = isDot) }
    }

    fun setCount(index: Int, count: Int) {
        tabs.getOrNull(index)?.let { tabs[index] = it.copy(count = count) }
    }

    @Composable
    override fun Content() {
        CafeTheme {
            CafeTab2DepthLayout(
                list = tabs,
                initialIndex = selectedTabIndex,
                onSelectedTabChange = onSelectedTabChange,
            )
        }
    }
}
