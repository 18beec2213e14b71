package unnamed

import android.view.View
import android.view.animation.AnimationUtils
import androidx.viewpager2.widget.ViewPager2
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.popular.view.PopularMainFragment

/**
 * The popular pager's page changes: once the user has moved to another page the first-time swipe
 * guide has done its job, so it fades out and is then removed (PopularAppbarGuideListener).
 */
class PopularMainFragmentPageChangeCallback(private val fragment: PopularMainFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val guide = fragment.binding.fragmentPopularAppbarGuideBtnWrapper
        if (guide.visibility != View.VISIBLE) return
        val fadeOut = AnimationUtils.loadAnimation(guide.context, R.anim.fadeout_to_invisiable)
        fadeOut.setAnimationListener(PopularAppbarGuideListener(fragment))
        guide.startAnimation(fadeOut)
    }
}
