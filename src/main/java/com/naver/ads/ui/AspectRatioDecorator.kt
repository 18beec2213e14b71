package com.naver.ads.ui

interface AspectRatioDecorator {

    /**
     * Defines the mode for resizing the view content.
     *
     * @property key The unique identifier for the resize mode, used for parsing.
     */
    enum class ResizeMode(val key: Int) {
        FIT(0),
        FIXED_WIDTH(1),
        FIXED_HEIGHT(2),
        ZOOM(3),
        FILL(4);

        companion object {
            /**
             * Parses a key to return the corresponding [ResizeMode].
             *
             * @param key The key representing a resize mode.
             * @return The corresponding [ResizeMode], or `null` if no match is found.
             */
            @JvmStatic
            fun parse(key: Int): ResizeMode? {
                return ResizeMode.values().find { it.key == key }
            }
        }
    }
}
