/*
 * Callback receiving a link frame's id, URL and description.
 */
package com.kakao.tv.player.player.metadata

interface IUrlLinkFrame: IMetadata {
    fun onUrlLinkFrame(
        id: String,
        url: String,
        description: String,
    )
}
