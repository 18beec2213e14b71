package net.daum.android.cafe.v5.presentation.screen.otable.details.composable

import kotlin.jvm.internal.Lambda
import net.daum.android.cafe.v5.domain.model.SuspendProfileModel

// Maps a list index to the key of the suspended profile at that index.
class SuspendProfileItemKeyLambda(
    private val key: (Int, SuspendProfileModel) -> Any,
    private val items: List<SuspendProfileModel>,
) : Lambda<Any>(1), (Int) -> Any {
    /**
     * The index must be within items, or items[index] throws; the key comes from both the index
     * and the profile.
     */
    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
