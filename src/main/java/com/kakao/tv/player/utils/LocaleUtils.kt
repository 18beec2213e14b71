/*
 * Adds a BCP 47 language-tag property to Locale and a check of whether a locale's language is
 * Korean or English. The property is produced by Locale.toLanguageTag. A hand-built formatter with
 * the same tag rules is also defined here.
 */
package com.kakao.tv.player.utils

import android.annotation.TargetApi
import java.util.Locale

private val supportedLanguageList: List<Locale> = listOf(
        Locale.KOREAN,
        Locale.ENGLISH
)

val Locale.bcp47Language: String
  get() = getBcp47LanguageApi21(this)

@TargetApi(21)
private fun getBcp47LanguageApi21(locale: Locale): String {
  return locale.toLanguageTag()
}

private fun getBcp47LanguageBase(locale: Locale): String {
  var language = locale.language
  var region = locale.country
  var variant = locale.variant

  // Rewrites the Norwegian no_NO_NY locale to language nn and region NO, with no variant.
  if ("no" == language && "NO" == region && "NY" == variant) {
    language = "nn"
    region = "NO"
    variant = ""
  }

  // Empty or non-alphabetic languages become "und", and the old codes iw, in and ji map to he, id
  // and yi.
  language = if (language.isEmpty() || !language.matches("\\p{Alpha}{2,8}".toRegex())) {
    "und"
  } else if (language == "iw") {
    "he"
  } else if (language == "in") {
    "id"
  } else if (language == "ji") {
    "yi"
  } else {
    language
  }

  if (!region.matches("\\p{Alpha}{2}|\\p{Digit}{3}".toRegex())) {
    region = ""
  }

  val validVariant = if (!variant.matches("\\p{Alnum}{5,8}|\\p{Digit}\\p{Alnum}{3}".toRegex())) {
    ""
  } else {
    variant
  }

  val bcp47Tag = StringBuilder(language)
  if (region.isNotEmpty()) {
    bcp47Tag.append('-').append(region)
  }
  if (validVariant.isNotEmpty()) {
    bcp47Tag.append('-').append(validVariant)
  }
  return bcp47Tag.toString()
}

fun Locale.isSupportedLanguage(): Boolean {
  return supportedLanguageList.isNotEmpty()
          && supportedLanguageList.any { it.language == this.language }
}
