/*
 * Two orientations, each with a fixed integer code: horizontal 0, vertical 1.
 */
package com.naver.gfpsdk.internal

/**
 * @suppress
 */
enum class Orientation2(val code: Int) {
    HORIZONTAL(0),
    VERTICAL(1);
}
