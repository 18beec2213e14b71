/*
 * Routes each call of a single-argument function to the body picked by caseId, casting the
 * captured target and the argument p1 to the types that body expects. The bodies share no state
 * with each other, so the only contract is that whoever builds an instance pairs each caseId with
 * a target of the matching type, since any mismatch fails at the cast with ClassCastException.
 * Each call returns whatever its body yields, with Unit for bodies run only for their side
 * effects.
 */
package unnamed

import android.graphics.Matrix
import android.os.BaseBundle

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.material3.ModalBottomSheetDialogWrapper
import androidx.compose.ui.layout.OnFirstVisibleNode
import androidx.compose.ui.layout.OnVisibilityChangedNode
import androidx.datastore.core.MultiProcessCoordinator
import androidx.fragment.app.Fragment

import com.kakao.kandinsky.decoration.DecorationRect
import com.kakao.kandinsky.designsystem.common.ModifierKt
import com.kakao.kandinsky.designsystem.util.Transform
import com.kakao.kandinsky.mosaic.ui.MosaicDecorationKt
import com.kakao.kphotopicker.PreviewFragment
import com.kakao.kphotopicker.picker.MediaItem

import java.io.File

import kotlin.Function1
import kotlin.math.roundToInt

import net.daum.android.cafe.activity.notice.MyNoticeCafeActionSubTab
import net.daum.android.cafe.activity.notice.MyNoticeChatSubTab
import net.daum.android.cafe.activity.notice.MyNoticeViewModel
import net.daum.android.cafe.activity.notice.cafeaction.MyNoticeCafeActionFragment
import net.daum.android.cafe.activity.notice.cafeaction.MyNoticeCafeActionPageFragment
import net.daum.android.cafe.activity.notice.chat.MyNoticeChatPageFragment
import net.daum.android.cafe.activity.popular.view.PopularMainFragment
import net.daum.android.cafe.model.Comment
import net.daum.android.cafe.push.NotificationDataDaoImpl

// Single-argument lambdas merged into one class; caseId selects the body, target is the captured value.
class LambdaDispatcher3(
    val target: Any?,
    val caseId: Int,
) : Function1<Any?, Any?> {

    /**
     * Any caseId outside 0 to 28 falls to the else branch, which treats target as a
     * PreviewFragment and p1 as a video item.
     */
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> {
            val prefetchStrategy = target as ListPrefetchStrategy
            val list = p1 as List<*>
            // The list must hold at least two numbers; [3, 40] restores first visible item index 3
            // with scroll offset 40, and reading through Number accepts Int or Long entries.
            LazyListState((list[0] as Number).toInt(), (list[1] as Number).toInt(), prefetchStrategy)
        }
        1 -> {
            // With no registry every value counts as saveable, so the body returns true; otherwise
            // the registry decides.
            val registry = target as SaveableRegistry?
            registry?.canBeSaved(p1) ?: true
        }
        2 -> {
            // Applies a drag delta to the staggered grid, consuming nothing when it cannot scroll that way.
            val state = target as LazyStaggeredGridState
            // The delta is negated here and negated again on return, so the caller gets the
            // consumed amount back in its own sign.
            var delta = -(p1 as Float)
            val layoutInfoState = state.d
            // A negative delta with no room forward, or a positive one with no room backward,
            // becomes zero, so nothing is reported as consumed and state.p is left untouched.
            if (delta < 0.0f && !state.canScrollForward || delta > 0.0f && !state.canScrollBackward) {
                delta = 0.0f
            } else {
                // state.p must start within 0.5 of zero; otherwise StateErrors throws before
                // anything is added.
                if (!(Math.abs(state.p) <= 0.5f)) {
                    StateErrors.throwIllegalStateException("entered drag with non-zero pending scroll")
                }
                state.p += delta
                // A shift is tried only once state.p passes 0.5 in magnitude; for example p 0.3
                // plus delta 0.4 gives 0.7, which rounds to 1 pixel.
                if (Math.abs(state.p) > 0.5f) {
                    val pending = state.p
                    val roundedDelta = pending.roundToInt()
                    var appliedResult: StaggeredMeasureResult? = null
                    // The layout result held in state.d is shifted without remeasuring; a null
                    // return means the shift cannot be done this way.
                    val scrolledResult = (layoutInfoState.value as StaggeredMeasureResult)
                        .copyWithScrollDeltaWithoutRemeasure(roundedDelta, !state.a)
                    if (scrolledResult != null) {
                        val approachResult = state.b
                        // When state.b is set it must shift as well, or neither result is applied
                        // and the code falls through to the remeasure branch.
                        if (approachResult != null) {
                            val scrolledApproach = approachResult.copyWithScrollDeltaWithoutRemeasure(roundedDelta, true)
                            if (scrolledApproach != null) {
                                state.b = scrolledApproach
                                appliedResult = scrolledResult
                            }
                        } else {
                            appliedResult = scrolledResult
                        }
                    }
                    if (appliedResult != null) {
                        // After applying the shifted result and invalidating state.w, state.a
                        // receives the part of pending that state.p no longer holds.
                        state.`applyMeasureResult$foundation`(appliedResult, state.a, true)
                        ScopeInvalidator.invalidateScope_impl(state.w)
                        state.a(pending - state.p, appliedResult)
                    } else {
                        // Without a usable shifted result, state.i is asked to remeasure when it
                        // is non-null, and state.a still gets the difference against the unchanged
                        // layout.
                        state.i?.forceRemeasure()
                        state.a(pending - state.p, layoutInfoState.value as StaggeredMeasureResult)
                    }
                }
                // A remainder over 0.5 still left in state.p is taken off delta and cleared, so
                // only the applied part counts as consumed; delta 10 with 2 left reports 8.
                if (!(Math.abs(state.p) <= 0.5f)) {
                    delta -= state.p
                    state.p = 0.0f
                }
            }
            -delta
        }
        3 -> {
            // Text marquee runs only while focused, and never for the user's own article.
            val holder = target as ArticleItemView
            val focused = p1 as Boolean
            // selected ends true only when focused and the article is not marked isMine; a null
            // article counts as not mine.
            var selected = true
            if (focused) {
                val article = holder.article
                if (article?.isMine ?: false) {
                    selected = false
                }
            } else {
                selected = false
            }
            holder.nickname.isSelected = selected
            holder.extraInfo.isSelected = selected
            holder.title.isSelected = selected
            holder.attachInfo.isSelected = selected
            holder.boardName.isSelected = selected
            // Rebuilding the title needs holder.article to be non-null, since each !! access below
            // throws otherwise.
            if (selected) {
                val title = holder.title
                val context = holder.title.context
                val headContent = holder.article!!.headContent
                val plainTextOfName = holder.article!!.plainTextOfName
                title.text = TitleSpanUtil.getSpannedTitle(
                    context,
                    headContent,
                    plainTextOfName,
                    holder.article!!.nameBold,
                    "",
                )
            }
            Unit
        }
        // Returns what the lookup holds at the integer index p1.
        4 -> (target as IndexedLookup).get(p1 as Int)
        5 -> {
            val view = target as CommentListView
            val comment = p1 as Comment
            val listener = view.listener
            // With no listener the comment is ignored; a listener that is present must be a
            // CommentItemListener or the cast throws.
            if (listener != null) {
                (listener as CommentItemListener).onUnblockClick(comment)
            }
            Unit
        }
        6 -> {
            val wrapper = target as ModalBottomSheetDialogWrapper
            // The wrapper is shown first and then handed to a new SheetDialogDisposer, which
            // becomes the return value.
            wrapper.show()
            SheetDialogDisposer(wrapper)
        }
        // Cases 7 and 8 pass both values straight to a top-level helper and return its result.
        7 -> ModifierKt.applyTransform(target as Transform, p1 as LayerScope)
        8 -> MosaicDecorationKt.mapWithMatrix(target as DecorationRect, p1 as Matrix)
        9 -> {
            val owner = target as CoroutineContextOwner
            // A new coordinator is built on every call from the owner's coroutine context and the
            // file p1.
            MultiProcessCoordinator(owner.coroutineContext, p1 as File)
        }
        10 -> {
            val drawerState = target as androidx.compose.material3.q
            val density = p1 as PixelDensity
            // X comes from currentOffset rounded when it is a number; when it is NaN and isOpen is
            // false it is minus the maximum drawer width in pixels; when NaN and open it stays 0.
            var offsetX = 0
            val currentOffset = drawerState.currentOffset
            if (!currentOffset.isNaN()) {
                offsetX = currentOffset.roundToInt()
            } else if (!drawerState.isOpen) {
                offsetX = -density.roundToPx_0680j_4(DrawerMetrics.getMaximumDrawerWidth_D9Ej5fM())
            }
            // Shifting x left 32 bits puts it in the high half of a Long with y as 0; x of -5
            // gives 0xFFFFFFFB00000000.
            PackedIntOffset.box_impl(PackedIntOffset.constructor_impl(offsetX.toLong() shl 32))
        }
        11 -> {
            // True when the item's container equals the target, which includes both being null.
            val container = target as ItemContainer?
            (p1 as ContainerItem).container == container
        }
        12 -> {
            (target as MutableEntryList).add(p1 as TrackedEntry)
            // Reports true whatever add itself returned.
            true
        }
        13 -> {
            val fragment = target as MyNoticeCafeActionFragment
            val position = p1 as Int
            (fragment.viewModelLazy.value as MyNoticeViewModel).onMyNoticeEvent(MyNoticeTabChangedEvent)
            // position indexes the enum entries directly, so a value outside them throws
            // IndexOutOfBoundsException.
            fragment.selectSubTab(MyNoticeCafeActionSubTab.entries[position])
            Unit
        }
        14 -> {
            val fragment: Fragment = target as MyNoticeCafeActionPageFragment
            val factory = p1 as CafeActionTabFactory
            val entries = MyNoticeCafeActionSubTab.entries
            val arguments: BaseBundle? = fragment.arguments
            // A missing bundle or a missing position key both fall back to index 0, the first sub
            // tab.
            val tab = entries[arguments?.getInt("position", 0) ?: 0]
            (factory as CafeActionTabFactoryImpl).create(tab)
        }
        15 -> {
            val fragment: Fragment = target as MyNoticeChatPageFragment
            val factory = p1 as ChatTabFactory
            val entries = MyNoticeChatSubTab.entries
            val arguments: BaseBundle? = fragment.arguments
            // Same position lookup as case 14, against the chat sub tabs.
            val tab = entries[arguments?.getInt("position", 0) ?: 0]
            (factory as ChatTabFactoryImpl).create(tab)
        }
        16 -> {
            // Reads the most recently stored notification, or null when the table is empty.
            val dao = target as NotificationDataDaoImpl
            val connection = p1 as DbConnection
            // Ordering by mId descending with limit 1 picks the row with the largest mId.
            val statement = connection.prepare("SELECT * FROM notificationData order by mId DESC limit 1")
            var result: NotificationData? = null
            try {
                // Columns are resolved before stepping, so a missing column throws even on an
                // empty table, and the finally block still closes the statement.
                val mIdIndex = StatementColumns.getColumnIndexOrThrow(statement, "mId")
                val notificationIdIndex = StatementColumns.getColumnIndexOrThrow(statement, "notificationId")
                val pushGroupIndex = StatementColumns.getColumnIndexOrThrow(statement, "pushGroup")
                val alertIndex = StatementColumns.getColumnIndexOrThrow(statement, "alert")
                if (statement.step()) {
                    // Both ids are read as Long and narrowed to Int, so values beyond the Int
                    // range wrap.
                    val mId = statement.getLong(mIdIndex).toInt()
                    val notificationId = statement.getLong(notificationIdIndex).toInt()
                    val pushGroupText = statement.getText(pushGroupIndex)
                    val pushGroup = dao.pushGroupConverter.getPushGroup(pushGroupText)
                    val alert = statement.getText(alertIndex)
                    result = NotificationData(mId, notificationId, pushGroup, alert)
                }
            } finally {
                statement.close()
            }
            result
        }
        // The identity check makes the container itself print as "(this)" instead of through its
        // own toString.
        17 -> if (p1 !== target as ElementContainer?) p1.toString() else "(this)"
        18 -> {
            val serializer = target as AnnotatedObjectSerializer
            val builder = p1 as DescriptorBuilder
            // Copies the serializer's class annotations onto the descriptor being built.
            builder.annotations = serializer.classAnnotations
            Unit
        }
        19 -> {
            val node = target as OnFirstVisibleNode
            // Passes the viewport bounds p1 together with the node fields o0 and v0 to
            // checkVisibility.
            node.checkVisibility(node.o0, p1 as BoundsRect, node.v0)
            Unit
        }
        20 -> {
            val node = target as OnVisibilityChangedNode
            val viewportBounds = p1 as BoundsRect
            var bounds: BoundsRect? = null
            val coordinates = node.q0
            if (coordinates != null) {
                bounds = coordinates.bounds
            }
            // The current bounds from q0, or null when q0 is null, are stored in w0 and also
            // passed to checkVisibility.
            node.w0 = bounds
            node.checkVisibility(node.o0, viewportBounds, bounds)
            Unit
        }
        // Same self-reference rule as case 17, for an EntryContainer.
        21 -> if (p1 !== target as EntryContainer?) p1.toString() else "(this)"
        22 -> ListRestoredState.restore(target as ListRestoredState, p1 as List<*>)
        23 -> {
            val padding = target as PaddingSpec
            val info = p1 as InspectorData
            // Records the inspector name "padding" and the whole PaddingSpec under paddingValues.
            info.name = "padding"
            info.properties.set("paddingValues", padding)
            Unit
        }
        24 -> {
            val descriptor = target as SchemaDescriptor
            val index = p1 as Int
            // Formats one element as name, colon, serial name; an element id whose descriptor is
            // kotlin.Int gives "id: kotlin.Int". index must be a valid element index.
            descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
        }
        25 -> {
            val serializer = target as PolymorphicTypeSerializer
            val builder = p1 as DescriptorBuilder
            // Builds a type element from the serializer for TextCompanion, then a value element
            // named after the base class, such as Polymorphic<Shape>, with OpenKind and no
            // sub-elements.
            builder.element("type", StandardSerializers.serializer(TextCompanion).descriptor)
            builder.element(
                "value",
                DescriptorBuilders.buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                    OpenKind,
                    arrayOf<SchemaDescriptor>(),
                ),
            )
            builder.annotations = serializer.classAnnotations
            Unit
        }
        26 -> {
            val binding = target as TitleProfileItemBinding
            // Joins the two texts with a comma and space, so Title and Name give "Title, Name".
            val title = binding.textTitle.text
            val profile = binding.textProfile.text
            "$title, $profile"
        }
        27 -> {
            val binding = target as TitleProfileCardBinding
            // Same joining as case 26, read from the card binding.
            val title = binding.textTitle.text
            val profile = binding.textProfile.text
            "$title, $profile"
        }
        28 -> {
            val fragment = target as PopularMainFragment
            val position = p1 as Int
            // Passing false for smooth scroll switches the pager page without animation.
            fragment.binding.fragmentPopularViewpager.setCurrentItem(position, false)
            Unit
        }
        else -> PreviewFragment.previewVideo(target as PreviewFragment, p1 as MediaItem.Video)
    }
}
