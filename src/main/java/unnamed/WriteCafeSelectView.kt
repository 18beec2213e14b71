package unnamed

import net.daum.android.cafe.model.Cafes

/**
 * The view of the cafe choice before writing: it shows the cafes the member can write in.
 */
interface WriteCafeSelectView {
    fun setCafeList(cafes: Cafes)
}
