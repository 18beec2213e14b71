package com.kakao.adfit.device;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class BooleanObservableProperty extends ObservableProperty {
    private final Function1 listener;

    /**
     * Called only after beforeChange allowed the change; passes the new value to the listener.
     */
    public void afterChange(KProperty p0, boolean p1, boolean p2) {
        p0.getClass();
        this.listener.invoke(Boolean.valueOf(p2));
    }

    public boolean beforeChange(KProperty p0, boolean p1, boolean p2) {
        p0.getClass();
        // Vetoes assignments that do not change the value, so the listener fires only on real
        // transitions.
        return p1 != p2;
    }

    public BooleanObservableProperty(boolean z, Function1 function1) {
        super(z);
        function1.getClass();
        this.listener = function1;
    }

    @Override
    public void afterChange(KProperty p0, Object p1, Object p2) {
        afterChange(p0, ((Boolean) p1).booleanValue(), ((Boolean) p2).booleanValue());
    }

    @Override
    public boolean beforeChange(KProperty p0, Object p1, Object p2) {
        return beforeChange(p0, ((Boolean) p1).booleanValue(), ((Boolean) p2).booleanValue());
    }
}
