package unnamed;

public abstract class LongStateKt {
    public static final MutableLongValueState mutableLongStateOf(long value) {
        return androidx.compose.runtime.m.createSnapshotMutableLongState(value);
    }

    public static final long getValue(LongValueState thisObj, Object thisRef, DelegatedProperty property) {
        return thisObj.getLongValue();
    }

    public static final void setValue(MutableLongValueState thisObj, Object thisRef, DelegatedProperty property, long value) {
        thisObj.setLongValue(value);
    }
}
