/*
 * Empty marker type shared by the picture, text and URL frame callbacks.
 */
package com.kakao.tv.player.player.metadata

interface IMetadata {
}
