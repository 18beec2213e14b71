package com.kakao.adfit.device

/** A subscription or scheduled task of the ad SDK that can be cancelled with [dispose]. */
interface ExposureHandle {
    fun dispose()

    companion object {
        private val EMPTY = object : ExposureHandle {
            override fun dispose() {}
        }

        /** A handle that holds nothing; disposing it does nothing. */
        @JvmStatic
        fun empty(): ExposureHandle = EMPTY
    }
}
