/*
 * Function1 that packs several lambdas sharing one captured float, chosen by id. Depending on the
 * id it returns a matrix-based result, sets drawer or navigation rail anchors, sets a layer's
 * alpha, reports padding to the inspector, tests whether the float lies strictly between 0 and 1,
 * or hands the float to a text layer helper.
 */
package unnamed;

import kotlin.collections.ArraysKt;

import androidx.compose.material3.internal.DraggableAnchorsConfig;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.platform.InspectorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.graphics.Matrix;

import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.WideNavigationRailValue;

import com.kakao.kandinsky.decoration.TextKt;
import com.kakao.kandinsky.mosaic.MosaicAndBlurBitmapLoader;

public final class MultiCaseLambda implements Function1 {
    public final int $r8$classId;
    public final float f$0;

    public MultiCaseLambda(float f, int i) {
        this.$r8$classId = i;
        this.f$0 = f;
    }

    @Override
    public final Object invoke(Object obj) {
        float f = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                return MosaicAndBlurBitmapLoader.b(f, (Matrix) obj);
            case 1:
                // The closed drawer anchors at offset f and the open drawer at 0.
                DraggableAnchorsConfig anchorBuilder = (DraggableAnchorsConfig) obj;
                anchorBuilder.at(DrawerValue.Closed, f);
                anchorBuilder.at(DrawerValue.Open, 0.0f);
                return Unit.INSTANCE;
            case 2:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                // Alpha is 4(f−0.5)², which is 1 at f = 0 or 1 and 0 at f = 0.5. For example, f =
                // 0.25 gives 4 × 0.0625 = 0.25.
                float f2 = f - 0.5f;
                graphicsLayerScope.setAlpha(4.0f * f2 * f2);
                return Unit.INSTANCE;
            case 3:
                // Reports this modifier as padding with value f in Dp.
                InspectorInfo inspectorInfo = (InspectorInfo) obj;
                inspectorInfo.setName("padding");
                inspectorInfo.setValue(Dp.box_impl(f));
                return Unit.INSTANCE;
            case 4:
                ((Float) obj).floatValue();
                // The argument is unboxed but not used, and the test applies to the captured f.
                // The inclusive range check followed by excluding 0 and 1 means only values
                // strictly between them pass. For example, 0.5 gives true, while 0, 1, 1.5 and NaN
                // give false.
                double d = f;
                return Boolean.valueOf(0.0 <= d && d <= 1.0 && !ArraysKt.contains(new Float[]{Float.valueOf(0.0f), Float.valueOf(1.0f)}, Float.valueOf(f)));
            case 5:
                return TextKt.a(f, (GraphicsLayerScope) obj);
            // Any other id sets the rail anchors: collapsed at f and expanded at 0.
            default:
                DraggableAnchorsConfig anchorBuilder2 = (DraggableAnchorsConfig) obj;
                anchorBuilder2.at(WideNavigationRailValue.Collapsed, f);
                anchorBuilder2.at(WideNavigationRailValue.Expanded, 0.0f);
                return Unit.INSTANCE;
        }
    }
}
