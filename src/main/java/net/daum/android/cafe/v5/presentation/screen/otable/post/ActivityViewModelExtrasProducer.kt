/*
 * Supplies ViewModel creation extras for the hosting activity, preferring the caller-supplied
 * producer and falling back to the activity's own default extras.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import androidx.fragment.app.Fragment

class ActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?,
    private val activityViewModels: Fragment,
) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        val extras = extrasProducer?.invoke()
        // A missing producer and a producer that returns null both fall through to the activity's
        // defaults.
        if (extras != null) {
            return extras
        } else {
            return activityViewModels.requireActivity().defaultViewModelCreationExtras
        }
    }
}
