/*
 * Returns a DefaultCycleSpec and passes a null value through as is.
 */
package unnamed

object CycleFactory {
    fun cycle(value: Float? = null): CycleSpec {
        return DefaultCycleSpec(value)
    }
}
