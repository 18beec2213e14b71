/*
 * Callback receiving a frame's id and raw bytes; unlike its siblings, it does not extend
 * IMetadata.
 */
package com.kakao.tv.player.player.metadata

interface IBinaryFrame {
    fun onBinaryFrame(
        id: String,
        data: ByteArray,
    )
}
