/*
 * Compose modifier factories that size a child's width or height from its min or max intrinsic
 * measurement. Each call appends a new modifier to the chain passed in.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.foundation.layout.IntrinsicSize;

public abstract class IntrinsicSizeModifiers {
    /**
     * width and height pass true as the second constructor argument, and the required variants
     * pass false. That flag and the inspector name are the only differences within each pair.
     */
    public static final Modifier width(Modifier modifier2, final IntrinsicSize intrinsicSize) {
        // The inspector lambda is built only while debug inspector info is enabled; otherwise the
        // shared no-op is used, so a normal call allocates no lambda.
        return modifier2.then(new IntrinsicWidthModifier(intrinsicSize, true, InspectorInfoUtils.isDebugInspectorInfoEnabled() ? new Function1() {
            @Override // unnamed.Function1
            public Object invoke(Object obj) {
                invoke((InspectorInfoScope) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(InspectorInfoScope inspectorInfoScope) {
                // The name and the intrinsicSize property are what layout inspection tools show
                // for this modifier.
                inspectorInfoScope.setName("width");
                inspectorInfoScope.getProperties().set("intrinsicSize", intrinsicSize);
            }
        } : InspectorInfoUtils.getNoInspectorInfo()));
    }

    /**
     * Same as width, but with false, so it is the required variant.
     */
    public static final Modifier requiredWidth(Modifier modifier2, final IntrinsicSize intrinsicSize) {
        return modifier2.then(new IntrinsicWidthModifier(intrinsicSize, false, InspectorInfoUtils.isDebugInspectorInfoEnabled() ? new Function1() {
            @Override // unnamed.Function1
            public Object invoke(Object obj) {
                invoke((InspectorInfoScope) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(InspectorInfoScope inspectorInfoScope) {
                inspectorInfoScope.setName("requiredWidth");
                inspectorInfoScope.getProperties().set("intrinsicSize", intrinsicSize);
            }
        } : InspectorInfoUtils.getNoInspectorInfo()));
    }

    /**
     * The height counterpart of width; it passes true.
     */
    public static final Modifier height(Modifier modifier2, final IntrinsicSize intrinsicSize) {
        return modifier2.then(new IntrinsicHeightModifier(intrinsicSize, true, InspectorInfoUtils.isDebugInspectorInfoEnabled() ? new Function1() {
            @Override // unnamed.Function1
            public Object invoke(Object obj) {
                invoke((InspectorInfoScope) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(InspectorInfoScope inspectorInfoScope) {
                inspectorInfoScope.setName("height");
                inspectorInfoScope.getProperties().set("intrinsicSize", intrinsicSize);
            }
        } : InspectorInfoUtils.getNoInspectorInfo()));
    }

    /**
     * The height counterpart of requiredWidth; it passes false.
     */
    public static final Modifier requiredHeight(Modifier modifier2, final IntrinsicSize intrinsicSize) {
        return modifier2.then(new IntrinsicHeightModifier(intrinsicSize, false, InspectorInfoUtils.isDebugInspectorInfoEnabled() ? new Function1() {
            @Override // unnamed.Function1
            public Object invoke(Object obj) {
                invoke((InspectorInfoScope) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(InspectorInfoScope inspectorInfoScope) {
                inspectorInfoScope.setName("requiredHeight");
                inspectorInfoScope.getProperties().set("intrinsicSize", intrinsicSize);
            }
        } : InspectorInfoUtils.getNoInspectorInfo()));
    }
}
