package unnamed

import net.daum.android.cafe.R

import android.content.Context
import android.net.ConnectivityManager
import android.view.textclassifier.TextClassification

import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.calculateSelectionMagnifierCenterAndroid
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.WideNavigationRailValue
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.lifecycle.Lifecycle
import androidx.work.impl.WorkDatabase

import com.kakao.adfit.network.QDgWGa
import com.kakao.kandinsky.signature.SignatureVieModel
import com.kakao.kandinsky.sticker.contract.StickerGroup
import com.kakao.kandinsky.sticker.ui.onStickerGroupClick
import com.kakao.kandinsky.textedit.contract.FontData
import com.kakao.kandinsky.textedit.contract.InputState
import com.kakao.kandinsky.textedit.ui.onFontClick
import com.kakao.kandinsky.textedit.ui.onTextStyleClick
import com.kakao.keditor.databinding.KeItemVideoBinding
import com.kakao.keditor.plugin.itemspec.video.VideoItem
import com.kakao.keditor.plugin.itemspec.video.VideoItemSpec
import com.kakao.kphotopicker.PreviewFragment
import com.kakao.kphotopicker.picker.MediaItem

import java.lang.reflect.Method
import java.util.Objects

import kotlin.jvm.internal.Ref

import net.daum.android.cafe.model.SearchHistory
import net.daum.android.cafe.model.profile.Member
import net.daum.android.cafe.v5.presentation.model.home.HomeTrendKeywordItem
import net.daum.android.cafe.widget.CafeDialog

/**
 * Single callable that runs one of many unrelated actions, chosen by kind; first and second are
 * cast to the types that kind expects, so a mismatched pair throws ClassCastException when
 * invoked.
 */
class DispatchingAction(val kind: Int, val first: Any?, val second: Any?) : Function0<Any?> {
    /**
     * Link-click form: always uses kind 22 with the range as first and the opener as second; the
     * scope is not stored.
     */
    constructor(scope: TextLinkScope, range: AnnotatedString.Range<*>, uriOpener: UriOpener) : this(22, range, uriOpener)

    override fun invoke(): Any? {
        when (kind) {
            0 -> return PreviewFragment.onMediaItemClick(first as PreviewFragment, second as MediaItem)
            1 -> {
                first as FollowController
                second as Member

                (first.listener as MemberImageClickListener).onClickImage(second)
            }
            2 -> return QDgWGa.a(first as QDgWGa, second as Context)
            3 -> {
                first as MutableHashedSet<*>
                second as WriteRecorder

                // Records a write for every element present in the set.
                val elements = first.elements
                val metadata = first.metadata
                // metadata holds one more word than the scanned range, so a size under 2 means
                // nothing is scanned.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // True when this 8-byte metadata word has at least one slot whose high bit
                        // is clear, i.e. an occupied slot; words with every high bit set are
                        // skipped whole.
                        if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // On the last word this yields 8 - ((i - lastIndex).inv() ushr 31);
                            // with i equal to lastIndex the inverse is -1, ushr 31 gives 1, so
                            // count is 7, otherwise count is 8.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // A slot byte below 128 marks an occupied entry; each word packs
                                // eight slot bytes, lowest first.
                                if ((slot and 0xffL) < 128L) {
                                    // Element index is word index times 8 plus the byte position,
                                    // e.g. word 2, byte 3 reads elements[19].
                                    second.recordWriteOf(elements[(i shl 3) + j])
                                }
                                slot = slot shr 8
                            }
                            // A short count only happens on the last word, so scanning stops
                            // there.
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
            }
            4 -> {
                first as Class<*>
                second as Method

                // Looks up the public method with the same name and parameter types, then requires
                // it to be public and to return the same type; getMethod throws if no such method
                // exists.
                val method = first.getMethod(second.name, *second.parameterTypes)
                return ReflectionChecks.isPublic(method) && ReflectionChecks.doesReturn(method, second.returnType)
            }
            5 -> {
                first as Ref.BooleanRef
                second as Function0<*>

                first.element = second() as Boolean
            }
            6 -> {
                second as AreaComponentProvider

                // first must be non-null here; the !! throws otherwise, and getMethod throws if
                // the method is absent.
                val getWindowAreaComponent = first!!.javaClass.getMethod("getWindowAreaComponent")
                return ReflectionChecks.isPublic(getWindowAreaComponent) &&
                    ReflectionChecks.doesReturn(
                        getWindowAreaComponent,
                        second.classLoader.loadClass("androidx.window.extensions.area.WindowAreaComponent")
                    )
            }
            7 -> {
                first as String
                second as DescriptorElementSource

                return buildSerialDescriptor(first, SerialDescriptorKind, builderAction = ElementsBuilderAction(second, 0))
            }
            8 -> {
                first as SearchHistoryPresenter2
                second as String

                first.view.removeHistoryItem(second)
            }
            9 -> {
                first as SearchHistoryItemHandler
                second as SearchHistory

                (first.listener as SearchHistoryClickListener).onClick(second.query)
            }
            10 -> {
                first as Function1<HomeTrendKeywordItem.Keyword, Unit>
                second as HomeTrendKeywordItem.Keyword

                first(second)
            }
            11 -> {
                first as Ref.ObjectRef<Any?>
                second as LocalValueConsumerNode

                first.element = currentValueOf(second, LocalPinnableContainer)
            }
            12 -> {
                first as SelectionManager
                second as ValueState<*>

                return calculateSelectionMagnifierCenterAndroid(first, second.value as PixelSize)
            }

            13 -> {
                first as Function1<*, Unit>
                second as ConnectivityManager

                // Removal and the emptiness check share one lock so a concurrent add cannot slip
                // in between them.
                synchronized(androidx.work.impl.constraints.e.a) {
                    androidx.work.impl.constraints.e.b.remove(first)
                    // The shared network callback is unregistered only once the last listener is
                    // removed; the fields are reset afterwards so a later add starts fresh.
                    if (androidx.work.impl.constraints.e.b.isEmpty()) {
                        WorkLogger.get().debug(
                            androidx.work.impl.constraints.a,
                            "NetworkRequestConstraintController unregister shared callback"
                        )
                        second.unregisterNetworkCallback(androidx.work.impl.constraints.e)

                        androidx.work.impl.constraints.e.e = null
                        androidx.work.impl.constraints.e.c = null
                        androidx.work.impl.constraints.e.d = false
                    }
                }
            }

            14 -> return SignatureVieModel.applySignatureList(first as List<*>, second as SignatureVieModel)
            15 -> {
                first as TrackedEntry
                second as EntryTracker

                val current = second.current

                // Entries are removed and the scope invalidated only when the tracked entry is no
                // longer the current one.
                if (first != current) {
                    second.items.removeAll(EntryPredicate(first, 20))
                    second.scope?.invalidate()
                }
            }
            16 -> {
                first as Function1<WorkDatabase, Any?>

                second as WorkDatabase

                return first(second)
            }

            17 -> return onStickerGroupClick(first as Function1<StickerGroup, Unit>, second as StickerGroup)
            18 -> {
                first as SubscribeKeywordViewHolder
                second as Array<String>

                // Writes the selected keyword into slot 0 of the item array before it is shown in
                // the dialog.
                compareAndSet(second, 0, "", first.selectedKeyword)

                CafeDialog.Builder(Objects.requireNonNull(first.itemView.context))
                    .setTitle(R.string.subscribe_keyword_select)
                    .setItems(second, KeywordItemClickListener(0, second, first))
                    .show()
            }
            19 -> return androidx.compose.material3.l0(
                first as SwipeToDismissBoxValue,
                second as Function1<SwipeToDismissBoxValue, Boolean>
            )
            20 -> {
                first as Context
                second as TextClassification

                LegacyIntentSender.sendLegacyIntent(first, second)
            }
            21 -> {
                first as TextFieldSelectionManager
                second as ValueState<*>

                return calculateSelectionMagnifierCenterAndroid(first, second.value as PixelSize)
            }
            22 -> {
                first as AnnotatedString.Range<*>
                second as UriOpener

                when (val item = first.item) {
                    is LinkAnnotation.Url -> {
                        // The listener is read but not called on this path.
                        item.linkInteractionListener

                        // An IllegalArgumentException from opening the URI is swallowed, so a link
                        // that cannot be opened does nothing.
                        try {
                            second.openUri(item.url)
                        } catch (ignored: IllegalArgumentException) {
                            // Do nothing.
                        }
                    }

                    is LinkAnnotation.Clickable -> {
                        item.linkInteractionListener
                    }
                }
            }

            23 -> return onFontClick(first as InputState, second as FontData)
            24 -> return onTextStyleClick(first as TextStyleState, second as Function1<Boolean, Unit>)
            25 -> {
                first as TransformedTextFieldState
                second as CodepointMapping

                // Recomputes the transformed text from the current value with the given mapping
                // and the state's wedge affinity.
                return TransformedTextFieldState.calculateTransformedText(first.a.value, second, first.selectionWedgeAffinity)
            }

            26 -> return VideoItemSpec.bindVideo(first as KeItemVideoBinding, second as VideoItem)
            27 -> {
                first as NativeAdRequestFactory
                second as AttachStateListener

                first.removeOnAttachStateChangeListener(second)
            }
            28 -> {
                first as Lifecycle
                second as ViewLayoutEventType

                first.removeObserver(second)
            }
            else -> {
                first as WideNavigationRailValue
                second as AnimationSpec2

                return RailExpansionState(first, second)
            }
        }

        // Branches that do not return a value yield Unit.
        return Unit
    }
}
