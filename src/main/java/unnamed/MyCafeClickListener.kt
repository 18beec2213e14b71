/*
 * Handles a tap on one cafe in the my-cafe list. It hands the cafe to the owner's listener, which
 * must be a CafeClickHandler or the cast throws. It then logs a click on the favorite or the
 * regular cafe title layer, depending on isFavorite.
 */
package unnamed

import android.view.View
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.model.Cafe

class MyCafeClickListener(
        private val owner: MyCafeItemViewHolder,
        private val cafe: Cafe,
        private val isFavorite: Boolean
) : View.OnClickListener {

    override fun onClick(v: View) {
        (owner.listener as CafeClickHandler).onClickCafeImage(cafe)

        if (isFavorite) {
            TiaraTracker.click(Section.top, Page.my_cafe, Layer.favorite_cafe_title)
        } else {
            TiaraTracker.click(Section.top, Page.my_cafe, Layer.my_cafe_title)
        }
    }
}
