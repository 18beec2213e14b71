package widget

/**
 * A scrolling child that tells its MotionLayout parent (CafeMotionLayout) whether its content can
 * still scroll up; while it can, the parent leaves the nested pre-scroll to it.
 */
interface ChildScrollUpChecker {
    fun canChildScrollUp(): Boolean
}
