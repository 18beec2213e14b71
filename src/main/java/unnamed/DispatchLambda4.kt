/*
 * Bundles five unrelated callbacks into one function object chosen by branch, with four untyped
 * captured slots and one Int offset whose meaning depends on the branch. The secondary
 * constructors fix the branch and map their parameters into firstArg to fourthArg, and invoke
 * casts those slots and its single argument back to the types that branch expects. Branch 0 runs a
 * database update, branch 1 builds an animated content transition, branches 2 and 4 place children
 * during layout, and branch 3 and the default branch run a focus search over children. Branch 3,
 * branch 1 and the default branch have no secondary constructor, so they must be built through the
 * primary one.
 */
package unnamed

import android.content.ContentValues
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.ui.layout.Placeable
import java.util.ArrayList
import kotlin.jvm.internal.Ref.IntRef

/**
 * The slots are typed Any?, so an argument of the wrong type for the chosen branch only fails with
 * a ClassCastException when invoke runs.
 */
class DispatchLambda4(
    val offset: Int,
    val branch: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?
) : (Any?) -> Any? {

    /**
     * Builds branch 0: callerObj goes to firstArg and is used as the table name, whereClause goes
     * to secondArg, values to thirdArg and args to fourthArg, matching the casts in invoke.
     */
    constructor(
        callerObj: String,
        offset: Int,
        values: ContentValues,
        whereClause: String,
        args: Array<Any?>
    ) : this(offset, 0, callerObj, whereClause, values, args)

    /**
     * Builds branch 4; prefix2 becomes fourthArg, which invoke reads as the horizontal spacing
     * between header items.
     */
    constructor(
        header2: ArrayList<*>,
        section1: ArrayList<*>,
        section2: ArrayList<*>,
        prefix2: IntRef,
        offset: Int
    ) : this(offset, 4, header2, section1, section2, prefix2)

    /**
     * Builds branch 2; invoke negates offset to get the closed anchor position.
     */
    constructor(
        drawerState: DrawerState,
        offset: Int,
        placeables: ArrayList<*>,
        anchorsInitialized: BooleanStateHolder,
        closedValue: FloatStateHolder
    ) : this(offset, 2, drawerState, placeables, anchorsInitialized, closedValue)

    override fun invoke(p1: Any?): Any? {
        when (branch) {
            0 -> {
                val table = firstArg as String
                val values = thirdArg as ContentValues
                val whereClause = secondArg as String
                val whereArgs = fourthArg as Array<Any?>
                val database = p1 as SqlDatabase

                // offset is passed through as the second argument of update, between the table
                // name and the values.
                return database.update(table, offset, values, whereClause, whereArgs)
            }

            1 -> {
                val slideSpec = firstArg as AnimSpec
                val fadeInSpec = secondArg as AnimSpec
                val fadeOutSpec = thirdArg as AnimSpec
                val sizeSpec = fourthArg as AnimSpec
                val scope = p1 as AnimatedContentTransitionScope<*>
                // The target state must be a ContentMode; the two cases swap the two slide lambdas
                // so that entry and exit move in opposite directions, and the size change is
                // clipped and animated with sizeSpec.
                return with(scope) {
                    // Entering the input mode slides in from one side, leaving it slides out to the other.
                    (if ((scope.targetState as ContentMode) == ContentMode.Input) {
                        (slideInVertically(slideSpec, IndexedLambda(13)) + fadeIn(fadeInSpec)) togetherWith
                            (fadeOut(fadeOutSpec) + slideOutVertically(slideSpec, IntCaptureLambda(offset, 9)))
                    } else {
                        (slideInVertically(slideSpec, IntCaptureLambda(offset, 9)) + fadeIn(fadeInSpec)) togetherWith
                            (slideOutVertically(slideSpec, IndexedLambda(13)) + fadeOut(fadeOutSpec))
                    }) using SizeTransform(true, ObjectCaptureLambda(sizeSpec, 16))
                }
            }

            2 -> {
                val drawerState = firstArg as DrawerState
                val placeables = secondArg as ArrayList<*>
                val anchorsInitialized = thirdArg as BooleanStateHolder
                val closedValue = fourthArg as FloatStateHolder
                val scope = p1 as Placeable.PlacementScope
                val closedPosition = drawerState.anchoredDraggableState.anchors.positionOf(DrawerValue.Closed)
                // Example: an offset of 300 puts the closed anchor at -300f.
                val closedOffset = -offset.toFloat()
                // Rebuild the drawer anchors on first layout or when the closed offset changed.
                if (!NavigationDrawerKt.`_access$ModalNavigationDrawer_FHprtrg$lambda$5`(anchorsInitialized) ||
                    closedPosition != closedOffset
                ) {
                    // The initialized flag is set only once, so after the first layout only a
                    // change of closedOffset triggers an anchor rebuild.
                    if (!NavigationDrawerKt.`_access$ModalNavigationDrawer_FHprtrg$lambda$5`(anchorsInitialized)) {
                        NavigationDrawerKt.`_access$ModalNavigationDrawer_FHprtrg$lambda$6`(anchorsInitialized, true)
                    }
                    // The new offset is stored before updateAnchors, so the anchors built from
                    // closedValue reflect it.
                    NavigationDrawerKt.`_access$ModalNavigationDrawer_FHprtrg$lambda$9`(closedValue, closedOffset)
                    drawerState.anchoredDraggableState.updateAnchors(
                        DraggableAnchors(StateCaptureLambda(closedValue, 0))
                    )
                }
                val size = placeables.size
                // Every placeable is put at the origin of this layout.
                for (i in 0 until size) {
                    scope.placeRelative(placeables[i] as Placeable, 0, 0)
                }
                return Unit
            }

            3 -> {
                val expectedFocus = firstArg as FocusTargetHandle
                val node = secondArg as FocusTargetHandle
                val focusedItem = thirdArg as FocusTargetHandle
                val onFound = fourthArg as (Any?) -> Any?
                val beyondBoundsScope = p1 as MoreContentScope
                // If expectedFocus is no longer the owner's active focus target, true is returned
                // at once and no search runs.
                return if (expectedFocus !== NodeOwnerLookup.requireOwner(node).focusOwner.activeFocusTargetNode) {
                    true
                } else {
                    val found = LinearFocusSearch.searchChildren(node, focusedItem, offset, onFound)
                    // This yields one of three results: true when a match was found, false when
                    // nothing was found and no more content is available, and null when nothing
                    // was found but hasMoreContent is still true.
                    if (found || !beyondBoundsScope.hasMoreContent) found else null
                }
            }

            4 -> {
                val header = firstArg as ArrayList<*>
                val section1 = secondArg as ArrayList<*>
                val section2 = thirdArg as ArrayList<*>
                val spacing = fourthArg as IntRef
                val scope = p1 as Placeable.PlacementScope
                val headerSize = header.size
                for (i in 0 until headerSize) {
                    // Header items run left to right at multiples of spacing.element, all at y 0;
                    // for example, a spacing of 40 puts the item at index 2 at x 80.
                    scope.placeRelative(header[i] as Placeable, i * spacing.element, 0)
                }
                // Both sections are aligned to the bottom edge.
                val section1Size = section1.size
                for (i in 0 until section1Size) {
                    val placeable = section1[i] as Placeable
                    // offset acts as the bottom edge, so a placeable 50 high with an offset of 200
                    // is placed at y 150.
                    scope.placeRelative(placeable, 0, offset - placeable.height)
                }
                val section2Size = section2.size
                for (i in 0 until section2Size) {
                    val placeable = section2[i] as Placeable
                    scope.placeRelative(placeable, 0, offset - placeable.height)
                }
                return Unit
            }

            else -> {
                val expectedFocus = firstArg as FocusTargetHandle
                val node = secondArg as FocusTargetHandle
                val bounds = thirdArg as BoundsRect
                val onFound = fourthArg as (Any?) -> Any?
                val beyondBoundsScope = p1 as MoreContentScope
                return if (expectedFocus !== NodeOwnerLookup.requireOwner(node).focusOwner.activeFocusTargetNode) {
                    true
                } else {
                    // Works like branch 3, except that the search uses PlanarFocusSearch with
                    // bounds instead of a focused item.
                    val found = PlanarFocusSearch.searchChildren(node, offset, bounds, onFound)
                    if (found || !beyondBoundsScope.hasMoreContent) found else null
                }
            }
        }
    }
}
