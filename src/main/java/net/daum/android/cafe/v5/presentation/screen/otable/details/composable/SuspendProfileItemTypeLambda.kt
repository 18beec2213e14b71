package net.daum.android.cafe.v5.presentation.screen.otable.details.composable

import kotlin.jvm.internal.Lambda
import net.daum.android.cafe.v5.domain.model.SuspendProfileModel

/**
 * Reports no content type for any row, so every suspended profile row shares one type.
 */
class SuspendProfileItemTypeLambda(private val items: List<SuspendProfileModel>) :
    Lambda<Any?>(1),
    (Int) -> Any? {
    /**
     * The lookup keeps an out-of-range index failing here, even though the result is discarded.
     */
    override fun invoke(index: Int): Any? {
        // No content type is used; the item is still looked up for the index.
        items[index]
        return null
    }
}
