/*
 * Runs one of many unrelated zero-argument actions, picked by kind and applied to payload after a
 * cast to the type that branch expects. Each branch reads, mutates or builds from its payload and
 * returns Unit, true or the computed value; any kind outside 0 to 28 falls to the last branch. A
 * payload of the wrong type fails with a ClassCastException at the cast.
 */
package unnamed

import net.daum.android.cafe.R

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.BaseInputConnection
import android.app.RemoteAction
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode
import androidx.compose.foundation.text.contextmenu.modifier.collectTextContextMenuData
import androidx.compose.material3.SliderState
import androidx.compose.material3.WideNavigationRailValue
import androidx.compose.ui.text.input.TextInputServiceAndroid
import com.kakao.kandinsky.textedit.applyTextEditorArgs
import com.kakao.keditor.toolbar.toolbaroverlay.ToolbarOverlayMenuAdapter
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity
import java.math.BigInteger
import kotlin.jvm.internal.Ref
import net.daum.android.cafe.widget.CafeDialog
import androidx.compose.ui.unit.IntRect
import androidx.compose.foundation.text.input.internal.TextLayoutState

/** A parameterless callback whose body is selected by [kind] and applied to [payload]. */
class SwitchFunction0(val payload: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val s = payload as SliderState
            // Reports the finished value change only when no drag is in progress.
            if (!s.isDragging) s.onValueChangeFinished?.invoke()
            Unit
        }

        1 -> {
            val i = payload as ScopeInvalidator
            // Repeat until no further invalidations are pending.
            do {
                // The pending flag, set under the lock, makes a nested call on the same thread
                // skip notification instead of re-entering the scope loop; finally clears it even
                // if a scope throws.
                synchronized(i.lock) {
                    if (!i.pending) {
                        i.pending = true
                        try {
                            val vector = i.scopes
                            val content = vector.content
                            val size = vector.size
                            for (i1 in 0 until size) {
                                val scope = content[i1] as ScopeInvalidator.Scope
                                scope.notifyInvalidatedScopes()
                            }
                        } finally {
                            i.pending = false
                        }
                    }
                }
            } while (i.drain())
            Unit
        }

        2 -> {
            val e = payload as ExitAnimationListener.Host
            val view = View.inflate(e.context, R.layout.splash_screen_view, null)
            // The cast assumes the inflated root is a ViewGroup and throws otherwise.
            view as ViewGroup
        }

        3 -> {
            val s = payload as CharSequence
            StringUtils2.iterator(s)
        }

        4 -> {
            val n = payload as StyleOuterNode
            // Creates the graphics layer once and caches it in v0, so later calls return the same
            // layer.
            n.v0 ?: run {
                val layer = GraphicsContexts.requireGraphicsContext(n).createGraphicsLayer()
                n.v0 = layer
                layer
            }
        }

        5 -> {
            val r = payload as RecomposeTarget
            r.forceRecomposeChildren()
            Unit
        }

        6 -> {
            val h = payload as FilterTypeViewHolder
            CafeDialog.Builder(h.itemView.context).setTitle(R.string.subscribe_type_select)
                .setItems(h.filterTypes, CafeDialogClickListener2(h, 3))
                .addCancelButtonIfAccessibilityEnabled().show()
            Unit
        }

        7 -> {
            val n = payload as SubstitutionNode
            // Clears the substitution first so the semantics, measurement and draw invalidations
            // that follow see the cleared state; the branch returns true.
            n.clearSubstitution()
            invalidateSemantics(n)
            invalidateMeasurement(n)
            invalidateDraw(n)
            true
        }

        8 -> {
            val r = payload as RemoteAction
            TextClassificationIntents.sendPendingIntent(r.actionIntent)
            Unit
        }

        9 -> {
            val n = payload as TextContextMenuToolbarHandlerNode
            // A detached node yields the empty result rather than collecting data.
            if (n.isAttached) collectTextContextMenuData(n) else DataBuilderResult.empty
        }

        10 -> applyTextEditorArgs(payload as TextEditorArgs)
        11 -> (payload as TextStyleHolder).style
        12 -> with(payload as TextSizeRequest) {
            IntSize(TextSizing.computeSizeForDefaultText(style, density, fontFamilyResolver))
        }

        13 -> (payload as AlphaSource).alpha
        14 -> payload as ColorSpec
        15 -> with(payload as TextInputServiceAndroid) { BaseInputConnection(view, false) }
        16 -> (payload as TextLayoutState).selectionState.value
        17 -> (payload as IntRect).topLeft
        18 -> {
            val n = payload as CachedSemanticsNode
            // Drops the cached value before invalidating so the next semantics, layout and draw
            // passes recompute it.
            n.cachedValue = null
            invalidateSemantics(n)
            invalidateMeasurement(n)
            invalidateDraw(n)
            true
        }

        19 -> {
            val h = payload as CheckableItem
            // Flips the current checked state and reports the new value.
            h.onCheckedChange(!h.checked)
            Unit
        }

        20 -> ToolbarOverlayMenuAdapter.OverlayItemViewHolder.createBinding(
            payload as ToolbarOverlayMenuAdapter.OverlayItemViewHolder
        )
        21 -> com.naver.gfpsdk.j.a(payload as Long)
        22 -> {
            (payload as StateHolder).state.value = Unit
            Unit
        }

        23 -> with(payload as WideIntValue) {
            // Packs three parts into one number as high shl 64, or mid shl 32, or low; example:
            // high 1, mid 0, low 5 gives 2^64 + 5.
            val big1 = BigInteger.valueOf(high).shiftLeft(32).or(BigInteger.valueOf(mid))
            val bigInteger = big1.shiftLeft(32)
            val big2 = bigInteger.or(BigInteger.valueOf(low))
            big2
        }

        24 -> {
            val r = payload as Ref.ObjectRef<() -> Any?>
            r.element.invoke()
            Unit
        }

        25 -> with(payload as RefCountedCache) {
            // Without a store a fresh, unshared Entry is returned; with one, the entry for key is
            // fetched or created through getOrPut.
            val e1 = store?.let { it.getOrPut(key, MergedLambda(22)) as RefCountedCache.Entry? }
                ?: RefCountedCache.Entry()
            e1
        }

        26 -> with(payload as WebBrowserActivity) {
            // Defaults to false when the intent has no isFromAd extra.
            intent.getBooleanExtra("isFromAd", false)
        }

        27 -> with(payload as NavRailState) {
            // Only a progress of exactly 1 reads as Expanded; any value below it, including 0.99,
            // reads as Collapsed.
            if ((progress.value as Number).toFloat() == 1f) WideNavigationRailValue.Expanded else WideNavigationRailValue.Collapsed
        }

        28 -> {
            RequestQueue.enqueue(payload as QueuedRequest)
            Unit
        }
        else -> (payload as CancelTracker).lastCancelAllTimeMillis
    }
}
