package unnamed;

import kotlin.jvm.functions.Function3;

public final class PropertyDelegates {
    public static final PropertyDelegates INSTANCE = new PropertyDelegates();

    public final <T> ObservableValueDelegate notNull() {
        return new NotNullPropertyDelegate();
    }

    public final <T> ObservableValueDelegate observable(T initialValue, Function3 onChange) {
        onChange.getClass();
        return new ObservableProperty(initialValue, onChange);
    }

    public final <T> ObservableValueDelegate vetoable(T initialValue, Function3 onChange) {
        onChange.getClass();
        return new VetoableProperty(initialValue, onChange);
    }
}
