/*
 * Value type for one emoticon: its pack, id and source.
 */
package com.kakao.kemoticon

/**
 * Data-class equality lets EmoticonHistory.push drop an earlier duplicate entry.
 */
data class Emoticon(val packId: String, val id: String, val src: String)
