/*
 * Null-tolerant string helpers: null counts as empty, and get turns null into "".
 */
package com.kakao.vectormap;

final class Strings {
    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    static boolean isNotEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    static String get(String s) {
        if(s==null) {
            return "";
        }
        return s;
    }
}
