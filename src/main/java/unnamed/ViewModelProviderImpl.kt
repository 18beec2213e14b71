/*
 * Returns the view model stored under a key, or creates one through the factory and stores it when
 * the entry is missing or of another class. The whole lookup runs under one lock, so two callers
 * asking with the same key get the same instance.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.text.platform.SynchronizedObject
import kotlin.reflect.KClass

class ViewModelProviderImpl(
    val store: ViewModelStore,
    val factory: Factory,
    val creationExtras: CreationExtras,
) {
    private val lock = SynchronizedObject()

    internal fun <T : ViewModel> getViewModel(
        modelClass: KClass<T>,
        key: String = ViewModelProviders.getDefaultKey(modelClass),
    ): T {
        synchronized(lock) {
            val viewModel = store[key]
            // isInstance is false for a null entry, so the !! below cannot fail, and an entry of
            // another class under this key is overwritten by the new instance.
            if (modelClass.isInstance(viewModel)) {
                // A factory that implements OnRequeryFactory is told each time an existing
                // instance is handed out again.
                if (factory is ViewModelProvider.OnRequeryFactory) {
                    factory.onRequery(viewModel!!)
                }

                @Suppress("UNCHECKED_CAST")
                return viewModel as T
            }
            // The extras are copied so that adding VIEW_MODEL_KEY leaves the provider's own
            // creationExtras unchanged while the factory still sees which key it is creating for.
            val extras = MutableCreationExtras(creationExtras)
            extras[ViewModelProvider.VIEW_MODEL_KEY] = key
            @Suppress("UNCHECKED_CAST")
            return createViewModel(factory, modelClass, extras).also { viewModel ->
                store.put(key, viewModel)
            } as T
        }
    }
}
