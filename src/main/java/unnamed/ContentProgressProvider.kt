package unnamed

/**
 * Tells how far the content video that an in-stream ad belongs to has played.
 */
interface ContentProgressProvider {
    fun getContentProgress(): AdProgress
}
