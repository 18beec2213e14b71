// Stand-in for the Keditor SDK (com.kakao.keditor), whose core (editor view, plugins, item specs,
// toolbar, event bus) cannot be had: no registry serves it and the carried sources lack it. It holds
// only the members that the app's writing screen calls, in the simplest working form.
package com.kakao.keditor.plugin.attrs.text

/**
 * A text colour by its colour code (as the article's name colour carries it, e.g. "#ff0000");
 * [CLEAR] is no colour. The SDK's palette is not carried, so any code given is kept as it is.
 */
data class ColorType(val colorCode: String) {
    companion object {
        @JvmField
        val CLEAR = ColorType("")

        /** The colour of [code]; null for a missing or blank code. */
        @JvmStatic
        fun getTypeByString(code: String?): ColorType? =
                if (code.isNullOrBlank()) null else ColorType(code.trim())
    }
}
