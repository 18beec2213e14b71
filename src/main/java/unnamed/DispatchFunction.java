/*
 * One Function1 class serves many lambdas, and the id fixed at construction picks which body
 * invoke runs on its argument. Ids 0 to 8 forward the argument to crop helpers, 9 formats a map
 * entry, 10 builds empty preferences, and several others set Compose semantics or a JSON builder
 * flag. The remaining ids return Unit without doing anything.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlinx.serialization.json.JsonBuilder;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.semantics.ScrollAxisRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.kakao.kandinsky.crop.contract.CropRatioType;
import com.kakao.kandinsky.crop.contract.CropUiState;
import com.kakao.kandinsky.crop.contract.CropViewType;
import com.kakao.kandinsky.crop.contract.FlipType;
import com.kakao.kandinsky.crop.contract.RotateType;
import com.kakao.kandinsky.crop.ui.CropBoxKt;

import java.util.Arrays;
import java.util.Map;
import androidx.compose.ui.geometry.Rect;
import androidx.datastore.preferences.core.PreferencesFactory;

public final class DispatchFunction implements Function1 {
    /**
     * Any id outside 0 to 28 falls to the default branch, which returns Unit.
     */
    public final int id;

    public DispatchFunction(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object p0) {
        // Each case casts the argument to the type its target expects, so passing the wrong type
        // for an id throws ClassCastException.
        switch (this.id) {
            case 0:
                return CropBoxKt.a((Offset) p0);
            case 1:
                return CropUiState.h((CropViewType) p0);
            case 2:
                return CropUiState.m((CropRatioType) p0);
            case 3:
                return CropUiState.g((Float) p0);
            case 4:
                return CropUiState.f((Rect) p0);
            case 5:
                return CropUiState.k((RotateType) p0);
            case 6:
                return CropUiState.c((FlipType) p0);
            case 7:
                return CropUiState.i((Float) p0);
            case 8:
                return CropUiState.j((Offset) p0);
            case 9: {
                // Formats a map entry as "key : value", expanding array values
                Map.Entry entry = (Map.Entry) p0;
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                StringBuilder builder = new StringBuilder().append(key).append(" : ");
                // A plain append would print an object array by identity, so it is expanded first.
                // For example, key "tags" with value {"a","b"} gives "tags : [a, b]".
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                }
                return builder.append(value).toString();
            }
            case 10:
                // Each call produces a new empty preferences object.
                return PreferencesFactory.createEmpty();
            case 11:
                return Unit.INSTANCE;
            case 12:
                // Marks the semantics node as a container; cases 14 and 20 do the same.
                SemanticsPropertiesKt.setContainer((SemanticsPropertyReceiver) p0, true);
                return Unit.INSTANCE;
            case 13:
                // Returns the argument itself, cast to Integer.
                return (Integer) p0;
            case 14:
                SemanticsPropertiesKt.setContainer((SemanticsPropertyReceiver) p0, true);
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                // ScrollValueProvider instances with ids 27 and 28 supply the current value and
                // the maximum; false turns reverse scrolling off.
                SemanticsPropertiesKt.setHorizontalScrollAxisRange((SemanticsPropertyReceiver) p0,
                        new ScrollAxisRange(new ScrollValueProvider(27), new ScrollValueProvider(28), false, 4, null));
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                SemanticsPropertiesKt.setContainer((SemanticsPropertyReceiver) p0, true);
                return Unit.INSTANCE;
            case 21:
                // The vertical range takes its value from ScrollValueProvider 29 and its maximum
                // from ScrollLimitProvider 0, and is not reversed.
                SemanticsPropertiesKt.setVerticalScrollAxisRange((SemanticsPropertyReceiver) p0,
                        new ScrollAxisRange(new ScrollValueProvider(29), new ScrollLimitProvider(0), false, 4, null));
                return Unit.INSTANCE;
            // Lets the JSON configuration skip keys that have no matching property instead of
            // failing.
            case 22:
                ((JsonBuilder) p0).setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
