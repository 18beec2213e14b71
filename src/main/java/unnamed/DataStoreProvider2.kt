/*
 * Builds a settings DataStore from a context taken from the context provider, a scope from a newly
 * created executor, and a file produced from that context. Each get call builds a new instance.
 * The provider must be a ContextProviderFactory2 and the executor a ScopeProvider, or the casts
 * throw.
 */
package unnamed

import androidx.datastore.core.DataStoreFactory

class DataStoreProvider2(
   private val contextProvider: CompositeResponse
) : ObjectProvider {
   override fun get(): Any {
      val context = (contextProvider as ContextProviderFactory2).context
      val executor = ExecutorProvider2.createExecutor()
      val dataStore = DataStoreFactory.create(
         serializer = SettingsSerializer.INSTANCE,
         scope = (executor as ScopeProvider).scope(),
         produceFile = DataStoreFileProducer(context)
      )
      Checks.checkNotNull(dataStore)
      return dataStore
   }

   companion object {
      @JvmStatic
      fun create(
         contextProvider: CompositeResponse,
         executorProvider: CompositeResponse
      ): DataStoreProvider2 = DataStoreProvider2(contextProvider)
   }
}
