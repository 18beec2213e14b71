/*
 * Reads and writes object properties by name through reflection, building the setter or getter
 * name by putting "set" or "get" before the property name with its first letter in upper case.
 * Objects whose superclass chain contains AbstractMap are written with put instead. Every failure
 * is swallowed: setProperty simply returns, and getProperty returns null.
 */
package net.daum.mf.common.lang.reflect;

import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.AbstractMap;

/**
 * Java class에 대하여 getter/setter를 통한 property 접근을 지원한다.
 * 
 */
public final class BeanUtils {
    private BeanUtils() {
    }

    public static void setProperty(Object bean, String propName, Object value) {
        if (bean == null || TextUtils.isEmpty(propName)) {
            return;
        }

        Class<?> cls = bean.getClass();
        // hasSuperclass walks only the superclass chain, so a HashMap matches, but a Map that does
        // not extend AbstractMap goes down the setter path.
        if (ReflectUtils.hasSuperclass(cls, AbstractMap.class)) {
            try {
                ((AbstractMap<String, Object>) bean).put(propName, value);
            } catch (Exception e) {
                // Fail silently
            }
            return;
        }

        // For example, "name" gives "setName" and "x" gives "setX".
        char firstChar = Character.toUpperCase(propName.charAt(0));
        String setterName = "set" + firstChar;
        if (propName.length() > 1) {
            setterName += propName.substring(1);
        }

        // getDeclaredMethods sees only methods declared in the bean's own class, so inherited
        // setters are not found. When several overloads share the name, the last one listed wins.
        // Parameter types are not checked, so a type mismatch fails inside invoke and is
        // swallowed.
        Method[] methods = cls.getDeclaredMethods();
        Method setterMethod = null;
        for (Method method : methods) {
            if (method.getName().equals(setterName)) {
                setterMethod = method;
            }
        }

        if (setterMethod == null) {
            return;
        }

        if (setterMethod != null) {
            try {
                setterMethod.invoke(bean, value);
            } catch (Exception e) {
                // Fail silently
            }
        }
    }

    public static Object getProperty(Object bean, String propName) {
        if (bean == null || TextUtils.isEmpty(propName)) {
            return null;
        }

        Class<?> cls = bean.getClass();

        char firstChar = Character.toUpperCase(propName.charAt(0));
        String getterName = "get" + firstChar;
        if (propName.length() > 1) {
            getterName += propName.substring(1);
        }

        Object value = null;
        try {
            // Unlike the setter lookup, this goes through getMethod, which finds public
            // no-argument getters, inherited ones included.
            value = MethodInvoker.invokeMethod(cls, bean, getterName);
        } catch (Exception e) {
            // Fail silently
        }
        return value;
    }
}
