/*
 * A single Function1 whose behaviour is fixed by the kind passed at construction; invoke switches
 * on that kind and runs one of 29 small branches, numbered 0 to 28. Any kind outside that range
 * falls through and returns Unit.INSTANCE. The branches include pointer-type and node filters,
 * one-step Context unwrapping, semantics flags, a deferred view-holder action, and a two-way
 * mapping between AnimationData and AnimationVector4D. Several branches ignore their argument and
 * return a constant.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;

import androidx.compose.animation.core.AnimationVector4D;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

import com.kakao.adfit.ads.popup.AdFitPopupAdRequest;
import androidx.compose.ui.input.pointer.Node;

public final class DispatchFunction2 implements Function1 {

    /**
     * Picks the invoke branch and stays the same for the object's life.
     */
    public final int kind; 

    public DispatchFunction2(int i) {
        this.kind = i;
    }

    @Override 
    public final Object invoke(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                // A null pointer type counts as not a mouse, so the result is true for null and
                // false only for Mouse.
                final PointerType pointerType = (PointerType) obj;
                final int mouse = PointerType.Companion.getMouse_T8wyACA();
                return !(pointerType == null ? false : PointerType.equals_impl0(pointerType.unbox_impl(), mouse));
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3: {
                // Unwraps just one level: a ContextWrapper yields its base context, and any other
                // Context yields null.
                Context context = (Context) obj;
                var companion = ContextUnwrapper.Companion;

                if (context instanceof ContextWrapper) {
                    return ((ContextWrapper) context).getBaseContext();
                }

                return null;
            }
            case 4:
                return ((AdFitPopupAdRequest.Companion) null).a((AdFitPopupAdRequest.Builder) obj);
            case 5:
                // Halves the float, so 10.0f gives 5.0f; the argument must be a non-null Float.
                return Float.valueOf(((Float) obj).floatValue() / 2.0f);
            case 6:
                return Boolean.TRUE;
            case 7:
                return Boolean.TRUE;
            case 8:
                ((Integer) obj).getClass();
                return Float.valueOf(Float.NaN);
            case 9:
                final var companion = androidx.compose.material3.internal.AnchoredDraggableState.Companion;
                return Boolean.TRUE;
            case 10:
                final var companion1 = androidx.compose.foundation.gestures.AnchoredDraggableState.Companion;
                return Boolean.TRUE;
            case 11:
                // Builds a new foundation AnchoredDraggableState from the argument on every call.
                return new androidx.compose.foundation.gestures.AnchoredDraggableState(obj);
            case 12:
                final var companion2 = AndroidComposeView.Companion;
                return Boolean.TRUE;
            case 13:
                final var companion3 = AndroidComposeViewAccessibilityDelegateCompat.Companion;
                // True when the semantics node is a link that accessibility should ignore; kind 16
                // does the same check.
                return Boolean.valueOf(AccessibilityDelegateCompat_androidKt.isAccessibilityIgnoredLink((SemanticsNode) obj));
            case 14:
                // Identity cast; any argument that is not a ValueHolder throws ClassCastException.
                return (ValueHolder) obj;
            case 15:
                ((CompositionLocalAccessorScope) obj).getCurrentValue(AndroidCompositionLocals_androidKt.a);
                // Returns the Resources of the Context held by composition local b; the cast fails
                // if that value is not a Context.
                return ((Context) ((CompositionLocalAccessorScope) obj).getCurrentValue(AndroidCompositionLocals_androidKt.b)).getResources();
            case 16:
                final var companion4 = AndroidContentCaptureManager.Companion;
                return Boolean.valueOf(AccessibilityDelegateCompat_androidKt.isAccessibilityIgnoredLink((SemanticsNode) obj));
            case 17:
                // Marks the receiver's semantics as a dialog; kind 18 marks it as a popup instead.
                SemanticsPropertiesKt.dialog((SemanticsPropertyReceiver) obj);
                return Unit.INSTANCE;
            case 18:
                SemanticsPropertiesKt.popup((SemanticsPropertyReceiver) obj);
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                final var companion5 = AndroidViewHolder.Companion;
                // The holder's r0 action is posted to its Handler, so it runs later from that
                // handler's queue and not inside invoke.
                final InnerAction action = ((AndroidViewHolder) obj).r0;
                ((AndroidViewHolder) obj).getHandler().post(new ActionRunnable(5, action));
                return Unit.INSTANCE;
            case 21:
                final var companion6 = AndroidViewHolder.Companion;
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                // Inverse of kind 25: zoom goes to v1, offset x to v2, offset y to v3 and degrees
                // to v4; for example, an offset whose high bits are 0x3F800000 and low bits
                // 0x40000000 gives v2 = 1.0 and v3 = 2.0.
                final AnimationData data = (AnimationData) obj;

                // The offset is packed: x in the high 32 bits, y in the low 32 bits.
                return new AnimationVector4D(data.getZoom(),
                        Float.intBitsToFloat((int) (data.getOffset_F1C5BW0() >> 32)),
                        Float.intBitsToFloat((int) (0xffffffffL & data.getOffset_F1C5BW0())),
                        data.getDegrees());
            case 25:
                // The mask on v3 matters: -1.0f has bits 0xBF800000, which widen to
                // 0xFFFFFFFFBF800000, and without the mask that sign extension would overwrite x
                // in the high half.
                final AnimationVector4D values = (AnimationVector4D) obj;

                // Packs v2 into the high 32 bits and v3 into the low 32 bits of the offset.
                return new AnimationData(values.getV1(),
                        Offset.constructor_impl((long) Float.floatToRawIntBits(values.getV2()) << 32
                                | 0xffffffffL & Float.floatToRawIntBits(values.getV3())),
                        values.getV4(),
                        null);
            case 26:
                // Identity cast to AnimationVector.
                return (AnimationVector) obj;
            case 27:
                // Keeps every node except an ExcludedNode, and a null argument also gives true.
                return !((Node) obj instanceof ExcludedNode);
            case 28:
                // Kinds 1, 2, 19 and 21 to 23 also return Unit without acting on the argument.
                return Unit.INSTANCE;

        }

        return Unit.INSTANCE;
    }
}
