/*
 * A no-argument action for the my-home screen. It uses the kind fixed at construction to start one
 * of two activities from the given fragment, then records the click code for that button.
 */
package unnamed

import android.content.Intent
import net.daum.android.cafe.activity.CafeBaseFragment
import net.daum.android.cafe.activity.createcafe.CreateCafeActivity
import net.daum.android.cafe.activity.myhome.MyHomeFragment
import net.daum.android.cafe.activity.search.SearchActivity
import net.daum.android.cafe.external.tiara.Layer

class MyHomeNavigationAction(private val fragment: MyHomeFragment, private val kind: Int) : Function0<Unit> {

    override fun invoke() {
        // 0 opens cafe creation, anything else opens search.
        when (kind) {
            0 -> {
                val intent = Intent(fragment.context, CreateCafeActivity::class.java)
                // CLEAR_TOP together with SINGLE_TOP reuses an existing CreateCafeActivity in the
                // task and drops the activities above it, instead of stacking a new copy.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                fragment.startActivity(intent)
                fragment.clickCode(Layer.create_btn)
            }
            else -> {
                // This branch needs an attached fragment, because requireContext throws otherwise.
                fragment.startActivity(SearchActivity.newIntent(fragment.requireContext()))
                fragment.clickCode(Layer.search_btn_2)
            }
        }
    }

}
