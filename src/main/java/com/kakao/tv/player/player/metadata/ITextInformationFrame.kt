/*
 * Callback receiving a text frame's id, text value and description.
 */
package com.kakao.tv.player.player.metadata

interface ITextInformationFrame: IMetadata {
    fun onTextInformationFrame(
        id: String,
        text: String,
        description: String,
    )
}
