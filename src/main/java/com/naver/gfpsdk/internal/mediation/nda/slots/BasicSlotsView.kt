/*
 * Supplies BaseSlotsView with its two slot containers by inflating a layout into itself and
 * looking up the recycler view and grid view in it. The nested Factory is what SlotsRenderer uses
 * by default to create these views for a given theme.
 */
package com.naver.gfpsdk.internal.mediation.nda.slots

import android.content.Context
import android.util.AttributeSet
import android.widget.GridLayout
import com.naver.gfpsdk.ResolvedTheme
import com.naver.gfpsdk.mediation.nda.R

internal class BasicSlotsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    resolvedTheme: ResolvedTheme = ResolvedTheme.SYSTEM,
) : BaseSlotsView(context, attrs, defStyleAttr, resolvedTheme) {

    /**
     * The inflate call has to run before the gridView lookup below, because both views come from
     * this one inflated layout and property initializers run in order.
     */
    override val recyclerView: SlotRecyclerView =
        inflate(context, R.layout.gfp__ad__slots_view, this).let {
            findViewById(R.id.recycler_view)
        }

    override val gridView: GridLayout = findViewById(R.id.gfp_ad__ad_slot_grid_view)

    internal class Factory : BaseSlotsView.ViewFactory {
        override fun create(context: Context, resolvedTheme: ResolvedTheme): BaseSlotsView =
            BasicSlotsView(context, resolvedTheme = resolvedTheme)
    }
}
