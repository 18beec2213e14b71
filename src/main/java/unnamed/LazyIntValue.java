/*
 * A Lazy int that calls its initializer on the first getValue and caches the result, using -1 as
 * the marker for a value not yet computed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;

public final class LazyIntValue implements Lazy {

    public static final int UNINITIALIZED_VALUE = -1;
    public static final Companion Companion;
    public final Function0 initializer;
    public final String errorMessage;
    public int value;

    static {
        Companion = new Companion(null);
    }


    public LazyIntValue(Function0 function0, String errorMessage) {
        this.initializer = function0;
        this.errorMessage = errorMessage;
        this.value = -1;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final Function0 getInitializer() {
        return this.initializer;
    }

    @Override
    public Integer getValue() {
        int value = this.value;
        // Because -1 marks the unset state, an initializer that returns -1 is never cached. Each
        // call runs the initializer again and then fails with the stored message.
        if (value == -1) {
            value = ((Number) this.initializer.invoke()).intValue();
            this.value = value;
        }
        if (value != -1) {
            return Integer.valueOf(value);
        }
        // The null below is reached only if the helper returns instead of throwing.
        ModeDispatcher.throwIllegalState(this.errorMessage);
        return null;
    }

    @Override
    public boolean isInitialized() {
        return this.value != -1;
    }

    @Override
    public String toString() {
        // toString never runs the initializer. Before the first successful get, it shows the error
        // message.
        if (isInitialized()) {
            return String.valueOf(getValue().intValue());
        }
        return this.errorMessage;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
