/*
 * Combines ten two-argument callbacks chosen by kind, each casting two captured values and both
 * call arguments. Four are composable bodies that take a composer and a changed bitmask. They call
 * skipToGroupEnd when shouldExecute declines, and otherwise bracket their work with trace start
 * and end calls only while tracing is active. The rest forward media clicks to the picker
 * fragments, turn a favorite toggle into a friend action, add platform text context menu items for
 * both text field selection APIs, or store a canvas and layer on a node coordinator before
 * observing a layer block's reads.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.google.gson.Gson
import com.kakao.kphotopicker.PickerFragment
import com.kakao.kphotopicker.PreviewFragment
import com.kakao.kphotopicker.picker.MediaItem

import android.content.Context
import android.util.Log

import kotlin.jvm.internal.Ref

import net.daum.android.cafe.appwidget.popular.PopularWidget
import net.daum.android.cafe.appwidget.trend.TrendWidget
import net.daum.android.cafe.favorite.FavoriteActionInfo
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.favorite.FavoriteToggleType
import net.daum.android.cafe.model.popular.PopularPage
import net.daum.android.cafe.model.profile.Follow
import net.daum.android.cafe.util.setting.DataStoreManager
import net.daum.android.cafe.v5.domain.model.home.HomeTrendKeywordItemModel
import net.daum.android.cafe.v5.presentation.model.home.HomeTrendKeywordItem
import androidx.compose.ui.text.TextRange
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.CompositionLocalProvider

// kind selects which of the merged lambda bodies runs
class WidgetComposeLambda : (Any?, Any?) -> Any? {
    /**
     * kind picks the branch in invoke. first and second are cast per branch, so they must match
     * what that branch expects.
     */
    private val kind: Int
    private val first: Any?
    private val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) : super() {
        this.kind = kind
        this.first = first
        this.second = second
    }

    override fun invoke(arg1: Any?, arg2: Any?): Any? = when (kind) {
        // The composer gets whether the low two bits of changed differ from 2, plus bit 0. When it
        // declines, the group is skipped and the destination content does not run.
        0 -> { val entry = (first as whb) ; val scope = (second as bv) ; val composer = (arg1 as mb3) ; val changed = (arg2 as Int) ; if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                   if (isTraceInProgress()) { traceEventStart(-1138044367, changed, -1, "androidx.navigation.compose.NavHost.<anonymous>.<anonymous> (NavHost.kt:1016)") }
                   // The destination is cast to androidx.navigation.compose.a.b, and its content
                   // runs with the scope, the entry and this composer, so it composes inside this
                   // group.
                   val destination = (entry.getDestination() as androidx.navigation.compose.a.b) ; destination.`getContent$navigation_compose`().invoke(scope, entry, composer, 0)
                   if (isTraceInProgress()) { traceEventEnd() }
               } else {
                   composer.skipToGroupEnd()
               } ; Unit }
        // For a placed node only, the canvas goes into Q0 and the layer into P0, and layerBlock
        // runs under the owner's snapshot observer keyed by the coordinator and p.X0 so its reads
        // are tracked. T0 then ends false.
        1 -> { val coordinator = (first as androidx.compose.ui.node.p) ; val layerBlock = (second as mrb) ; val canvas = (arg1 as p92) ; val layer = (arg2 as GraphicsLayer) ; if ((coordinator.layoutNode.isPlaced)) { coordinator.Q0 = canvas ; coordinator.P0 = layer ; val snapshotObserver = bd9.requireOwner(coordinator.layoutNode).snapshotObserver ; snapshotObserver.a.observeReads(coordinator, androidx.compose.ui.node.p.X0, layerBlock ) ; coordinator.T0 = false ; } else {
                                                                                  // An unplaced node gets no canvas, layer or
                                                                                  // observation; only T0 is set true.
                                                                                  coordinator.T0 = true
                                                                              } ; Unit }
        // Forwards to the picker's static click handler, with arg1 and arg2 cast as nullable Int
        // and Long so nulls pass through.
        2 -> PickerFragment.onMediaItemClick(first as MediaItem, second as PickerFragment, arg1 as Int?, arg2 as Long?)
        3 -> { val context = (first as Context) ; val widget = (second as PopularWidget) ; val composer = (arg1 as mb3) ; val changed = (arg2 as Int) ; if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                   if (isTraceInProgress()) { traceEventStart(1827984688, changed, -1, "net.daum.android.cafe.appwidget.popular.PopularWidget.provideGlance.<anonymous> (PopularWidget.kt:42)") }
                   // The page is read synchronously from the WIDGET_POPULAR entry and parsed with
                   // Gson. Any exception sets failed and leaves page.element null, and both refs
                   // reach the content lambda so it can branch on the outcome.
                   val failed = Ref.BooleanRef() ; Log.d("popular", "PopularWidget provideGlance") ; val json = DataStoreManager.getStringSync("WIDGET_POPULAR") ; val page = Ref.ObjectRef<PopularPage>() ; try { page.element = Gson().fromJson(json, PopularPage::class.java) ; } catch (e: Exception) { failed.element = true ; e.printStackTrace(); }
                   // The given context is provided through jd3.getLocalContext around the
                   // remembered content lambda.
                   CompositionLocalProvider(jd3.getLocalContext().provides(context), rememberComposableLambda(794356208, true, WidgetContentLambda(failed, page, widget, 0), composer, 54), composer, 48)
                   if (isTraceInProgress()) { traceEventEnd() }
               } else {
                   composer.skipToGroupEnd()
               } ; Unit }
        4 -> PreviewFragment.onMediaItemClick(first as MediaItem, second as PreviewFragment, arg1 as Int?, arg2 as Long?)
        // The action combines the follow's own favorite state, group code and user id with the
        // toggle type from arg2, and goes to the handler's onFavoriteAction.
        5 -> { val follow = (first as Follow) ; val handler = (second as FollowItemHandler) ; (arg1 as FavoriteState) ; val toggleType = (arg2 as FavoriteToggleType) ; handler.onFavoriteAction.invoke(FavoriteActionInfo.Friend(follow.getFavoriteState(), toggleType, follow.getGrpcode(), follow.getUserid())) ; Unit }
        // The latest selection is mapped from original to transformed offsets before it is passed
        // on. For example, a mapping that adds 2 to every offset turns 3..5 into 5..7. When there
        // is no latest selection, null is passed.
        6 -> { val manager = (first as TextFieldSelectionManager) ; val scope = (second as CoroutineScope) ; val menuBuilder = (arg1 as edh) ; val context = (arg2 as Context) ; val editable = (manager.getEditable()) ; val transformedText = (manager.`getTransformedText$foundation`()) ; var selection: rmh? = null ; val text = (transformedText?.getText()) ; val latestSelection = (manager.`getLatestSelection_MzsxiRA$foundation`()) ; if (latestSelection != null) { val range = (latestSelection.unbox_impl()) ; val offsetMapping = (manager.`getOffsetMapping$foundation`()) ; selection = rmh.box_impl(TextRange(offsetMapping.originalToTransformed(rmh.getStart_impl(range)), offsetMapping.originalToTransformed(rmh.getEnd_impl(range)))) ; } ; u8d.addPlatformTextContextMenuItems_71BSaZU(menuBuilder, context, editable, text, selection, manager.`getPlatformSelectionBehaviors$foundation`(), androidx.compose.foundation.text.selection.p(manager, scope, context)) ; Unit }
        // Unlike kind 6, the visual text and its own selection go straight to the menu builder,
        // with no offset mapping step.
        7 -> { val state = (first as TextFieldSelectionState) ; val scope = (second as CoroutineScope) ; val menuBuilder = (arg1 as edh) ; val context = (arg2 as Context) ; u8d.addPlatformTextContextMenuItems_71BSaZU(menuBuilder, context, state.`getEditable$foundation`(), state.`getTextFieldState$foundation`().getVisualText().getText(), rmh.box_impl(state.`getTextFieldState$foundation`().getVisualText().getSelection_d9O1mEE()), state.`getPlatformSelectionBehaviors$foundation`(), androidx.compose.foundation.text.input.internal.selection.e(state, scope, context)) ; Unit }
       8 -> { val s = (first as String) ; val widget = (second as TrendWidget) ; val composer = (arg1 as mb3) ; val changed = (arg2 as Int) ; if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                   if (isTraceInProgress()) { traceEventStart(157130996, changed, -1, "net.daum.android.cafe.appwidget.trend.TrendWidget.provideGlance.<anonymous> (TrendWidget.kt:40)") }
                   // The captured string is parsed into a HomeTrendKeywordItemModel and converted
                   // with HomeTrendKeywordItem.from. An exception from either step sets failed and
                   // leaves item.element null.
                   val failed = Ref.BooleanRef() ; val item = Ref.ObjectRef<HomeTrendKeywordItem>() ; try { val model = Gson().fromJson(s, HomeTrendKeywordItemModel::class.java) ; item.element = HomeTrendKeywordItem.Companion.from(model) ; } catch (e: Exception) { failed.element = true ; e.printStackTrace(); }
                   // CafeGlanceTheme receives false as its first argument and wraps content that
                   // gets the failed flag, the item ref and the widget through SwitchCallback.
                   CafeGlanceThemeKt.CafeGlanceTheme(false , rememberComposableLambda(-1848068864, true, SwitchCallback(failed, 12, item, widget), composer, 54), composer, 48, 1)
                   if (isTraceInProgress()) { traceEventEnd() }
               } else {
                   composer.skipToGroupEnd()
               } ; Unit }
        else -> { val group = (first as coi) ; val values = (second as Map<*, *>) ; val composer = (arg1 as mb3) ; val changed = (arg2 as Int) ; if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                   if (isTraceInProgress()) { traceEventStart(1450046638, changed, -1, "androidx.compose.ui.graphics.vector.RenderVectorGroup.<anonymous> (VectorPainter.kt:463)") }
                   // Draws the captured vector group with the captured values map, inside the
                   // trace bracket when tracing is active.
                   ioi.RenderVectorGroup(group, values, composer, 0, 0)
                   if (isTraceInProgress()) { traceEventEnd() }
               } else {
                   composer.skipToGroupEnd()
               } ; Unit }
    }
}
