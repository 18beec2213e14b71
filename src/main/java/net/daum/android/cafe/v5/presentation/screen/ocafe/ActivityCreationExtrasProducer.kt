/*
 * Returns view model creation extras from the given producer when one is supplied, otherwise the
 * host activity's default extras.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
