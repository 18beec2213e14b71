/*
 * Builds Kotlin property delegates of three kinds: a not-null delegate, one that reports changes
 * after they happen, and one whose callback decides whether a change is kept.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.properties.ReadWriteProperty;

public final class PropertyDelegates {
    public static final PropertyDelegates INSTANCE = new PropertyDelegates();

    public final <T> ReadWriteProperty notNull() {
        return new NotNullPropertyDelegate();
    }

    public final <T> ReadWriteProperty observable(T initialValue, Function3 onChange) {
        // A null callback throws NullPointerException here, when the delegate is created rather
        // than at the first change.
        onChange.getClass();
        return new ObservableProperty(initialValue, onChange);
    }

    public final <T> ReadWriteProperty vetoable(T initialValue, Function3 onChange) {
        onChange.getClass();
        return new VetoableProperty(initialValue, onChange);
    }
}
