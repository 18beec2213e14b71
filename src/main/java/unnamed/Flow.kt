package unnamed

interface Flow<T> {
   /**
    * Values are pushed to the collector, which accepts any type.
    */
   suspend fun collect(collector: FlowCollector<Any?>)
}
