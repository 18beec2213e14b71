package net.daum.mf.common.lang.reflect;

/**
 * java 구조를 반영하여 조사하는 유틸리티 클래스
 * 
 */
public final class ReflectUtils {
    private ReflectUtils() {
    }

    /**
     * Class Type 을 목적으로 한 Class 가 interface 를 구현하고 있는지 검사
     * 
     * @param targetType
     *            main 클래스가 되겠다.
     * @param interfaceType
     *            Interface.class
     * @return true is target Type Implement interface, false cannot implement interface
     */
    public static boolean hasInterface(Class<?> targetType, Class<?> interfaceType) {
        if (targetType == null || interfaceType == null) {
            return false;
        }

        Class<?>[] interfaces = targetType.getInterfaces();
        for (Class<?> type : interfaces) {
            if (interfaceType.equals(type) || hasInterface(type, interfaceType)) {
                return true;
            }
        }

        return hasInterface(targetType.getSuperclass(), interfaceType);
    }

    /**
     * Class Type 을 목적으로 한 Class 가 Super Class 를 구현하고 있는지 검사
     * 
     * @param targetType
     *            main Class 가 되겠다.
     * @param parentType
     *            extend한 Class.class
     * @return true is target Type extend the super Class , false is cannot extend
     */
    public static boolean hasSuperclass(Class<?> targetType, Class<?> parentType) {
        if (targetType == null || parentType == null) {
            return false;
        }
        
        Class currentType = targetType.getSuperclass();
        while (currentType != null) {
            if (currentType.getName().equals(parentType.getName())) {
                return true;
            } else {
                currentType = currentType.getSuperclass();
            }
        }

        return false;
    }
}
