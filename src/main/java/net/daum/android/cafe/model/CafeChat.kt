/*
 * Serializable chat-use flag; @JvmOverloads lets Java construct it without arguments, giving
 * false.
 */
package net.daum.android.cafe.model

import java.io.Serializable

data class CafeChat
@JvmOverloads
constructor(
    val useChat: Boolean = false
) : Serializable
