/*
 * Holds a boolean delegated property that calls a listener with the new value only when an
 * assignment actually changes it.
 */
package com.kakao.adfit.device;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class BooleanObservableProperty extends ObservableProperty {
    private final Function1 listener;

    public void afterChange(KProperty property, boolean oldValue, boolean newValue) {
        property.getClass();
        this.listener.invoke(Boolean.valueOf(newValue));
    }

    public boolean beforeChange(KProperty property, boolean oldValue, boolean newValue) {
        property.getClass();
        // Returning false for an equal value vetoes the assignment, so afterChange and the
        // listener are skipped; for example, setting true over true does nothing.
        return oldValue != newValue;
    }

    public BooleanObservableProperty(boolean initialValue, Function1 listener) {
        super(initialValue);
        // getClass() serves as a null check and throws NullPointerException on null.
        listener.getClass();
        this.listener = listener;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        afterChange(property, ((Boolean) oldValue).booleanValue(), ((Boolean) newValue).booleanValue());
    }

    @Override
    public boolean beforeChange(KProperty property, Object oldValue, Object newValue) {
        return beforeChange(property, ((Boolean) oldValue).booleanValue(), ((Boolean) newValue).booleanValue());
    }
}
