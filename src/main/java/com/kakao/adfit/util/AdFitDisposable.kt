package com.kakao.adfit.util

/** A registration (an observer, a listener) that can be released once; [isReleased] tells whether it was. */
interface AdFitDisposable {
    fun dispose()

    fun isReleased(): Boolean
}
