/*
 * Returns the activity's view-model store, tying any view models looked up through it to that
 * activity.
 */
package net.daum.android.cafe.activity.write.article

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer5(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
