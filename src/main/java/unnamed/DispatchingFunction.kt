/*
 * Packs many unrelated one-argument callbacks into one Function1 class. kind selects a branch,
 * target is cast to that branch's receiver type, and p0 is cast to its input type. The branches
 * cover scroll deltas, search screen callbacks, focus and pointer handling, graphics-layer setup,
 * state writes, work-info queries and small predicates. A target or argument of the wrong type
 * throws ClassCastException at its cast. Any kind other than 0 through 28 falls to the style
 * branch. An instance holds no state besides target and kind, so all effects land on the objects
 * passed in.
 */
package unnamed

import kotlinx.serialization.KSerializer

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.focus.FocusState
import kotlin.Function1
import android.graphics.Matrix
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.gestures.ScrollingLogic2D
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.foundation.text.SecureTextFieldController
import androidx.work.impl.WorkDatabase
import com.kakao.kandinsky.sticker.StickerViewModel
import com.kakao.kandinsky.sticker.contract.StickerIntent
import net.daum.android.cafe.activity.search.SearchActivity
import net.daum.android.cafe.activity.search.main.SearchMainFragment
import net.daum.android.cafe.activity.search.main.SearchTrendListComposeView
import net.daum.android.cafe.activity.search.result.SearchTargetInitParam
import net.daum.android.cafe.activity.search.result.name.SearchNameResultFragment
import net.daum.android.cafe.activity.search.result.post.IntegratedPostSearchFilter
import net.daum.android.cafe.activity.search.result.post.SearchPostResultFragment
import net.daum.android.cafe.external.tiara.SearchType
import net.daum.android.cafe.v5.presentation.model.home.HomeTrendKeywordItem
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.TransformOrigin

class DispatchingFunction(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    /**
     * Action-only branches yield Unit. The others return their computed value, which can be null
     * in the lookup branches.
     */
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                val receiver = target as ScrollValueState
                val delta = p0 as Float
                // The fraction left by earlier calls is added back so sub-pixel deltas add up. For
                // example, value 10, accumulator 0.3 and delta 0.4 give 10.7. That rounds to 11,
                // stores accumulator -0.3 and returns 0.4.
                val positionToSet = receiver.value + delta + receiver.accumulator
                val coerced = positionToSet.coerceIn(0f, receiver.maxValue.toFloat())
                // This is true when the target left 0..maxValue and was clamped. For example,
                // value 100, maxValue 100 and delta 5 give coerced 100, leave the value at 100 and
                // return 0 instead of 5.
                val consumed = positionToSet != coerced
                val deltaToApply = coerced - receiver.value
                val rounded = Math.round(deltaToApply)
                receiver.valueState.intValue = receiver.value + rounded
                receiver.accumulator = deltaToApply - rounded
                if (consumed) deltaToApply else delta
            }

            1 -> {
                val receiver = target as ScrollingLogic
                val delta = p0 as Offset
                val consumed = receiver.b(receiver.k, delta, receiver.j)
                consumed
            }

            2 -> {
                val receiver = target as ScrollingLogic2D
                val delta = p0 as Offset
                val nestedScroll = receiver.h
                val direction = receiver.g
                // The offset passes through three steps. The pre-scroll result is taken off first,
                // scrollBy gets the rest, and post-scroll receives scrollBy's result as consumed
                // and the difference as available. For example, delta (10,0), pre (2,0), scrollBy
                // (5,0) and post (1,0) return (8,0).
                val consumedPre = receiver.d.dispatchPreScroll(
                    available = delta, source = direction
                )
                val newAvailable = delta - consumedPre
                val remaining1 = nestedScroll.scrollBy(newAvailable)
                val remaining2 = newAvailable - remaining1
                val remaining3 = receiver.d.dispatchPostScroll(
                    consumed = remaining1, available = remaining2, source = direction
                )
                consumedPre + remaining1 + remaining3
            }

            3 -> {
                val receiver = target as SearchHistoryViewImpl
                val value = p0 as Boolean
                // The preference is stored before either branch runs. true reloads the history,
                // while false hides the reset button and shows the off state.
                receiver.presenter.setUseSearchHistory(value)
                if (value) receiver.presenter.getSearchHistory()
                else {
                    receiver.displayHistoryResetButton(false)
                    receiver.showSearchHistoryOff()
                }
                Unit
            }

            4 -> {
                val receiver = target as SearchMainFragment
                // The search runs only when the host activity is a SearchActivity; otherwise the
                // safe cast yields null and nothing happens. The request is a trend search sorted
                // by Timely.
                val keyword = p0 as HomeTrendKeywordItem.Keyword
                (receiver.requireActivity() as? SearchActivity)?.requestSearch(keyword.term,
                    SearchType.trend,
                    SearchTargetInitParam.Post(sortOrder = IntegratedPostSearchFilter.SortOrder.Timely))
                Unit
            }

            5 -> {
                val receiver = target as SearchNameResultFragment
                val argumentCreator = p0 as SearchNameResultFactory
                // requireArguments throws if the fragment has no arguments. A null SEARCH_TARGET
                // lookup falls back to a default SearchTargetInitParam.Post.
                argumentCreator.create(receiver.requireArguments().getParcelableCompat(
                    "SEARCH_TARGET",
                    SearchTargetInitParam::class.java) ?: SearchTargetInitParam.Post())
            }

            6 -> {
                val receiver = target as SearchPostResultFragment
                val helper = p0 as SearchPostResultFactory
                // Works like kind 5, but reads the entry typed as SearchTargetInitParam.Post, with
                // the same default.
                helper.create(receiver.requireArguments().getParcelableCompat(
                    "SEARCH_TARGET",
                    SearchTargetInitParam.Post::class.java) ?: SearchTargetInitParam.Post())
            }

            7 -> {
                val receiver = target as SearchTrendListComposeView
                val keyword = p0 as HomeTrendKeywordItem.Keyword
                receiver.listener?.invoke(keyword)
                Unit
            }

            8 -> {
                val receiver = target as SecureTextFieldController
                val focusState = p0 as FocusState
                // Only a loss of focus acts here; gaining focus changes nothing.
                if (!focusState.isFocused) {
                    receiver.d.hide()
                }
                Unit
            }

            9 -> {
                val receiver = target as SelectionDragObserver
                val change = p0 as PointerInputChange
                // The change is consumed only when onExtendDrag accepts its position; otherwise it
                // stays available to other handlers.
                if (receiver.onExtendDrag(change.position)) change.consume()
                Unit
            }

            10 -> {
                // Assigns the target role to the semantics receiver passed as p0.
                val receiver = target as Role
                (p0 as SemanticsPropertyReceiver).role = receiver
                Unit
            }

            11 -> {
                val receiver = target as Class<*>
                // Class.isInstance gives false for a null p0, so this works as a type filter.
                receiver.isInstance(p0)
            }

            12 -> {
                val receiver = target as Sequence<*>
                // A non-null element passes through unchanged. A null is reported to
                // OutlinedErrors.fail with the sequence, and the branch yields null if that call
                // returns.
                val filtered = p0 ?: run {
                    OutlinedErrors.fail("null element found in ", receiver, 46)
                    null
                }
                filtered
            }

            13 -> {
                val receiver = target as Array<*>
                receiver.contains(p0)
            }

            14 -> {
                val receiver = target as KSerializer<*>
                // p0 must be a non-null List or the cast throws. The serializer is returned
                // unchanged whatever the list holds.
                val list = p0 as List<*>
                receiver
            }

            15 -> {
                val receiver = target as Job
                val exception = p0 as Throwable
                // Any throwable cancels the job, and the throwable is not handed to cancel.
                receiver.cancel()
                Unit
            }

            16 -> {
                val receiver = target as ShadowLayerElement
                val graphicsLayerScope = p0 as GraphicsLayerScope
                // elevation is converted to pixels with the scope's density, while the other
                // shadow fields are copied as they are.
                graphicsLayerScope.shadowElevation =
                    with(graphicsLayerScope) { receiver.elevation.toPx() }
                graphicsLayerScope.shape = receiver.shape
                graphicsLayerScope.clip = receiver.clip
                graphicsLayerScope.ambientShadowColor = receiver.ambientColor
                graphicsLayerScope.spotShadowColor = receiver.spotColor
                Unit
            }

            17 -> {
                val receiver = target as LayerPropertiesNode
                val graphicsLayerScope = p0 as GraphicsLayerScope
                // Every layer property is copied from the node on each call, so the layer follows
                // the node's current values.
                graphicsLayerScope.scaleX = receiver.scaleX
                graphicsLayerScope.scaleY = receiver.scaleY
                graphicsLayerScope.alpha = receiver.alpha
                graphicsLayerScope.translationX = receiver.translationX
                graphicsLayerScope.translationY = receiver.translationY
                graphicsLayerScope.shadowElevation = receiver.shadowElevation
                graphicsLayerScope.rotationX = receiver.rotationX
                graphicsLayerScope.rotationY = receiver.rotationY
                graphicsLayerScope.rotationZ = receiver.rotationZ
                graphicsLayerScope.cameraDistance = receiver.cameraDistance
                graphicsLayerScope.transformOrigin = receiver.transformOrigin
                graphicsLayerScope.shape = receiver.shape
                graphicsLayerScope.clip = receiver.clip
                graphicsLayerScope.renderEffect = receiver.renderEffect
                graphicsLayerScope.ambientShadowColor = receiver.ambientShadowColor
                graphicsLayerScope.spotShadowColor = receiver.spotShadowColor
                graphicsLayerScope.compositingStrategy = receiver.compositingStrategy
                graphicsLayerScope.blendMode = receiver.blendMode
                graphicsLayerScope.colorFilter = receiver.colorFilter
                graphicsLayerScope.outsets = receiver.outsets
                Unit
            }

            18 -> {
                val receiver = target as ScopeWatcher
                val free = receiver.currentScope
                // currentScope must be set when this runs; a null scope throws
                // NullPointerException.
                receiver.watch(free!!, p0)
                Unit
            }

            19 -> {
                val receiver = target as SlotStorage
                // The anchor goes through asGapAnchor first, and the resulting index is the
                // branch's value.
                receiver.anchorIndex(asGapAnchor((p0 as AnchoredReference).anchor))
            }

            20 -> {
                val receiver = target as ElementKey
                val entry = p0 as KeyedElement
                entry.key == receiver
            }

            21 -> {
                val receiver = target as MutableFloatState
                // Kinds 21 to 24 write p0 straight into the state. The primitive casts throw on
                // null or on a wrong boxed type, while kind 24 accepts any value, null included.
                receiver.floatValue = p0 as Float
                Unit
            }

            22 -> {
                val receiver = target as MutableIntState
                receiver.intValue = p0 as Int
                Unit
            }

            23 -> {
                val receiver = target as MutableLongState
                receiver.longValue = p0 as Long
                Unit
            }

            24 -> {
                @Suppress("UNCHECKED_CAST")
                val receiver = target as MutableState<Any?>
                receiver.value = p0
                Unit
            }

            25 -> {
                val receiver = target as StateReadObserver
                // Reads are dropped while paused. Otherwise they are recorded under the lock, and
                // currentScopeMap must be non-null at that point.
                if (!receiver.paused) {
                    synchronized(receiver.lock) { receiver.currentScopeMap!!.recordRead(p0) }
                }
                Unit
            }

            26 -> {
                val receiver = target as java.util.UUID
                val workDatabase = p0 as WorkDatabase
                // Yields null when the lookup by the UUID's string form returns null.
                workDatabase.workSpecDao().getWorkStatusPojoForId(receiver.toString())
                    ?.toWorkInfo()
            }

            27 -> {
                val receiver = target as androidx.work.f
                val workDatabase = p0 as WorkDatabase
                // Runs the raw query built from the target and maps the returned rows through
                // WORK_INFO_MAPPER into a list.
                val input = workDatabase.rawWorkInfoDao().getWorkInfoPojos(receiver.toRawQuery())
                val output: List<*> = androidx.work.impl.model.WorkSpec.WORK_INFO_MAPPER.apply(input)
                output
            }

            28 -> StickerViewModel.e(target as StickerIntent.MoveSelectSticker, p0 as Matrix)
            else -> {
                // Any other kind, including negative ones, lands here. Each property takes the
                // style's value when its id is present and a default otherwise: alpha and scale 1,
                // translation and rotation 0, clip false.
                val receiver = target as StyleOuterNode
                val graphicsLayerScope = p0 as GraphicsLayerScope
                val style = receiver.resolveAnimatedStyleFor(4)
                graphicsLayerScope.alpha =
                    if (style.hasId(21.toByte())) style.alpha else 1f

                graphicsLayerScope.scaleX =
                    if (style.hasId(22.toByte())) style.scaleX else 1f

                graphicsLayerScope.scaleY =
                    if (style.hasId(23.toByte())) style.scaleY else 1f

                graphicsLayerScope.translationX =
                    if (style.hasId(24.toByte())) style.translationX else 0f

                graphicsLayerScope.translationY =
                    if (style.hasId(25.toByte())) style.translationY else 0f

                graphicsLayerScope.rotationX =
                    if (style.hasId(26.toByte())) style.rotationX else 0f

                graphicsLayerScope.rotationY =
                    if (style.hasId(27.toByte())) style.rotationY else 0f

                graphicsLayerScope.rotationZ =
                    if (style.hasId(28.toByte())) style.rotationZ else 0f

                // If the style has id 54, its colorFilter must be non-null or !! throws. Without
                // that id, the filter is cleared to null.
                graphicsLayerScope.colorFilter =
                    if (style.hasId(54)) style.colorFilter!! else null

                val transformOrigin = TransformOrigin.Center

                // Each pivot axis falls back to Center's 0.5 on its own. For example, only id 29
                // with transformOriginX 0 gives TransformOrigin(0, 0.5), and with neither id the
                // origin is Center.
                graphicsLayerScope.transformOrigin =
                    if (style.hasId(29.toByte()) || style.hasId(30.toByte())) {
                        TransformOrigin(
                            pivotFractionX = if (style.hasId(29.toByte())) {
                                style.transformOriginX
                            } else {
                                transformOrigin.pivotFractionX
                            },
                            pivotFractionY = if (style.hasId(30.toByte())) {
                                style.transformOriginY
                            } else {
                                transformOrigin.pivotFractionY
                            },
                        )
                    } else {
                        transformOrigin
                    }

                graphicsLayerScope.clip =
                    if (style.hasId(31.toByte())) style.clip else false

                val shape = RectangleShape

                // Without id 53, the shape falls back to RectangleShape.
                graphicsLayerScope.shape =
                    if (style.hasId(53)) style.shape else shape
                Unit
            }
        }
    }
}
