/*
 * Plain enum naming two modes, POSTING and MAIN, with no behaviour of its own.
 */
package net.daum.android.cafe.event;

public enum ThreadMode {
    POSTING,

    MAIN
}
