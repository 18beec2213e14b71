/*
 * Yields view-model creation extras: the supplied producer's result when the producer exists and
 * returns non-null, otherwise the activity's defaults.
 */
package net.daum.android.cafe.activity.write.article

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
