package net.daum.android.cafe.v5.presentation.screen.otable.details

import androidx.core.widget.NestedScrollView
import databinding.FragmentOtableDetailsBinding

/**
 * Shows the table's name in the navigation bar once the name under the picture has scrolled out
 * of sight, and hides it again when it comes back.
 */
class OtableScrollListener(private val binding: FragmentOtableDetailsBinding) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        binding.navigationBar.setTitleVisibility(scrollY > binding.tvOtableName.bottom)
    }
}
