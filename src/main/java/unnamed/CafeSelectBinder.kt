package unnamed

/**
 * What the cafe choice's view is bound to: bind the view, load the cafe list into it, and drop
 * pending work.
 */
interface CafeSelectBinder {
    fun bind(view: WriteCafeSelectView)

    fun load()

    fun unsubscribe()
}
