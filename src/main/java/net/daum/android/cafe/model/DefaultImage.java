/*
 * A read-only pair of int id and size with no setters; both are 0 until filled.
 */
package net.daum.android.cafe.model;

public class DefaultImage {
    /**
     * 기본이미지 ID
     */
    private int id;
    /**
     * 기본이미지 사이즈
     */
    private int size;

    public int getId() {
        return id;
    }

    public int getSize() {
        return size;
    }

}
