/*
 * Returns the activity's default view-model provider factory on every call, with no caching of its
 * own.
 */
package net.daum.android.cafe.activity.write.article

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer4(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
