/*
 * Runs one of many unrelated callbacks, chosen by the integer branch: layout placement, focus
 * cleanup, selection styling for article rows, drawing and draw-cache setup, input-connection
 * bookkeeping, photo-picker setup, and lazy list and grid scrolling or lookups. Each body casts
 * the captured target and the argument p to the types it expects, so an instance built with a
 * mismatched branch and target throws ClassCastException when invoked. Bodies run only for their
 * side effects return Unit, and the rest return the delegated call's result. Any branch value not
 * listed, such as 29 or a negative number, falls to the final LazyListState scroll body.
 */
package unnamed

import android.content.Context
import android.widget.TextView
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.IndicatorLineNode
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.navigation.fragment.b
import com.kakao.kandinsky.KandinskyActivity
import com.kakao.kandinsky.contract.KandinskyUiState
import com.kakao.keditor.KeditorView
import com.kakao.keditor.delegate.InputMethodRequest
import com.kakao.keditor.plugin.pluginspec.imagegrid.ImageGridAdapter
import com.kakao.keditor.plugin.itemspec.imagegrid.ImageGridItemSpec
import com.kakao.keditor.widget.KeditorEditText
import com.kakao.keditor.widget.extention.KeditorRecyclerView
import com.kakao.kphotopicker.PhotoPickerConfig
import com.kakao.kphotopicker.loader.GalleryType
import net.daum.android.cafe.activity.image.ImageViewerActivity
import net.daum.android.cafe.model.ArticleInfo
import net.daum.android.cafe.model.interest.InterestArticleResult
import net.daum.android.cafe.v5.presentation.screen.home.HomeFragment

/**
 * Shared function object for several lambda bodies; [branch] selects the body, [target] is its captured value.
 */
class SwitchInvoker(
    @JvmField val target: Any?,
    @JvmField val branch: Int,
) : (Any?) -> Any? {
    /**
     * branch is fixed at construction, so a given instance runs the same body on every call.
     */
    override fun invoke(p: Any?): Any? = when (branch) {
        0 -> {
            val children = target as ContentList
            val content = children.content
            val size = children.size
            // Only the first size slots of content are visited, so any slots past size are never
            // cast or placed.
            for (i in 0 until size) {
                (content[i] as PlacingNode).placeChildren()
            }
            Unit
        }
        1 -> {
            val holder = target as FocusHolder
            // The focus owner is notified before the registration is dropped, and a null
            // registration is skipped.
            holder.node.requireOwner().focusOwner.focusTargetAvailable()
            holder.registration?.unregister()
            Unit
        }
        // The constant "listRecursively" is passed as the second argument, and the callback's
        // return value is passed back to the caller.
        2 -> (target as PathSource).onPathResult(p as FilePath, "listRecursively")
        // A new EntryObserver is built on every call, with the constant 1 as its first argument.
        3 -> EntryObserver(1, target as b, p as BackStackEntry)
        4 -> {
            val view = target as ArticleItemView
            // selected ends up true only when p is true and isMine is not true. For example,
            // p=true with isMine=null gives true, p=true with isMine=true gives false, and p=false
            // always gives false.
            var selected = true
            if (p as Boolean) {
                if (view.article?.isMine == true) {
                    selected = false
                }
            } else {
                selected = false
            }
            view.nickname.isSelected = selected
            view.extraInfo.isSelected = selected
            view.title.isSelected = selected
            view.attachInfo.isSelected = selected
            // The title text is rebuilt only for selected rows, and an empty string is passed as
            // the last span argument.
            if (selected) {
                val title: TextView = view.title
                val context: Context = view.title.context
                val headContent = view.article!!.headContent
                val plainTextOfName = view.article!!.plainTextOfName
                title.text = TitleSpanUtil.getSpannedTitle(
                    context, headContent, plainTextOfName, view.article!!.nameBold, ""
                )
            }
            Unit
        }
        5 -> {
            val holder = target as DrawHolder
            val scope = p as DrawScope
            val canvas = scope.drawContext.canvas
            // A null drawBlock draws nothing. Otherwise the block receives the scope's current
            // canvas and graphics layer.
            holder.drawBlock?.invoke(canvas, scope.drawContext.graphicsLayer)
            Unit
        }
        6 -> {
            val holder = target as ComposeHolder
            val node = p as InvalidatingPainter
            // The holder's own handling runs first, and then the optional listener sees the same
            // node.
            holder.onNodeInvalidated(node)
            holder.invalidateListener?.invoke(node)
            Unit
        }
        // The whole list is replaced, not merged, so the state holds exactly p.
        7 -> {
            (target as ListStateHolder).items.value = p as List<*>
            Unit
        }
        8 -> {
            (target as ActionInvoker).invoke()
            Unit
        }
        9 -> {
            val info = p as ArticleInfo
            (target as HomeFragment).navigateToArticle(info.grpcode, info.fldid, info.dataid)
            Unit
        }
        // drawRect with only a color fills the scope's entire draw area.
        10 -> {
            (p as DrawScope).drawRect((target as HomeState).navigationColor)
            Unit
        }
        11 -> {
            val colorSource = target as ColorSource?
            val scope = p as CachedDrawScope
            // The content is recorded into a layer obtained from the cache, and the tint is
            // applied only when colorSource is non-null. The body returns the result of
            // onDrawWithContent, which draws that layer.
            val layer: GraphicsLayer = scope.obtainGraphicsLayer()
            scope.record(layer, block = DrawContentLambda(10))
            if (colorSource != null) {
                layer.colorFilter = TintColorFilter.tint(colorSource.invoke())
            }
            scope.onDrawWithContent(DrawLayerLambda(layer, 0))
        }
        // The selection rule from branch 4 is applied here to the grid item's writer, date and
        // title views.
        12 -> {
            val holder = target as ArticleImageHolder
            var selected = true
            if (p as Boolean) {
                if (holder.article?.isMine == true) {
                    selected = false
                }
            } else {
                selected = false
            }
            holder.binding.itemImageGridArticleWriter.isSelected = selected
            holder.binding.itemImageGridArticleDate.isSelected = selected
            holder.binding.itemImageGridArticleTextTitle.isSelected = selected
            if (selected) {
                val itemImageGridArticleTextTitle: TextView = holder.binding.itemImageGridArticleTextTitle
                val context: Context = itemImageGridArticleTextTitle.context
                val headContent = holder.article!!.headContent
                val plainTextOfName = holder.article!!.plainTextOfName
                itemImageGridArticleTextTitle.text = TitleSpanUtil.getSpannedTitle(
                    context, headContent, plainTextOfName, holder.article!!.nameBold, ""
                )
            }
            Unit
        }
        // The adapter's index handling is delegated, and its result is returned.
        13 -> ImageGridItemSpec.handleItemIndex(target as ImageGridAdapter, p as Int)
        14 -> {
            (target as ImageViewerActivity).finish()
            Unit
        }
        15 -> {
            val node = target as IndicatorLineNode
            val scope = p as CachedDrawScope
            // The indicator thickness is node.z0 converted to pixels using the scope's density.
            val thickness = with(scope) { node.z0.value.toPx() }
            val shapePath = Path()
            // node.y0 is used when it is set. Otherwise the theme's text-field container shape is
            // used, laid out at the scope's size and direction.
            shapePath.addOutline(
                (node.y0 ?: node.currentValueOf(LocalShapes).fromToken(TextFieldShapeTokens.ContainerShape))
                    .createOutline(scope.size, scope.layoutDirection, scope)
            )
            val linePath = Path()
            // The rectangle is a strip along the bottom edge. For example, a 200x56 area with
            // thickness 2 gives a strip from y=54 to y=56 across the full width.
            linePath.addRect(
                Rectangle(
                    0f,
                    scope.size.height - thickness,
                    scope.size.width,
                    scope.size.height,
                ),
            )
            // Intersecting the strip with the shape outline trims the line wherever the shape's
            // corners curve inward.
            val indicatorPath = linePath.and(shapePath)
            scope.onDrawWithContent(IndicatorDrawLambda(25, indicatorPath, node))
        }
        16 -> {
            val slot = target as ContentSlot
            val connection = p as DelegatingInputConnection
            // The delegate is disposed before the connection is removed. Only the first entry
            // equal to the connection is removed, and the list is left unchanged when no entry
            // matches.
            connection.disposeDelegate()
            val connections = slot.connections
            val content = connections.content
            val size = connections.size
            var index = -1
            for (i in 0 until size) {
                if (content[i] == connection) {
                    index = i
                    break
                }
            }
            if (index >= 0) connections.removeAt(index)
            // onAllClosed fires whenever the list is empty after this step, even if the connection
            // was not found in it.
            if (connections.size == 0) slot.onAllClosed.invoke()
            Unit
        }
        17 -> {
            val holder = target as InterestHolder
            // Any p that is not an InterestResultHolder is ignored.
            if (p is InterestResultHolder) {
                val result: InterestArticleResult = p.result
                val off = result.isOff
                val viewModel = holder.viewModel
                // An article marked off is deleted by its three ids. Any other result reloads the
                // recent interest list instead.
                if (off) {
                    viewModel.onDeleteInterestArticle(result.grpcode, result.fldid, result.dataid)
                } else {
                    viewModel.loadRecentInterestArticleList()
                }
            }
            Unit
        }
        18 -> KandinskyActivity.handleStateIndex(target as KandinskyUiState, p as Int)
        19 -> {
            val contract = target as PhotoPickerContract
            val config = p as PhotoPickerConfig
            // The picker is restricted to images, its size limit is taken from the contract, and
            // the listed MIME types are excluded.
            config.pickerType = GalleryType.ImageOnly
            config.limitPhotoFileSize = contract.unlimitedFileSize
            config.excludeMimeTypes = listOf("image/x-mng", "image/avif", "image/apng", "image/gif", "image/webp")
            Unit
        }
        20 -> KeditorRecyclerView.handleEditText(target as KeditorRecyclerView, p as KeditorEditText)
        21 -> KeditorView.handleInputMethodRequest(target as KeditorView, p as InputMethodRequest)
        22 -> (target as LineIndexSource).getLineIndexOfItem(p as Int)
        // The delta is negated on the way in and on the way out. For example, p=10f calls
        // onScroll(-10f), and a return of -8f becomes 8f. The else branch handles LazyListState
        // the same way.
        23 -> -(target as LazyGridState).onScroll(-(p as Float))
        24 -> {
            // The list must hold at least two Numbers, and each is truncated to Int. A shorter
            // list throws IndexOutOfBoundsException.
            val list = p as List<*>
            LazyGridState((list[0] as Number).toInt(), (list[1] as Number).toInt(), target as PrefetchListener)
        }
        25 -> LazyItemDisposer(target as LazyItemHost.Entry)
        26 -> LayoutItemEffect.Disposer(target as LayoutItemOwner)
        27 -> {
            // The provider is fetched again on every call. The search returns the first index
            // whose key equals p, or -1 when no key matches.
            val provider = (target as ItemProviderHolder).itemProvider.invoke()
            val itemCount = provider.itemCount
            var index = -1
            for (i in 0 until itemCount) {
                if (provider.getKey(i) == p) {
                    index = i
                    break
                }
            }
            index
        }
        28 -> (target as MeasureHolder).getAndMeasure(p as Int)
        else -> -(target as LazyListState).onScroll(-(p as Float))
    }
}
