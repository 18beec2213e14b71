/*
 * Callback receiving a picture frame's id, MIME type, picture type, bytes and description.
 */
package com.kakao.tv.player.player.metadata

interface IApicFrame: IMetadata {
    fun onApicFrame(
        id: String,
        mimeType: String,
        pictureType: Int,
        data: ByteArray,
        description: String,
    )
}
