/*
 * Wraps reflective calls so that reflection failures are swallowed. The instance overload that
 * takes parameter types reports success as a boolean and discards the return value.
 * invokeStaticMethod first loads the class by name, and the no-argument overload returns the
 * call's result. Both of those return null on failure. getMethod finds only public methods,
 * inherited ones included.
 */
package net.daum.mf.common.lang.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Java method 수행에 대한 유틸리티 클래스
 * 
 */
public final class MethodInvoker {
    private MethodInvoker() {
    }

    /**
     * An exception thrown by the target method arrives as InvocationTargetException, so it gives
     * false. A null target for an instance method makes invoke throw NullPointerException, which
     * is not caught here and propagates.
     */
    public static boolean invokeMethod(Class<?> c, Object target, String methodName,
            Class<?>[] paramType, Object... param) {

        boolean result = true;

        try {
            Method method = c.getMethod(methodName, paramType);
            method.invoke(target, param);
        } catch (final IllegalArgumentException e) {
            result = false;
        } catch (final IllegalAccessException e) {
            result = false;
        } catch (final InvocationTargetException e) {
            result = false;
        } catch (final SecurityException e) {
            result = false;
        } catch (final NoSuchMethodException e) {
            result = false;
        }

        return result;
    }

    /**
     * A null result cannot tell apart a void method, a method that returned null, and a failed
     * lookup or call.
     */
    public static Object invokeStaticMethod(String className, String methodName,
            Class<?>[] paramType, Object... param) {

        Object resultObj = null;
        try {
            Class<?> c = Class.forName(className);
            Method method = c.getMethod(methodName, paramType);
            resultObj = method.invoke(null, param);
        } catch (final IllegalArgumentException e) {
        } catch (final IllegalAccessException e) {
        } catch (final InvocationTargetException e) {
        } catch (final SecurityException e) {
        } catch (final NoSuchMethodException e) {
        } catch (final ClassNotFoundException e) {
        }

        return resultObj;
    }

    /**
     * BeanUtils.getProperty uses this overload. A null result has the same ambiguity as in
     * invokeStaticMethod.
     */
    public static Object invokeMethod(Class<?> c, Object target, String methodName) {
        Object resultObj = null;
        try {
            Method m = c.getMethod(methodName);
            resultObj = m.invoke(target);
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        } catch (SecurityException e) {
        } catch (NoSuchMethodException e) {
        }
        return resultObj;
    }
}
