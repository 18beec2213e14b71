/*
 * Creates snapshot-backed long state and gives it getValue and setValue so it can back a delegated
 * property. Both accessors ignore the owner and the property and read or write the primitive long
 * directly.
 */
package unnamed;

import androidx.compose.runtime.ActualAndroid_androidKt;

public abstract class LongStateKt {
    public static final MutableLongValueState mutableLongStateOf(long value) {
        return ActualAndroid_androidKt.createSnapshotMutableLongState(value);
    }

    public static final long getValue(LongValueState thisObj, Object thisRef, DelegatedProperty property) {
        return thisObj.getLongValue();
    }

    public static final void setValue(MutableLongValueState thisObj, Object thisRef, DelegatedProperty property, long value) {
        thisObj.setLongValue(value);
    }
}
