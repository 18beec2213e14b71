/*
 * Lets an IntState serve as a Kotlin property delegate: getValue and setValue read and write the
 * int directly, ignoring the receiver and the property metadata, while mutableIntStateOf creates a
 * snapshot-backed state that starts at the given int.
 */
package unnamed;

import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import kotlin.reflect.KProperty;
import androidx.compose.runtime.ActualAndroid_androidKt;

public abstract class IntStateDelegates {
    public static final int getValue(IntState intState, Object obj, KProperty propertyMetadata) {
        return intState.getIntValue();
    }

    public static final MutableIntState mutableIntStateOf(int i) {
        return ActualAndroid_androidKt.createSnapshotMutableIntState(i);
    }

    public static final void setValue(MutableIntState mutableIntState, Object obj, KProperty propertyMetadata, int i) {
        mutableIntState.setIntValue(i);
    }
}
