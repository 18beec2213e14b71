/*
 * Turns the domain home-top model into a sealed UI state for the home header. The companion mapper
 * turns a content model that has an image into LoggedIn: it parses the string fields into the
 * nested enums and a pair of colors. A content model without an image becomes None, and so does
 * the unknown model. This mapper never produces Unknown or LoggedOut.
 */
package net.daum.android.cafe.v5.presentation.model.home

import net.daum.android.cafe.v5.domain.model.home.HomeTopItemModel

import unnamed.ColorParser
import net.daum.android.cafe.v5.presentation.base.ModelMapper

sealed class HomeTopItem : HomeItem {

    data object Unknown : HomeTopItem()

    data object None : HomeTopItem()

    data object LoggedOut : HomeTopItem()

    data class LoggedIn(
        val fileType: FileType,
        val fileUrl: String,
        val mode: ThemeMode,
        val bgColor: BackgroundColor,
        val text: String,
        val bgAnimationUrl: String?,
    ) : HomeTopItem()

    data class BackgroundColor(
        val dark: Int,
        val light: Int,
    ) {
        companion object : ModelMapper<HomeTopItemModel.BackgroundColor, BackgroundColor> {
            /**
             * Parses each of the two color strings into an Int color on its own.
             */
            override fun from(model: HomeTopItemModel.BackgroundColor): BackgroundColor =
                BackgroundColor(
                    dark = ColorParser.parseColor(model.dark),
                    light = ColorParser.parseColor(model.light),
                )
        }
    }

    enum class ThemeMode {
        LIGHT,
        DARK,
        SYSTEM,
        ;

        /**
         * Only DARK counts as night; SYSTEM returns false here and does not check the device
         * setting.
         */
        fun isNight(): Boolean = this == DARK

        companion object {
            fun from(value: String): ThemeMode {
                // Matching ignores case because the value is uppercased first, so "dark" gives
                // DARK; a string that names no constant makes valueOf throw, and the result falls
                // back to SYSTEM.
                return runCatching { ThemeMode.valueOf(value.uppercase()) }.getOrDefault(SYSTEM)
            }
        }
    }

    enum class FileType {
        NONE, IMAGE, ANIMATION;

        companion object {
            fun from(value: String): FileType {
                // Works like ThemeMode.from, but an unrecognised type such as "video" falls back
                // to NONE.
                return runCatching { FileType.valueOf(value.uppercase()) }.getOrDefault(NONE)
            }
        }
    }

    companion object : ModelMapper<HomeTopItemModel, HomeTopItem> {
        override fun from(model: HomeTopItemModel): HomeTopItem {
            return when (model) {
                is HomeTopItemModel.Content -> model.image?.let {
                    LoggedIn(
                        fileType = FileType.from(it.fileType),
                        mode = ThemeMode.from(it.mode),
                        bgColor = BackgroundColor.from(it.bgColor),
                        fileUrl = it.fileUrl,
                        text = it.text,
                        bgAnimationUrl = it.bgAnimationUrl,
                    )
                } ?: None

                HomeTopItemModel.Unknown -> None
            }
        }
    }
}
