/*
 * Emptiness checks for any object: strings, object arrays and collections are empty when they have
 * no characters or elements, and any other object is empty only when null.
 */
package net.daum.mf.login.util;

import java.util.Collection;

/**
 * Object를 검사하는 유틸리티 클래스입니다.
 */
public class CheckUtils {
    private CheckUtils() {
        throw new IllegalStateException("Utility Class");
    }

    public static boolean isEmpty(Object object) {
        if (object instanceof String) {
            return ((String) object).length() == 0;
        } else if (object instanceof Object[]) {
            return ((Object[]) object).length == 0;
        } else if (object instanceof java.util.Collection) {
            return ((java.util.Collection<?>) object).isEmpty();
        }
        // Reached for null and for every other type, so a non-null Integer counts as not empty.
        return object == null;
    }

    public static boolean isNotEmpty(Object object) {
        return !isEmpty(object);
    }

}
