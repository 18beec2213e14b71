/*
 * Describes one subtitle by origin name, language code and whether it is selected.
 */
package com.kakao.tv.player.models

class Subtitle(val originName: String,
               val languageCode: String,
               val isSelected: Boolean)
