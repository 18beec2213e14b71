/*
 * Five named action kinds, starting with NONE; no behaviour is attached.
 */
package com.kakao.fotolab.photoeditor.fragment;

public enum ImageInfoActionType {
    NONE,
    ROTATE90,
    FILTER,
    INTENSITY,
    UPDATE
}
