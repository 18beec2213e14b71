/*
 * Holds numeric error codes as compile-time constants, so code can compare them against error
 * responses without repeating the literal numbers.
 */
package net.daum.android.cafe.v5.domain.model.error

object ErrorCodeConst {
    const val N_90002 = 90002
    const val N_30020 = 30020
    const val N_90004 = 90004
    const val N_20007 = 20007
    const val N_20009 = 20009
    const val N_20020 = 20020
    const val N_30019 = 30019
    const val N_30021 = 30021
    const val N_10013 = 10013
    const val N_10014 = 10014
}
