/*
 * Checks that BooleanObservableProperty calls its listener only when a set changes the stored
 * value. The delegate is called from Java with a synthetic property reference as its property
 * argument.
 */
package com.kakao.adfit.device;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty;

import org.junit.Test;

public class BooleanObservablePropertyTest {

    @Test
    public void listenerHearsOnlyRealTransitions() {
        List<Object> heard = new ArrayList<>();
        // The start value is false, so the first set to false is no change.
        BooleanObservableProperty flag = new BooleanObservableProperty(false, value -> {
            heard.add(value);
            return Unit.INSTANCE;
        });
        KProperty property = new PropertyReference0Impl(Object.class, "visible", "getVisible()Z", 0);

        flag.setValue(null, property, false);
        flag.setValue(null, property, true);
        flag.setValue(null, property, true);
        flag.setValue(null, property, false);

        // Four sets give two calls, false to true and true to false; the repeated true is dropped.
        assertEquals(Arrays.asList(true, false), heard);
        assertEquals(false, flag.getValue(null, property));
    }
}
