/*
 * Compose page indicator that mirrors a ViewPager2. A registered page-change callback feeds
 * positions into an observable PagerState, and Content redraws the indicator from it. Dot sizes
 * come from XML attributes or fall back to pixel defaults. attachToPager registers nothing unless
 * the pager already has an adapter.
 */
package net.daum.android.cafe.v5.presentation.screen.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.viewpager2.widget.ViewPager2
import com.kakao.common.util.dp2px
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeHorizontalPagerIndicator
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

class CafePagerIndicatorComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    // State of the horizontal pager indicator
    // Set by IndicatorPageChangeCallback too, when the page count changes.
    internal var pagerState: PagerState by mutableStateOf(PagerState())
    /**
     * Kept so the next attachToPager can unregister the callback from the same pager.
     */
    private var viewPager: ViewPager2? = null
    private var pageChangeListener: IndicatorPageChangeCallback? = null

    // Indicator sizes in pixels
    private var activeIndicatorSize = dp2px(15f)
    private var indicatorSize = dp2px(5f)

    init {
        // Runs after the size initializers above, so XML attribute values override the defaults.
        init(attrs)
    }

    @Composable
    override fun Content() {
        val density = LocalDensity.current

        // Stored sizes are pixels, but the indicator takes Dp widths, so they are converted with
        // the current density.
        val activeIndicatorSizeDp = with(density) { activeIndicatorSize.toDp() }
        val indicatorSizeDp = with(density) { indicatorSize.toDp() }

        CafeTheme {
            // Position is passed as a lambda and read only when it is invoked; page 2 with offset
            // 0.4 gives 2.4.
            CafeHorizontalPagerIndicator(
                pageCount = pagerState.pageCount,
                scrollProvider = {
                    pagerState.currentPage.toFloat() + pagerState.currentPageOffsetFraction
                },
                activeIndicatorWidth = activeIndicatorSizeDp,
                indicatorWidth = indicatorSizeDp
            )
        }
    }

    fun attachToPager(viewPager: ViewPager2) {
        // Detach existing listener if already attached
        pageChangeListener?.let {
            // Both references are cleared, so a new pager without an adapter leaves the view fully
            // detached.
            this.viewPager?.unregisterOnPageChangeCallback(it)
            this.viewPager = null
            pageChangeListener = null
        }

        // Attach new listener
        viewPager.adapter?.let { adapter ->
            this.viewPager = viewPager
            val newListener = IndicatorPageChangeCallback(this, adapter)
            viewPager.registerOnPageChangeCallback(newListener)
            pageChangeListener = newListener
        }
    }

    fun init(attrs: AttributeSet?) {
        // With no attributes, as when created from code, the default sizes stay.
        attrs ?: return

        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CafePagerIndicatorComposeView)
        // getDimension returns pixels and falls back to the current default when the attribute is
        // absent.
        activeIndicatorSize = typedArray.getDimension(
            R.styleable.CafePagerIndicatorComposeView_active_indicator_size,
            activeIndicatorSize
        )
        indicatorSize = typedArray.getDimension(
            R.styleable.CafePagerIndicatorComposeView_indicator_size,
            indicatorSize
        )
        // The TypedArray is recycled once both values are read.
        typedArray.recycle()
    }

    internal fun updateIndicatorOnPagerScrolled(position: Int, positionOffset: Float) {
        // Assigning a new copy triggers recomposition while pageCount is kept. The offset is
        // clamped, so 1.3 becomes 1 and -0.2 becomes 0.
        pagerState = pagerState.copy(
            currentPage = position,
            currentPageOffsetFraction = positionOffset.coerceIn(0f, 1f),
        )
    }

    data class PagerState(
        val currentPage: Int = 0,
        val currentPageOffsetFraction: Float = 0f,
        val pageCount: Int = 0,
    )

    internal companion object
}
