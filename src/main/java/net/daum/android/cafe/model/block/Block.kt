/*
 * Wraps a single blockId string and is Serializable, so Java serialization can write it.
 */
package net.daum.android.cafe.model.block

import java.io.Serializable

data class Block(
    val blockId: String,
) : Serializable
