/*
 * Supplies CreationExtras for a view model kept in the fragment's host activity: a non-null extras
 * producer wins, otherwise the activity's default extras are used.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisActivityViewModels: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: thisActivityViewModels
            .requireActivity()
            .defaultViewModelCreationExtras
    }
}
