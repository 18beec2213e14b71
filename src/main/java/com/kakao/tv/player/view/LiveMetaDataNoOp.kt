/*
 * Function object that takes live metadata, including null, and ignores it.
 */
package com.kakao.tv.player.view

import com.kakao.tv.player.models.metadata.LiveMetaData

internal object LiveMetaDataNoOp : (LiveMetaData?) -> Unit {
    override fun invoke(data: LiveMetaData?) = Unit
}
