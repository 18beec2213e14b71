/*
 * Holds a skip offset string and a format flag saying whether the offset is a time or a
 * percentage.
 */
package com.kakao.tv.ad.model

/**
 * Skip offset time format
 * TIME("hh:mm:ss" 형식), PERCENTAGE("n%" 형식)
 * TIME = 1, PERCENTAGE = 0
 */
class SkipOffset(builder: Builder) {
    val format: Int = builder.format
    val offset: String? = builder.offset

    companion object {
        const val FORMAT_PERCENTAGE = 0
        const val FORMAT_TIME = 1

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
    }

    override fun toString(): String {
        // With the percentage format, offset "50" prints as SkipOffset [offset =50%]; a time
        // offset prints with no suffix.
        val percentage = if (format == FORMAT_PERCENTAGE) "%" else ""
        return "SkipOffset [offset =" + offset + percentage + "]"
    }

    class Builder {
        /**
         * Stays 0, which is FORMAT_PERCENTAGE, when format() is never called.
         */
        var format: Int = 0
        var offset: String? = null

        fun format(value: Int) = apply { format = value }
        fun offset(value: String?) = apply { offset = value }
        fun build(): SkipOffset {
            return SkipOffset(this)
        }
    }
}
